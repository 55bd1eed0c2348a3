/*
 * Compose content that draws the auth screen's large send button from the captured button text and
 * auth view model. On each run it reads the view model's send-enabled flag and its two send-button
 * colours through the composer. It turns them into button arguments and passes them to
 * LargeTextButton, along with a click callback that forwards to the same view model's onSendClick.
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
import androidx.compose.runtime.State;

public final class AuthLargeSendButtonContent extends Lambda implements Function2 {
    public final String $buttonText;
    public final YLAuthViewModel $viewModel;

    /**
     * Both captured values are kept for every later invoke: the view model supplies the state and
     * the click target, and the text is shown as given.
     */
    public AuthLargeSendButtonContent(String str, YLAuthViewModel yLAuthViewModel) {
        super(2);
        this.$viewModel = yLAuthViewModel;
        this.$buttonText = str;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        j_2 composer = (j_2) obj;
        // Skip recomposition when nothing changed and the composer allows skipping
        if ((((Number) obj2).intValue() & 11) == 2 && composer.g()) {
            composer.B();
        } else {
            f0_2$b composableDefaultsBuilder = f0_2.a_5;
            YLAuthViewModel yLAuthViewModel = this.$viewModel;
            // Each of the three view-model values is passed with the composer to the same helper,
            // and their current values are read below while composing.
            t3_2 sendEnabledState = androidx.activity.p_2.o(yLAuthViewModel.getSendEnabled(), composer);
            t3_2 sendButtonTextColorState = androidx.activity.p_2.o(yLAuthViewModel.getSendButtonTextColor(), composer);
            t3_2 sendButtonColorState = androidx.activity.p_2.o(yLAuthViewModel.getSendButtonColor(), composer);
            Modifier modifier = androidx.compose.foundation.layout.e_2.e(androidx.compose.foundation.layout.g.d(Modifier.Companion), 0.0f, 16, 0.0f, 0.0f, 13);
            Boolean value = (Boolean) sendEnabledState.getValue();
            // A null enabled value counts as disabled, so the button stays off until the flag has
            // been set.
            boolean booleanValue = value != null ? value.booleanValue() : false;
            Integer value2 = (Integer) sendButtonTextColorState.getValue();
            // A null colour stays null rather than falling back to a default, and the button
            // colour below behaves the same way. A set Integer goes through af.g.f before being
            // wrapped.
            o1.t_2 textColor = value2 == null ? null : new o1.t_2(af.g.f(value2.intValue()));
            Integer value3 = (Integer) sendButtonColorState.getValue();
            o1.t_2 buttonColor = value3 == null ? null : new o1.t_2(af.g.f(value3.intValue()));
            // The click callback is SendClickFunctionRef, which calls onSendClick on this same
            // view model.
            BasicTextButtonKt.LargeTextButton_QG9pRTs(modifier, this.$buttonText, textColor, booleanValue, null, null, buttonColor, null, 0.0f, 0, null, new SendClickFunctionRef(yLAuthViewModel), composer, 6, 0, 1968);
        }
        return Unit.INSTANCE;
    }
}
