/*
 * An over-scroll listener that lets a swipe dismiss a screen. While the drag distance stays at or
 * below threshold, it moves every fellow view vertically by that distance. Once the distance
 * exceeds threshold, it calls onDismiss instead.
 */
package li.yapp.sdk.core.presentation.extension;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function0;

import me.everything.android.ui.overscroll.IOverScrollDecor;
import me.everything.android.ui.overscroll.IOverScrollUpdateListener;

public final class SwipeDismissListener implements IOverScrollUpdateListener {
    public final Function0 onDismiss;
    public final View[] fellowViews;
    public final int threshold;

    public SwipeDismissListener(int threshold, Function0 onDismiss, View[] fellowViews) {
        this.threshold = threshold;
        this.onDismiss = onDismiss;
        this.fellowViews = fellowViews;
    }

    @Override // IOverScrollUpdateListener
    public final void onOverScrollUpdate(IOverScrollDecor swipeable, int state, float distance) {
        Function0 onDismiss = this.onDismiss;
        Intrinsics.checkNotNullParameter(onDismiss, "$onDismiss");
        View[] fellowViews = this.fellowViews;
        Intrinsics.checkNotNullParameter(fellowViews, "$fellowViews");
        // The comparison is strictly greater: with threshold 200, a distance of 200.0 still
        // translates the views, while 200.5 dismisses and leaves the views at their last offset.
        if (this.threshold < distance) {
            onDismiss.invoke();
            return;
        }
        for (View view : fellowViews) {
            view.setTranslationY(distance);
        }
    }
}
