/*
 * Forwards each pre-draw pass of a YLBorderLayout to that class's static handlePreDraw method.
 */
package telretor;

import android.view.ViewTreeObserver;

import li.yapp.sdk.features.telretor.view.customview.YLBorderLayout;

public final class BorderLayoutPreDrawListener implements ViewTreeObserver.OnPreDrawListener {
    public final YLBorderLayout layout;

    public BorderLayoutPreDrawListener(YLBorderLayout layout) {
        this.layout = layout;
    }

    @Override
    public final boolean onPreDraw() {
        YLBorderLayout.handlePreDraw(this.layout);
        // Returning true lets the current frame draw instead of cancelling it.
        return true;
    }
}
