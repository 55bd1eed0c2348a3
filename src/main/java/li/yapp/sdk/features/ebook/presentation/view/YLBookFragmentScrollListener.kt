/*
 * Snaps the cover strip to the list row that sits at the top of the list once scrolling stops.
 */
package li.yapp.sdk.features.ebook.presentation.view

import android.view.View
import android.view.ViewGroup
import android.widget.AbsListView

import li.yapp.sdk.databinding.FragmentBookBinding

class YLBookFragmentScrollListener internal constructor(val binding: FragmentBookBinding) :
    AbsListView.OnScrollListener {
    override fun onScroll(
        view: AbsListView,
        firstVisibleItem: Int,
        visibleItemCount: Int,
        totalItemCount: Int
    ) {
    }

    override fun onScrollStateChanged(view: AbsListView, scrollState: Int) {
        if (scrollState == AbsListView.OnScrollListener.SCROLL_STATE_IDLE) {
            // A plain View child is a footer, so there is no row to snap to.
            if (view.getChildAt(0).javaClass == View::class.java) {
                return
            }
            val v = view.getChildAt(0) as ViewGroup
            val topOverflow = Math.abs(v.top)
            val bottomOverflow = Math.abs(v.bottom)
            var index = view.firstVisiblePosition
            // The row is counted as passed when at least half of it is hidden, for example top −60
            // and bottom 40 gives 60 ≥ 40, which moves on to the next index.
            if (topOverflow >= bottomOverflow) {
                index++
            }
            binding.scrollView.scrollToPage(index.toFloat())
        }
    }
}
