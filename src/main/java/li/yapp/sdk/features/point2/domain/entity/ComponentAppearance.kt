package li.yapp.sdk.features.point2.domain.entity

import android.graphics.Rect
import androidx.annotation.ColorInt

/**
 * Look of a card cell: background color, corner radius in percent of the height, elevation in dp,
 * margin and padding in pixels, and an optional background image.
 */
data class ComponentAppearance(
    @ColorInt val color: Int,
    val cornerRadius: Float,
    val elevation: Float,
    val margin: Rect,
    val padding: Rect,
    val imageUrl: String,
)
