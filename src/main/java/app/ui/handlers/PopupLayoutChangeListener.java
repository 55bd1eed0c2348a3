/*
 * Watches a view's layout. When its width or height differs from the previous bounds, it
 * repositions the PopupWindow held in the c_2's n field, but only while that popup is showing. A
 * layout pass that keeps the same size does nothing.
 */
package app.ui.handlers;

import android.view.View;
import android.widget.PopupWindow;

import androidx.media3.ui.c_2;

// Repositions the showing popup when the anchor view's size changes
public final class PopupLayoutChangeListener implements View.OnLayoutChangeListener {
    public final c_2 anchorView;

    public PopupLayoutChangeListener(c_2 anchorView) {
        this.anchorView = anchorView;
    }

    @Override
    public void onLayoutChange(View view, int left, int top, int right, int bottom,
                               int oldLeft, int oldTop, int oldRight, int oldBottom) {
        c_2 pcv = anchorView;
        int oldWidth = oldRight - oldLeft;
        int oldHeight = oldBottom - oldTop;
        int newWidth = right - left;
        int newHeight = bottom - top;
        if (newWidth != oldWidth || newHeight != oldHeight) {
            PopupWindow popupWindow = pcv.n;
            if (popupWindow.isShowing()) {
                // pcv.r() runs first, and the offsets below read the popup's width and height
                // after it.
                pcv.r();
                int popupX = pcv.getWidth() - popupWindow.getWidth() - pcv.o;
                int popupY = -popupWindow.getHeight() - pcv.o;
                // Example: pcv width 1000, popup 300x200 and pcv.o 20 give offsets 680 and -220.
                // Passing -1 for width and height keeps the popup's current size.
                popupWindow.update(view, popupX, popupY, -1, -1);
            }
        }
    }
}
