/*
 * Action for the cart dialog that asks the dialog's callback to open the cart web page and then
 * dismisses the dialog, tolerating saved host state.
 */
package li.yapp.sdk.features.valvilia.presentation.view.dialog;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class OpenCartAction extends Lambda implements Function0 {
    public final YLCartDialog dialog;

    public OpenCartAction(YLCartDialog dialog) {
        super(0);
        this.dialog = dialog;
    }

    @Override
    public final Object invoke() {
        YLCartDialog dialog = this.dialog;
        YLCartDialog.Callback callback = dialog.callback;
        // Runs before dismissal, while the dialog is still attached.
        callback.openCartWeb();
        dialog.dismissAllowingStateLoss();
        return Unit.INSTANCE;
    }
}
