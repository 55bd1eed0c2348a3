package li.yapp.sdk.core.presentation.extension;

import android.view.View;

import il.l_2;

import kotlin.jvm.functions.Function0;

/**
 * Views follow the swipe until the distance passes the threshold, and then the view is dismissed.
 */
public final class SwipeDismissListener implements tr.a_2 {
    public final Function0 onDismiss;
    public final View[] fellowViews;
    public final int threshold;

    public SwipeDismissListener(int threshold, Function0 onDismiss, View[] fellowViews) {
        this.threshold = threshold;
        this.onDismiss = onDismiss;
        this.fellowViews = fellowViews;
    }

    @Override // tr.a_2
    public final void b(tr.b_2 swipeable, float distance) {
        Function0 onDismiss = this.onDismiss;
        l_2.f(onDismiss, "$onDismiss");
        View[] fellowViews = this.fellowViews;
        l_2.f(fellowViews, "$fellowViews");
        // The comparison is strict. With a threshold of 100, a distance of 100 still translates
        // the views, and 100.5 dismisses.
        if (this.threshold < distance) {
            // On dismissal it returns before the views are moved, so they keep their last
            // translation.
            onDismiss.invoke();
            return;
        }
        // An empty fellowViews array just means no view moves.
        for (View view : fellowViews) {
            view.setTranslationY(distance);
        }
    }
}
