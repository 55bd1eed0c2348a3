/*
 * Scrolls the item list back to its first position and hides the upward arrow, either smoothly or
 * at once depending on the flag given at construction.
 */
package valvilia.listeners;

import android.view.View;

import li.yapp.sdk.features.valvilia.presentation.view.YLValviLiaListFragment;

public final class ListScrollToTopRunnable implements Runnable {
    public final boolean smooth;
    public final YLValviLiaListFragment fragment;

    public ListScrollToTopRunnable(boolean smooth, YLValviLiaListFragment fragment) {
        this.smooth = smooth;
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        YLValviLiaListFragment fragment = this.fragment;
        if (smooth) {
            // A smooth scroll is skipped entirely, arrow hiding included, while the list is
            // already scrolling; the instant jump below has no such check.
            if (!fragment.isScrolling()) {
                fragment.getBinding().list.smoothScrollToPosition(0);
                fragment.getBinding().upwardsArrow.setVisibility(View.GONE);
            }
        } else {
            fragment.getBinding().list.scrollToPosition(0);
            fragment.getBinding().upwardsArrow.setVisibility(View.GONE);
        }
    }
}
