/*
 * A Compose content lambda that draws ErrorScreen over all available space with the stored error
 * type, code, variant and retry callback. The boxed invoke unwraps the composer and the change
 * flags and calls the typed overload. ThemedErrorScreenContent nests this inside YappliTheme.
 */
package li.yapp.sdk.core.presentation.extension;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import li.yapp.sdk.core.presentation.view.composable.ErrorScreenKt;


public final class ErrorScreenContent extends Lambda implements Function2 {
    public final FragmentErrorViewErrorType errorType;
    public final int code;
    public final int variant;
    public final Function0<Unit> onRetry;

    public ErrorScreenContent(FragmentErrorViewErrorType errorType, int code, int variant, Function0<Unit> onRetry) {
        super(2);
        this.errorType = errorType;
        this.code = code;
        this.variant = variant;
        this.onRetry = onRetry;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composer, Object changed) {
        invoke((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int changed) {
        // Drawing is skipped only when the masked flags equal 2 and the composer reports skipping:
        // changed = 2 gives 2 & 11 = 2 and skips if allowed, while changed = 0 or 3 always draws.
        if ((changed & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Composer.Companion marker = Composer.Companion;
            ErrorScreenKt.ErrorScreen(SizeKt.fillMaxSize(Modifier.Companion, 1.0f), this.errorType, this.code, this.variant, this.onRetry, composer, 6);
        }
    }
}
