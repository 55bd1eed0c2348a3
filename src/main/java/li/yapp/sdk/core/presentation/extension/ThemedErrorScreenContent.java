/*
 * A Compose content lambda that wraps the error screen in the app theme. It builds an
 * ErrorScreenContent from the same error type, code, variant and retry callback, wraps it as a
 * composable lambda, and passes it as YappliTheme's content. The boxed invoke unwraps the composer
 * and change flags before the typed overload runs.
 */
package li.yapp.sdk.core.presentation.extension;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import li.yapp.sdk.core.presentation.view.composable.theme.YappliThemeKt;


public final class ThemedErrorScreenContent extends Lambda implements Function2 {
    public final FragmentErrorViewErrorType errorType;
    public final int code;
    public final int variant;
    public final Function0<Unit> onRetry;

    public ThemedErrorScreenContent(FragmentErrorViewErrorType errorType, int code, int variant, Function0<Unit> onRetry) {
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
        // This uses the same skip test as ErrorScreenContent: only when the masked flags equal 2
        // and the composer allows skipping is the whole themed tree skipped.
        if ((changed & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        Composer.Companion marker = Composer.Companion;
        YappliThemeKt.YappliTheme(null, (Function2) ComposableLambdaKt.composableLambda(composer, -1494203987, true, new ErrorScreenContent(this.errorType, this.code, this.variant, this.onRetry)), composer, 48, 1);
    }
}
