/*
 * Kotlin no-argument callback that dismisses the dialog of a YLTelreTorDialog. It sets that
 * fragment's cancelled field before calling dismiss() and returns Unit, as Function0 requires.
 */
package li.yapp.sdk.features.telretor.view.dialog;

import android.app.Dialog;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DismissDialogAction extends Lambda implements Function0 {
    public final YLTelreTorDialog dialogFragment;

    public DismissDialogAction(YLTelreTorDialog yLTelreTorDialog) {
        super(0);
        this.dialogFragment = yLTelreTorDialog;
    }

    @Override
    public final Object invoke() {
        YLTelreTorDialog fragment = this.dialogFragment;
        Dialog dialog = fragment.getDialog();
        // With no dialog present nothing happens and cancelled stays unchanged.
        if (dialog != null) {
            fragment.cancelled = true;
            dialog.dismiss();
        }
        return Unit.INSTANCE;
    }
}
