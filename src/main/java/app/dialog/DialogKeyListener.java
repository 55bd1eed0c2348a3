/*
 * Intercepts the back key on a slide-fade dialog so that releasing it plays the slide-out
 * animation in place of the default back handling.
 */
package app.dialog;

import android.content.DialogInterface;
import android.view.KeyEvent;

import kotlin.jvm.internal.Intrinsics;

import li.yapp.sdk.core.presentation.view.dialog.YLSlideFadeDialog;

public final class DialogKeyListener implements DialogInterface.OnKeyListener {
    public final YLSlideFadeDialog dialog;

    public DialogKeyListener(YLSlideFadeDialog yLSlideFadeDialog) {
        this.dialog = yLSlideFadeDialog;
    }

    @Override
    public final boolean onKey(DialogInterface dialogInterface, int keyCode, KeyEvent keyEvent) {
        YLSlideFadeDialog.Companion companion = YLSlideFadeDialog.Companion;
        YLSlideFadeDialog yLSlideFadeDialog = this.dialog;
        Intrinsics.checkNotNullParameter(yLSlideFadeDialog, "this$0");
        // Back key released.
        if (keyEvent == null || keyCode != 4 || keyEvent.getAction() != 1) {
            return false;
        }
        yLSlideFadeDialog.animateSlide(false);
        // Returning true consumes the event, so the dialog is not also cancelled by the default
        // back handling.
        return true;
    }
}
