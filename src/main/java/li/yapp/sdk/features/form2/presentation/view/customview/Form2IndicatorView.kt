/*
 * Draws a row of page dots with a wider bar laid over them for the selected page. setPageCount
 * rebuilds the dots, all unanswered. setAnswered and select post runnables to the view's message
 * queue, so their work runs later on the UI thread, after the current call returns. Changing color
 * rebuilds the drawables used for later dots and for the bar.
 */
package li.yapp.sdk.features.form2.presentation.view.customview

import android.content.Context
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout

/**
 * Page indicator of the input screen: one dot per page, answered pages filled, and a wider bar
 * that slides to the selected page.
 */
class Form2IndicatorView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Both sizes are 8dp, converted to pixels once at construction.
     */
    @JvmField
    val dotSize: Int = dp(8f)

    @JvmField
    val dotMargin: Int = dp(8f)

    /**
     * Public so that InputPagerScreenObserver can compare its child count with the number of
     * pages.
     */
    @JvmField
    var dots: ViewGroup? = null

    private val indicator: View

    var color: Int = 0xFF888888.toInt()
        set(value) {
            field = value
            updateDrawables()
        }

    var answeredDrawable: Drawable = dotDrawable(true)
        private set

    private var unansweredDrawable: Drawable = dotDrawable(false)

    /**
     * Width of the bar over the selected dot.
     */
    val indicatorWidth: Int
        get() = dotSize * 2

    var selectIndex: Int = 0
        private set

    /**
     * The dots are added first and the bar second, so the bar is drawn over them. The bar is
     * indicatorWidth by dotSize, 16 by 8 dp.
     */
    init {
        dots = LinearLayout(context).apply {
            orientation = LinearLayout.HORIZONTAL
            gravity = Gravity.CENTER_VERTICAL
        }.also { addView(it, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER_VERTICAL)) }
        indicator = View(context).apply {
            background = dotDrawable(true)
        }.also { addView(it, LayoutParams(indicatorWidth, dotSize, Gravity.CENTER_VERTICAL)) }
    }

    /**
     * Shows count dots, none of them answered.
     */
    fun setPageCount(count: Int) {
        val dots = dots ?: return
        dots.removeAllViews()
        repeat(count) { index ->
            dots.addView(
                ImageView(context).apply { setImageDrawable(unansweredDrawable) },
                LinearLayout.LayoutParams(dotSize, dotSize).apply {
                    // The first dot has no start margin, so 3 dots span 3 × 8 + 2 × 8 = 40 dp.
                    marginStart = if (index == 0) 0 else dotMargin
                },
            )
        }
        // Keeps the selection on an existing dot: with 3 pages a selectIndex of 5 becomes 2, and
        // with 0 pages it becomes 0.
        select(selectIndex.coerceAtMost((count - 1).coerceAtLeast(0)))
    }

    fun setAnswered(index: Int) {
        post(app.form2.indicator.IndicatorDotUpdater(this, index))
    }

    fun select(index: Int) {
        selectIndex = index
        // The bar is shrunk to half its size before the posted runnable runs.
        indicator.scaleX = 0.5f
        indicator.scaleY = 0.5f
        post(app.form2.indicator.IndicatorSlideAnimator(indicator, this))
    }

    private fun updateDrawables() {
        answeredDrawable = dotDrawable(true)
        unansweredDrawable = dotDrawable(false)
        indicator.background = dotDrawable(true)
    }

    private fun dotDrawable(filled: Boolean): Drawable = GradientDrawable().apply {
        // A radius of half the dot size makes a circle for a dot and a pill for the wider bar;
        // unfilled dots are a 1dp ring.
        cornerRadius = dotSize / 2f
        if (filled) {
            setColor(this@Form2IndicatorView.color)
        } else {
            setStroke(dp(1f), this@Form2IndicatorView.color)
        }
    }

    private fun dp(value: Float): Int =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, resources.displayMetrics).toInt()
}
