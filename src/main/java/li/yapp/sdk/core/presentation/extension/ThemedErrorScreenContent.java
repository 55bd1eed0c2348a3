package li.yapp.sdk.core.presentation.extension;

import il.n_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import li.yapp.sdk.core.presentation.view.composable.theme.YappliThemeKt;

import x0.f0_2;
import x0.f0_2$b;
import x0.j_2;

/**
 * Wraps ErrorScreenContent in YappliTheme so the error screen takes on the app theme.
 */
public final class ThemedErrorScreenContent extends n_2 implements Function2 {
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
        invoke((j_2) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(j_2 composer, int changed) {
        // It uses the same skip rule as ErrorScreenContent, so there is no recomposition when
        // nothing changed.
        if ((changed & 11) == 2 && composer.g()) {
            composer.B();
            return;
        }
        f0_2$b marker = f0_2.a_5;
        // The key -1494203987 names this composable lambda. Changing it makes the composer see a
        // new group and lose the state it remembered.
        YappliThemeKt.YappliTheme(null, e1.b_2.b(composer, -1494203987, new ErrorScreenContent(this.errorType, this.code, this.variant, this.onRetry)), composer, 48, 1);
    }
}
