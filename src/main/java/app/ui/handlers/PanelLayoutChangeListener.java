/*
 * After each layout pass of the observed view, measures the owner's root, middle, side and edge
 * views and decides whether the CollapsibleContainer should be compact. It changes
 * container.compact only when that decision differs from the stored one. It then posts a
 * ViewUpdateTask, which runs later on the UI thread instead of inside this layout callback. While
 * not compact, a change in the observed view's width also posts a PanelUpdateRunnable. A null
 * middle or edge view contributes zero height and padding.
 */
package app.ui.handlers;

import android.view.View;
import android.view.ViewGroup;

import app.tasks2.ViewUpdateTask;

// Switches the container between its full and compact layouts when its size changes
public final class PanelLayoutChangeListener implements View.OnLayoutChangeListener {
    public final CollapsibleContainer owner;

    public PanelLayoutChangeListener(CollapsibleContainer owner) {
        this.owner = owner;
    }

    @Override
    public void onLayoutChange(View view, int left, int top, int right, int bottom,
                               int oldLeft, int oldTop, int oldRight, int oldBottom) {
        CollapsibleContainer container = owner;
        View root = container.rootView;
        // root's width, excluding its padding
        int availableWidth = root.getWidth() - root.getPaddingLeft() - root.getPaddingRight();
        // root's height, excluding its padding
        int availableHeight = root.getHeight() - root.getPaddingBottom() - root.getPaddingTop();
        View middleView = container.middleView;
        // middle view's width with margins, minus its horizontal padding
        int middleWidth = CollapsibleContainer.widthWithMargins(middleView);
        int middleHorizontalPadding;
        if (middleView != null) {
            int paddingLeft = middleView.getPaddingLeft();
            middleHorizontalPadding = middleView.getPaddingRight() + paddingLeft;
        } else {
            middleHorizontalPadding = 0;
        }
        int middleContentWidth = middleWidth - middleHorizontalPadding;
        // middle view's height with margins, minus its vertical padding
        int middleHeight;
        if (middleView == null) {
            middleHeight = 0;
        } else {
            middleHeight = middleView.getHeight();
            ViewGroup.LayoutParams layoutParams = middleView.getLayoutParams();
            if (layoutParams instanceof ViewGroup.MarginLayoutParams) {
                ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) layoutParams;
                middleHeight += params.topMargin + params.bottomMargin;
            }
        }
        int middleVerticalPadding;
        if (middleView != null) {
            int paddingTop = middleView.getPaddingTop();
            middleVerticalPadding = middleView.getPaddingBottom() + paddingTop;
        } else {
            middleVerticalPadding = 0;
        }
        int middleContentHeight = middleHeight - middleVerticalPadding;
        int firstSideWidth = CollapsibleContainer.widthWithMargins(container.firstSideView);
        // The required width is the larger of the middle content width and the two side views
        // placed side by side. For example, a middle of 300 against sides of 120 + 150 = 270
        // requires 300.
        int requiredWidth = Math.max(middleContentWidth,
                CollapsibleContainer.widthWithMargins(container.secondSideView) + firstSideWidth);
        View edgeView = container.edgeView;
        // edge view's height, including its margins
        int edgeHeight;
        if (edgeView == null) {
            edgeHeight = 0;
        } else {
            edgeHeight = edgeView.getHeight();
            ViewGroup.LayoutParams layoutParams = edgeView.getLayoutParams();
            if (layoutParams instanceof ViewGroup.MarginLayoutParams) {
                ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) layoutParams;
                edgeHeight += params.topMargin + params.bottomMargin;
            }
        }
        // The full layout needs strictly more room on both axes. Width must exceed requiredWidth,
        // and height must exceed two edge heights plus the middle content height. Example: a root
        // of 400x500 with no padding, requiredWidth 300, edge 80 and middle 200 gives 400 > 300
        // and 500 > 360, so the result is not compact. An exact fit counts as compact.
        boolean compact = !(availableWidth > requiredWidth && availableHeight > edgeHeight * 2 + middleContentHeight);
        // Only a change in the decision posts work, so repeated layouts with the same outcome
        // queue nothing.
        if (container.compact != compact) {
            container.compact = compact;
            view.post(new ViewUpdateTask(1, container));
        }
        // Compares the observed view's new and old widths, not the root's size.
        boolean widthChanged = right - left != oldRight - oldLeft;
        // Reads compact after it may have been updated above. A switch to the full layout in this
        // same pass therefore also posts the panel update when the width changed.
        if (!container.compact && widthChanged) {
            view.post(new PanelUpdateRunnable(0, container));
        }
    }
}
