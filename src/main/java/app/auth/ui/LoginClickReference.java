/*
 * Wraps YLAuthViewModel.onLoginClick as a zero-argument Kotlin function; each invoke() calls
 * onLoginClick on the view model captured at construction and returns Unit.
 */
package app.auth.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import li.yapp.sdk.features.auth.presentation.viewmodel.YLAuthViewModel;

public final class LoginClickReference extends kotlin.jvm.internal.FunctionReferenceImpl implements Function0 {
    public LoginClickReference(YLAuthViewModel yLAuthViewModel) {
        super(0, yLAuthViewModel, YLAuthViewModel.class, "onLoginClick", "onLoginClick()V", 0);
    }

    @Override
    public final Object invoke() {
        ((YLAuthViewModel) this.receiver).onLoginClick();
        return Unit.INSTANCE;
    }
}
