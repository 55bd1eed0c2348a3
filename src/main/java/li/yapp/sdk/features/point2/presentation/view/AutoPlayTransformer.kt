package li.yapp.sdk.features.point2.presentation.view

import android.view.View
import androidx.viewpager2.widget.ViewPager2
import kotlin.math.abs

/**
 * Page transformer of the background slideshow: pages stay in place and cross-fade instead of
 * sliding.
 */
class AutoPlayTransformer : ViewPager2.PageTransformer {
    override fun transformPage(page: View, position: Float) {
        page.translationX = -position * page.width
        page.alpha = (1f - abs(position)).coerceIn(0f, 1f)
    }
}
