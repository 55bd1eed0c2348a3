package li.yapp.sdk.features.point2.domain.entity

import androidx.annotation.ColorInt

/**
 * Text look of a card part: gravity, color, size in sp and Typeface style.
 */
data class TextAppearance(
    val align: Int,
    @ColorInt val color: Int,
    val size: Float,
    val style: Int,
)
