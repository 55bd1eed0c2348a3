/*
 * Compose content for the auth screen's small text button. It calls SmallTextButton with the
 * captured text, a fixed colour constant and a click callback built by ForgetClickReference from
 * the captured view model.
 */
package app.auth.ui;

import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import li.yapp.sdk.core.presentation.view.composable.BasicTextButtonKt;
import li.yapp.sdk.features.auth.presentation.viewmodel.YLAuthViewModel;

import x0.f0_2;
import x0.f0_2$b;
import androidx.compose.runtime.Composer;

public final class AuthSmallTextButtonContent extends Lambda implements Function2 {
    public final String $buttonText;
    public final YLAuthViewModel $viewModel;

    public AuthSmallTextButtonContent(String str, YLAuthViewModel yLAuthViewModel) {
        super(2);
        this.$buttonText = str;
        this.$viewModel = yLAuthViewModel;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        j_2 composer = (j_2) obj;
        // Skip recomposition when nothing changed and the composer allows skipping
        if ((((Number) obj2).intValue() & 11) == 2 && composer.g()) {
            composer.B();
        } else {
            f0_2$b composableDefaultsBuilder = f0_2.a_5;
            // No view-model state is read here, unlike in the send button. Text, colour and flags
            // are fixed, and the view model is only handed to ForgetClickReference for the click.
            // The modifier chain is the same one the send button uses.
            BasicTextButtonKt.SmallTextButton_QG9pRTs(androidx.compose.foundation.layout.e_2.e(androidx.compose.foundation.layout.g.d(Modifier.Companion), 0.0f, 16, 0.0f, 0.0f, 13), this.$buttonText, new o1.t_2(o1.t_2.f), false, null, null, null, null, 0.0f, 0, o2.p_2.f, new ForgetClickReference(this.$viewModel), composer, 390, 6, 1016);
        }
        return Unit.INSTANCE;
    }
}
