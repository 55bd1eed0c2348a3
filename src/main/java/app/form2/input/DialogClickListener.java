/*
 * Dialog button listener that passes a fixed address info to a stored callback when clicked.
 * Neither the dialog nor the button index is read, so every button it is attached to does the same
 * thing.
 */
package app.form2.input;

import android.content.DialogInterface;

import kotlin.jvm.functions.Function1;

import li.yapp.sdk.features.form2.domain.entity.components.InputAddressComponentInfo;

public final class DialogClickListener implements DialogInterface.OnClickListener {
    /**
     * Called once per click with $info as its only argument; its result is ignored.
     */
    public final Function1 $callback;
    public final InputAddressComponentInfo $info;

    public DialogClickListener(Function1 function1, InputAddressComponentInfo inputAddressComponentInfo) {
        this.$callback = function1;
        this.$info = inputAddressComponentInfo;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialog, int i) {
        this.$callback.invoke(this.$info);
    }
}
