/*
 * Moves a view's margins linearly from a start offset to an end offset. Left and top get the
 * offset, and right and bottom get its negation. reverse builds the same motion backwards with the
 * same duration.
 */
package li.yapp.sdk.core.presentation.animation

import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.Transformation

class MarginAnimation(val view: View, val startX: Int, val endX: Int, val startY: Int, val endY: Int) : Animation() {

    override fun applyTransformation(interpolatedTime: Float, t: Transformation) {
        // Example: startX 0, endX 100, interpolatedTime 0.25 gives 25; toInt truncates toward
        // zero.
        val newMarginX = ((endX - startX) * interpolatedTime + startX).toInt()
        val newMarginY = ((endY - startY) * interpolatedTime + startY).toInt()
        // Throws if the view's layout params are not MarginLayoutParams.
        val layoutParams = view.layoutParams as ViewGroup.MarginLayoutParams
        layoutParams.setMargins(newMarginX, newMarginY, -newMarginX, - newMarginY)
        view.layoutParams = layoutParams
        view.requestLayout()
    }

    override fun willChangeBounds(): Boolean {
        return true
    }

    /**
     * Animation の from と to を逆転させたものを返す。
     */
    fun reverse(): MarginAnimation {
        val animation = MarginAnimation(view, endX, startX, endY, startY)
        animation.duration = duration
        return animation
    }

}
