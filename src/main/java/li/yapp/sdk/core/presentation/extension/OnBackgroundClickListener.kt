/*
 * Item touch listener reporting taps that land outside any RecyclerView item through onClick.
 */
package li.yapp.sdk.core.presentation.extension

import android.view.MotionEvent
import androidx.recyclerview.widget.RecyclerView

interface OnBackgroundClickListener : RecyclerView.OnItemTouchListener {
    override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {
        if (e.action != MotionEvent.ACTION_UP) {
            return false
        }

        // Only a finger lift with no child under it counts; returning false always leaves the
        // gesture to the RecyclerView and its items.
        val view = rv.findChildViewUnder(e.x, e.y)
        if (view == null) {
            this.onClick(rv)
        }
        return false
    }


    override fun onTouchEvent(rv: RecyclerView, e: MotionEvent) {

    }

    override fun onRequestDisallowInterceptTouchEvent(disallowIntercept: Boolean) {
    }

    fun onClick(rv: RecyclerView)
}
