/*
 * Caps a LinearLayout's height at maxHeight by rewriting the height measure spec before
 * LinearLayout measures its children.
 */
package li.yapp.sdk.features.favorite.presentation.view.customview

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import kotlin.math.min

class YLLinearLayoutWithMaxHeight(context: Context?, attrs: AttributeSet?) : LinearLayout(context, attrs) {
    /**
     * Height cap in pixels; zero or below turns the cap off.
     */
    var maxHeight: Int = 0
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        var newHeightMeasureSpec = heightMeasureSpec
        // A positive maxHeight caps the height spec; otherwise the spec is passed through unchanged.
        if (maxHeight > 0) {
            val height = MeasureSpec.getSize(heightMeasureSpec)
            when (MeasureSpec.getMode(heightMeasureSpec)) {
                // With no parent limit, the layout may grow up to maxHeight, e.g. 300 gives
                // AT_MOST 300.
                MeasureSpec.UNSPECIFIED ->
                    newHeightMeasureSpec = MeasureSpec.makeMeasureSpec(maxHeight, MeasureSpec.AT_MOST)
                MeasureSpec.AT_MOST ->
                    newHeightMeasureSpec = MeasureSpec.makeMeasureSpec(min(height, maxHeight), MeasureSpec.AT_MOST)
                // An exact parent height is lowered to the cap, e.g. EXACTLY 500 with maxHeight
                // 300 becomes EXACTLY 300, while EXACTLY 200 stays 200.
                MeasureSpec.EXACTLY ->
                    newHeightMeasureSpec = MeasureSpec.makeMeasureSpec(min(height, maxHeight), MeasureSpec.EXACTLY)
            }
        }
        super.onMeasure(widthMeasureSpec, newHeightMeasureSpec)
    }
}
