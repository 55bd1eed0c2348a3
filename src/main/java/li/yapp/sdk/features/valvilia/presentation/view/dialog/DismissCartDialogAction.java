/*
 * Zero-argument action bound to one cart dialog; invoking it dismisses that dialog through
 * dismissAllowingStateLoss and returns Unit.
 */
package li.yapp.sdk.features.valvilia.presentation.view.dialog;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DismissCartDialogAction extends Lambda implements Function0 {
    public final YLCartDialog dialog;

    public DismissCartDialogAction(YLCartDialog dialog) {
        super(0);
        this.dialog = dialog;
    }

    @Override
    public final Object invoke() {
        // The state-loss variant avoids an exception when the host has already saved its state.
        dialog.dismissAllowingStateLoss();
        return Unit.INSTANCE;
    }
}
