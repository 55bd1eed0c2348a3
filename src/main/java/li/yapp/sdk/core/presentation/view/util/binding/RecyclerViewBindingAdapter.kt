/*
 * Gives a RecyclerView a single divider of one color and thickness, with optional side insets.
 * Every earlier DividerItemDecoration is removed first, so repeated binding does not stack lines.
 */
@file:JvmName("RecyclerViewBindingAdapterKt")

package li.yapp.sdk.core.presentation.view.util.binding

import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.InsetDrawable
import androidx.annotation.ColorInt
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.RecyclerView

/**
 * 行の間に区切り線を入れる. 以前に設定した区切り線は取り除く.
 * @param height 区切り線の太さ(px)
 * @param insetStart 区切り線の開始側の余白(px)
 * @param insetEnd 区切り線の終了側の余白(px)
 */
fun setDivider(recyclerView: RecyclerView, @ColorInt color: Int, height: Int, insetStart: Int?, insetEnd: Int?) {
    // Going from the last index down keeps the indexes still to be visited valid after each
    // removal.
    for (index in recyclerView.itemDecorationCount - 1 downTo 0) {
        if (recyclerView.getItemDecorationAt(index) is DividerItemDecoration) {
            recyclerView.removeItemDecorationAt(index)
        }
    }
    val line = GradientDrawable().apply {
        setColor(color)
        // Only the height matters, because a vertical DividerItemDecoration draws the drawable
        // across the parent's width using its intrinsic height.
        setSize(0, height)
    }
    // A null inset means no inset on that side.
    val divider = InsetDrawable(line, insetStart ?: 0, 0, insetEnd ?: 0, 0)
    recyclerView.addItemDecoration(
        DividerItemDecoration(recyclerView.context, DividerItemDecoration.VERTICAL).apply {
            setDrawable(divider)
        }
    )
}
