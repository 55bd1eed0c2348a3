/*
 * ScrollView whose height is capped at 60% of the display height on every measure pass, so longer
 * content scrolls inside the cap.
 */
package li.yapp.sdk.core.presentation.view.customview

import android.content.Context
import android.util.AttributeSet
import android.widget.ScrollView

/**
 * 高さを画面の高さの一定割合までに制限するScrollView
 */
class YLMaxHeightScrollView(context: Context, attrs: AttributeSet) : ScrollView(context, attrs) {

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Example: a 2000px tall display gives a 1200px cap.
        val maxHeight = (resources.displayMetrics.heightPixels * MAX_HEIGHT_RATIO).toInt()
        // AT_MOST replaces the parent's height spec, so the parent's own limit is ignored, while
        // shorter content keeps its own height.
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(maxHeight, MeasureSpec.AT_MOST))
    }

    companion object {
        private const val MAX_HEIGHT_RATIO = 0.6f
    }
}
