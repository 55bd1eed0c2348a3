/*
 * Click handler for a snackbar action on the welcome activity. It asks YLRouter to restart the app
 * from that activity and then dismisses the snackbar held in the shared reference cell.
 */
package app.introduction.ui;

import android.view.View;

import com.google.android.material.snackbar.BaseTransientBottomBar;
import com.google.android.material.snackbar.Snackbar;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.Ref;

import li.yapp.sdk.config.YLRouter;
import li.yapp.sdk.features.introduction.presentation.view.YLWelcomeActivity;

public final class SnackBarRestartListener implements View.OnClickListener {
    public final YLWelcomeActivity $activity;
    /**
     * This is a Ref.ObjectRef cell rather than the Snackbar itself, so the snackbar can be stored
     * after the listener is created. The cell may still be empty when the click arrives.
     */
    public final Ref.ObjectRef $snackBar;

    public SnackBarRestartListener(YLWelcomeActivity yLWelcomeActivity, Ref.ObjectRef snackBarHolder) {
        this.$activity = yLWelcomeActivity;
        this.$snackBar = snackBarHolder;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        YLWelcomeActivity.Companion companion = YLWelcomeActivity.Companion;
        YLWelcomeActivity yLWelcomeActivity = this.$activity;
        Intrinsics.checkNotNullParameter(yLWelcomeActivity, "this$0");
        Ref.ObjectRef snackBarHolder = this.$snackBar;
        Intrinsics.checkNotNullParameter(snackBarHolder, "$snackBar");
        // The restart is requested before the dismissal. An empty cell skips the dismissal, but
        // the restart still happens.
        YLRouter.Companion.restartApp(yLWelcomeActivity);
        BaseTransientBottomBar baseTransientBottomBar = (Snackbar) snackBarHolder.element;
        if (baseTransientBottomBar != null) {
            baseTransientBottomBar.dismiss();
        }
    }
}
