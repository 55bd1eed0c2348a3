/*
 * An image button that animates its own scale: it grows when pressed, shrinks back on release and
 * pulses after a click. The three AnimatorSets are built once, as fields, through
 * createScaleAnimation. init runs from every constructor; it makes the background transparent and
 * takes over the click listener, so callers supply click handling through onAnimationClickListener
 * instead.
 */
package li.yapp.sdk.core.presentation.view.customview

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator

import androidx.appcompat.widget.AppCompatImageButton

class YLAnimationImageButton : AppCompatImageButton {
    /**
     * Called right after the click animation starts; calling setOnClickListener on this button
     * would replace the handler that invokes it.
     */
    var onAnimationClickListener: View.OnClickListener? = null
    private val pressAnimation: AnimatorSet = getPressAnimation()
    private val releaseAnimation: AnimatorSet = getReleaseAnimation()
    @JvmField
    internal val clickAnimation: AnimatorSet = getClickAnimation()

    constructor(context: Context) : super(context) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        init()
    }

    /**
     * Waits 150 ms, then scales to 0.9 over 100 ms and back to 1.0 over 100 ms. The delay equals
     * the release time, so a release started together with the click finishes first.
     */
    private fun getClickAnimation(): AnimatorSet {
        val scaleDown = createScaleAnimation(0.9f, 100)
        val scaleUp = createScaleAnimation(1.0f, 100)

        return AnimatorSet().apply {
            playSequentially(scaleDown, scaleUp)
            startDelay = 150
        }
    }

    private fun getPressAnimation(): AnimatorSet {
        return createScaleAnimation(1.3f, 150)
    }

    private fun getReleaseAnimation(): AnimatorSet {
        return createScaleAnimation(1.0f, 150)
    }

    /**
     * toX is applied to both axes. Each animator runs from the view's current scale to toX, so a
     * new start carries on from wherever the view is.
     */
    fun createScaleAnimation(
        toX: Float,
        time: Long,
    ): AnimatorSet {
        val scaleXAnimator: ObjectAnimator = ObjectAnimator.ofFloat(this, "scaleX", toX).apply {
            interpolator = AccelerateDecelerateInterpolator()
        }
        val scaleYAnimator: ObjectAnimator = ObjectAnimator.ofFloat(this, "scaleY", toX).apply {
            interpolator = AccelerateDecelerateInterpolator()
        }
        return AnimatorSet().apply {
            duration = time
            playTogether(scaleXAnimator, scaleYAnimator)
        }
    }

    fun init() {
        this.setBackgroundColor(Color.TRANSPARENT)
        this.setOnClickListener {
            clickAnimation.start()
            onAnimationClickListener?.onClick(this)
        }
    }

    override fun setPressed(pressed: Boolean) {
        if (pressed) {
            pressAnimation.start()
        } else if (isClickable) {
            releaseAnimation.start()
        }
        // This runs after the release check, so the first release on a view that is not yet
        // clickable skips the animation, and every later release plays it.
        this.isClickable = true

        super.setPressed(pressed)
    }

}
