/*
 * Composable lambda that emits the login button. On each composition it reads the login button
 * text color and button color from YLAuthViewModel through p_2.o with the composer. Any non-null
 * Integer is passed through af.g.f and wrapped in an o1.t_2 argument. These go, with the captured
 * text, to LargeTextButton, and a LoginClickReference makes a tap call onLoginClick on the same
 * view model.
 */
package app.auth.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import li.yapp.sdk.core.presentation.view.composable.BasicTextButtonKt;
import li.yapp.sdk.features.auth.presentation.viewmodel.YLAuthViewModel;

import x0.f0_2;
import x0.f0_2$b;
import androidx.compose.runtime.State;

public final class LoginButtonContent extends kotlin.jvm.internal.Lambda implements Function2 {
    public final String $text;
    public final YLAuthViewModel $viewModel;

    public LoginButtonContent(String str, YLAuthViewModel yLAuthViewModel) {
        super(2);
        this.$viewModel = yLAuthViewModel;
        this.$text = str;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        // When the second argument masked with 11 equals 2 and composer.g() is true, only
        // composer.B() runs and no button is emitted; for example 2 & 11 = 2 takes this branch,
        // while 3 & 11 = 3 builds the button.
        if ((((Number) obj2).intValue() & 11) == 2 && composer.g()) {
            composer.B();
        } else {
            f0_2$b companion = f0_2.a_5;
            YLAuthViewModel viewModel = this.$viewModel;
            t3_2 textColorState = androidx.activity.p_2.o(viewModel.getLoginButtonTextColor(), composer);
            t3_2 buttonColorState = androidx.activity.p_2.o(viewModel.getLoginButtonColor(), composer);
            androidx.compose.ui.Modifier modifier = androidx.compose.foundation.layout.g.d(androidx.compose.ui.Modifier.a_2.c);
            String text = this.$text;
            Number textColorValue = (Integer) textColorState.getValue();
            o1.t_2 buttonColor = null;
            o1.t_2 textColor;
            // A null value leaves the matching argument null rather than substituting a color, and
            // the button call receives that null unchanged.
            if (textColorValue != null) {
                long color = af.g.f(textColorValue.intValue());
                textColor = new o1.t_2(color);
            } else {
                textColor = null;
            }
            Number buttonColorValue = (Integer) buttonColorState.getValue();
            if (buttonColorValue != null) {
                long color = af.g.f(buttonColorValue.intValue());
                buttonColor = new o1.t_2(color);
            }
            BasicTextButtonKt.LargeTextButton_QG9pRTs(modifier, text, textColor, false, null, null, buttonColor, null, 0.0f, 0L, null,
                    new LoginClickReference(viewModel), composer, 6, 0, 1976);
        }
        return Unit.INSTANCE;
    }
}
