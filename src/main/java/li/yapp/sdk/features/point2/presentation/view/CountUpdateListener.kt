package li.yapp.sdk.features.point2.presentation.view

import android.animation.ValueAnimator
import android.widget.TextView
import java.text.NumberFormat

/**
 * Shows the counted-up value, grouped with commas when the final text has them.
 */
class CountUpdateListener(
    private val view: TextView,
    private val commaExists: Boolean,
) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        val value = animation.animatedValue as Int
        view.text = if (commaExists) NumberFormat.getIntegerInstance(java.util.Locale.US).format(value) else value.toString()
    }
}
