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
        if (!z && item.shouldAutoFill) {
            AddressInfoUpdater addressInfoUpdater = new AddressInfoUpdater(item);
            // The final 3 marks both the context and start arguments as defaulted, so the
            // coroutine uses the item's own scope defaults.
            ao.e_2.b(item, null, 0, new InputAddressAutoFillCoroutine(item, item.componentInfo, addressInfoUpdater, null), 3);
            item.shouldAutoFill = false;
        }
    }
}
