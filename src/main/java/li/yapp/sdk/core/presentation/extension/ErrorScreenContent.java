package li.yapp.sdk.core.presentation.extension;

import il.n_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import li.yapp.sdk.core.presentation.view.composable.ErrorScreenKt;

import x0.f0_2;
import x0.f0_2$b;
import x0.j_2;

/**
 * A Compose lambda that fills the maximum size and draws ErrorScreen with the captured values.
 */
public final class ErrorScreenContent extends n_2 implements Function2 {
    public final FragmentErrorViewErrorType errorType;
    public final int code;
    public final int variant;
    public final Function0<Unit> onRetry;

    public ErrorScreenContent(FragmentErrorViewErrorType errorType, int code, int variant, Function0<Unit> onRetry) {
        // The 2 is the arity: composer plus the changed flags.
        super(2);
        this.errorType = errorType;
        this.code = code;
        this.variant = variant;
        this.onRetry = onRetry;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composer, Object changed) {
        invoke((j_2) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(j_2 composer, int changed) {
        // It skips only when the masked flags equal 2 and the composer reports that skipping is
        // allowed. Otherwise it recomposes.
        if ((changed & 11) == 2 && composer.g()) {
            composer.B();
        } else {
            f0_2$b marker = f0_2.a_5;
            ErrorScreenKt.ErrorScreen(androidx.compose.foundation.layout.g.c(androidx.compose.ui.e_2.a_2.c), this.errorType, this.code, this.variant, this.onRetry, composer, 6);
        }
    }
}
