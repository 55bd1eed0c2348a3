/*
 * Handles a click on one entry of a popup built from navigation bar buttons. It runs that button's
 * own click listener, then closes the popup.
 */
package popup;

import android.view.View;
import android.widget.PopupWindow;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import li.yapp.sdk.core.presentation.util.YLNavigationBar;

public final class PopupDismissListener implements View.OnClickListener {
    public final List buttons;
    public final int index;
    public final PopupWindow popupWindow;

    public PopupDismissListener(List buttons, int index, PopupWindow popupWindow) {
        this.buttons = buttons;
        this.index = index;
        this.popupWindow = popupWindow;
    }

    @Override
    public final void onClick(View view) {
        YLNavigationBar.Companion companion = YLNavigationBar.Companion;
        List buttons = this.buttons;
        Intrinsics.checkNotNullParameter(buttons, "$buttonsList");
        PopupWindow popupWindow = this.popupWindow;
        Intrinsics.checkNotNullParameter(popupWindow, "$popupWindow");

        // The list is read at click time, so it must still hold at least index + 1 entries, or get
        // throws IndexOutOfBoundsException.
        View.OnClickListener listener = ((YLNavigationBar.NavigationBarButtonData) buttons.get(this.index)).getListener();
        if (listener != null) {
            // The button's listener receives a null View, so it must not depend on its argument.
            listener.onClick(null);
        }
        // The popup is dismissed even when the button has no listener.
        popupWindow.dismiss();
    }
}
