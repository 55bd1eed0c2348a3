package app.ui.handlers;

import android.view.View;

import java.util.Objects;

import li.yapp.sdk.core.presentation.view.dialog.YLMessageDialog;
import li.yapp.sdk.features.shop.presentation.view.dialog.YLPhotoPagerDialog;

// Shared click listener for dialogs; actionType selects which target's action runs
public final class DialogClickListener implements View.OnClickListener {
    /**
     * The runtime type of target must match actionType, or the cast throws ClassCastException.
     */
    public final int actionType;
    public final Object target;

    public DialogClickListener(int actionType, Object target) {
        this.actionType = actionType;
        this.target = target;
    }

    @Override
    public void onClick(View view) {
        switch (actionType) {
            case 1: {
                YLMessageDialog f = (YLMessageDialog) target;
                Objects.toString(view);
                View.OnClickListener listener = f.clickListener;
                // The dialog's own listener runs before dismiss, so it still sees the dialog
                // showing. A null listener just dismisses.
                if (listener != null) listener.onClick(view);
                f.dismiss();
                return;
            }
            case 3:
            // Any actionType other than 1 lands here, so target must then be a
            // YLPhotoPagerDialog.
            default: {
                YLPhotoPagerDialog f = (YLPhotoPagerDialog) target;
                f.dismiss();
                return;
            }
        }
    }
}
