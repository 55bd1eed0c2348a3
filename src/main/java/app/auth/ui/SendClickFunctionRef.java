/*
 * Kotlin function reference bound to an auth view model that calls its onSendClick when invoked
 * with no arguments. The large send button uses it as its click callback.
 */
package app.auth.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import li.yapp.sdk.features.auth.presentation.viewmodel.YLAuthViewModel;

public final class SendClickFunctionRef extends kotlin.jvm.internal.FunctionReferenceImpl implements Function0 {
    public SendClickFunctionRef(YLAuthViewModel yLAuthViewModel) {
        // The name and signature strings only describe the reference; invoke calls the method
        // directly on the bound receiver.
        super(0, yLAuthViewModel, YLAuthViewModel.class, "onSendClick", "onSendClick()V", 0);
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        ((YLAuthViewModel) this.receiver).onSendClick();
        return Unit.INSTANCE;
    }
}
