/*
 * Wraps YLAuthViewModel.onForgetClick as a zero-argument Kotlin function: invoke() calls
 * onForgetClick on the view model given to the constructor and returns Unit.
 */
package app.auth.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import li.yapp.sdk.features.auth.presentation.viewmodel.YLAuthViewModel;

public final class ForgetClickReference extends kotlin.jvm.internal.FunctionReferenceImpl implements Function0 {
    public ForgetClickReference(YLAuthViewModel yLAuthViewModel) {
        super(0, yLAuthViewModel, YLAuthViewModel.class, "onForgetClick", "onForgetClick()V", 0);
    }

    @Override
    public final Object invoke() {
        ((YLAuthViewModel) this.receiver).onForgetClick();
        return Unit.INSTANCE;
    }
}
