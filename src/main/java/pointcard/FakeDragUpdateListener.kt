/*
 * Drives a ViewPager2 fake drag from a ValueAnimator. The shared float ref holds the last animated
 * value, so each frame drags only the change since the previous frame.
 */
package pointcard

import android.animation.ValueAnimator

import androidx.viewpager2.widget.ViewPager2

import kotlin.jvm.internal.Ref

class FakeDragUpdateListener(
    private val fakeDragger: Ref.FloatRef,
    private val viewPager: ViewPager2
) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        val newDrag = animation.animatedValue as Float
        val dragBy = newDrag - fakeDragger.element
        fakeDragger.element = newDrag
        viewPager.fakeDragBy(dragBy)
    }
}
