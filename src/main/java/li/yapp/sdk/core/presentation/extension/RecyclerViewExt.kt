/*
 * RecyclerView wrappers that register or remove an OnBackgroundClickListener as an item touch
 * listener, and set a swipe-dismiss gesture through an overscroll adapter built on this list.
 */
package li.yapp.sdk.core.presentation.extension

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import me.everything.android.ui.overscroll.adapters.RecyclerViewOverScrollDecorAdapter

fun RecyclerView.addOnBackgroundClickListener(listener: OnBackgroundClickListener) {
    addOnItemTouchListener(listener)
}

fun RecyclerView.removeOnBackgroundClickListener(listener: OnBackgroundClickListener) {
    removeOnItemTouchListener(listener)
}

fun RecyclerView.setSwipeDismissGestureCallback(
    fellowViews: Array<View> = emptyArray(),
    onDismiss: () -> Unit
) {
    setSwipeDismissGestureCallback(
        RecyclerViewOverScrollDecorAdapter(this),
        fellowViews,
        onDismiss,
    )
}
