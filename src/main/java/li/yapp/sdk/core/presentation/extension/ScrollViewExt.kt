/*
 * Gives a ScrollView the general View swipe-to-dismiss gesture by wrapping it in the library's
 * ScrollView over-scroll adapter, so edge detection follows the scroll position instead of a
 * static adapter.
 */
package li.yapp.sdk.core.presentation.extension

import android.view.View
import android.widget.ScrollView
import me.everything.android.ui.overscroll.adapters.ScrollViewOverScrollDecorAdapter

/**
 * スクロールビューのオーバースクロールで画面を閉じるジェスチャーを設定します。
 *
 * @param fellowViews スクロールビューのオーバースクロール時に、ジェスチャーに連動して動かしたいビューを指定します。
 * @param onDismiss 画面が閉じるか決まった時の処理を渡します。
 */
fun ScrollView.setSwipeDismissGestureCallback(fellowViews: Array<View> = arrayOf(), onDismiss: () -> Unit) {
    this.setSwipeDismissGestureCallback(ScrollViewOverScrollDecorAdapter(this), fellowViews, onDismiss)
}
