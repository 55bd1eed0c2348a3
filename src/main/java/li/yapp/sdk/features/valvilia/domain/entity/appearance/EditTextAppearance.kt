package li.yapp.sdk.features.valvilia.domain.entity.appearance

import androidx.annotation.ColorInt

/**
 * Input field look: the entered text and the placeholder each have their own color, style and
 * size (sp).
 */
data class EditTextAppearance(
    @ColorInt val fontColor: Int,
    val fontStyle: Int,
    val fontSize: Int,
    val placeholderText: String,
    @ColorInt val placeholderFontColor: Int,
    val placeholderFontStyle: Int,
    val placeholderFontSize: Int
)
