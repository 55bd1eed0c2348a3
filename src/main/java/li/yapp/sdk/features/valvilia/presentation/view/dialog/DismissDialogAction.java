/*
 * Closes its cart dialog when invoked, via dismissAllowingStateLoss, so the dismissal still goes
 * through after the host has saved state; returns Unit.
 */
package li.yapp.sdk.features.valvilia.presentation.view.dialog;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DismissDialogAction extends Lambda implements Function0 {
    public final YLCartDialog dialog;

    public DismissDialogAction(YLCartDialog dialog) {
        super(0);
        this.dialog = dialog;
    }

    @Override
    public final Object invoke() {
        dialog.dismissAllowingStateLoss();
        return Unit.INSTANCE;
    }
}
