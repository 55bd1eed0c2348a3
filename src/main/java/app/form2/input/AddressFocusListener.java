package app.form2.input;

import android.view.View;

import li.yapp.sdk.features.form2.presentation.view.item.input.InputAddressComponentItem;

/**
 * Launches the address autofill when focus is lost while an autofill is pending.
 */
public final class AddressFocusListener implements View.OnFocusChangeListener {
    public final InputAddressComponentItem item;

    public AddressFocusListener(InputAddressComponentItem inputAddressComponentItem) {
        this.item = inputAddressComponentItem;
    }

    @Override // android.view.View.OnFocusChangeListener
    public final void onFocusChange(View view, boolean z) {
        InputAddressComponentItem item = this.item;

        // Clearing the flag after launch means leaving the field only triggers autofill once per
        // pending request.
        if (!z && item.getShouldAutoFill()) {
            AddressInfoUpdater addressInfoUpdater = new AddressInfoUpdater(item);
            // The default context and start are passed, so the
            // coroutine uses the item's own scope defaults.
            kotlinx.coroutines.BuildersKt.launch(item, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, continuation) -> InputAddressAutoFillCoroutineKt.inputAddressAutoFillCoroutine(item, item.getComponentInfo(), addressInfoUpdater, continuation));
            item.setShouldAutoFill(false);
        }
    }
}
