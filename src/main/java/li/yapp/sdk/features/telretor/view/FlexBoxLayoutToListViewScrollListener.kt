/*
 * Adapts RecyclerView scroll callbacks for a FlexboxLayoutManager into the
 * AbsListView.OnScrollListener interface, so list-view style scroll code can watch a RecyclerView.
 * onScrollStateChanged maps the three RecyclerView states to their list-view counterparts.
 * onScrolled works out the first visible position, the visible count and the total count, and
 * forwards them only when one of them has changed since the last forwarded call. The wrapped
 * listener always gets a null view, so it must not rely on that argument.
 */
package li.yapp.sdk.features.telretor.view

import android.widget.AbsListView

import androidx.recyclerview.widget.RecyclerView

import com.google.android.flexbox.FlexboxLayoutManager

import kotlin.math.abs

/**
 * RecyclerViewのFlexboxLayoutManager用の[RecyclerView.OnScrollListener] <br />
 */
class FlexBoxLayoutToListViewScrollListener(
    private val scrollListener: AbsListView.OnScrollListener
) : RecyclerView.OnScrollListener() {

    companion object {
        /**
         * Forwarded for any RecyclerView state other than the three that are mapped.
         */
        const val UNKNOWN_SCROLL_STATE = Integer.MIN_VALUE
    }

    /**
     * The -1 start values make the first onScrolled call always forward, because the visible count
     * computed there is never negative.
     */
    private var lastFirstVisibleItem = -1
    private var lastVisibleItemCount = -1
    private var lastItemCount = -1

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        val scrollState = when (newState) {
            RecyclerView.SCROLL_STATE_IDLE -> AbsListView.OnScrollListener.SCROLL_STATE_IDLE
            RecyclerView.SCROLL_STATE_DRAGGING -> AbsListView.OnScrollListener.SCROLL_STATE_TOUCH_SCROLL
            RecyclerView.SCROLL_STATE_SETTLING -> AbsListView.OnScrollListener.SCROLL_STATE_FLING
            else -> UNKNOWN_SCROLL_STATE
        }
        scrollListener.onScrollStateChanged(null, scrollState)
    }

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        // The cast throws if the RecyclerView uses any other layout manager.
        val layoutManager = recyclerView.layoutManager as FlexboxLayoutManager
        val firstVisibleItem = layoutManager.findFirstVisibleItemPosition()
        // The count is 0 when the layout manager reports no visible items (-1 for both);
        // for positions 3..7 it gives 5, as AbsListView counts.
        val visibleItemCount = if (firstVisibleItem == RecyclerView.NO_POSITION) 0
            else abs(firstVisibleItem - layoutManager.findLastVisibleItemPosition()) + 1
        // With no adapter set, the total count is reported as 0.
        val itemCount = recyclerView.adapter?.itemCount ?: 0

        // Comparing all three values skips repeated callbacks during a scroll that changes nothing
        // the list-view listener sees.
        val isUpdated =
            (firstVisibleItem != lastFirstVisibleItem
                || visibleItemCount != lastVisibleItemCount
                || itemCount != lastItemCount)

        if (isUpdated) {
            scrollListener.onScroll(null, firstVisibleItem, visibleItemCount, itemCount)

            // These are updated only after forwarding, so they always hold the last values the
            // listener actually received.
            lastFirstVisibleItem = firstVisibleItem
            lastVisibleItemCount = visibleItemCount
            lastItemCount = itemCount
        }
    }
}
