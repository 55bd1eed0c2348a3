/*
 * Builds an EditTextAppearance from one property list. TextAppearanceMapper supplies the entered
 * text's font color, style and size, while this class reads the placeholder's text, color, size
 * and weight. Both passes read the same list, so one set of properties styles both texts.
 */
package li.yapp.sdk.features.valvilia.data.api.mapper.appearance

import android.graphics.Color
import android.graphics.Typeface
import li.yapp.sdk.features.valvilia.data.api.AppearanceInfo
import li.yapp.sdk.features.valvilia.domain.entity.appearance.EditTextAppearance

class EditTextAppearanceMapper(
    private val textAppearanceMapper: TextAppearanceMapper
) {
    fun mapToEntity(properties: List<AppearanceInfo.Property>): EditTextAppearance {
        val baseAttributes = textAppearanceMapper.mapToEntity(properties)
        // Defaults apply when a property is absent: a black placeholder, size 14 and normal
        // weight. toInt throws NumberFormatException for a non-integer size such as "14.5".
        var placeholderFontColor = Color.BLACK
        var placeholderText = ""
        var placeholderFontSize = 14
        var placeholderFontWeightStr = "normal"

        properties.forEach { prop ->
            when (prop.name) {
                "Placeholder" -> {
                    placeholderText = prop.value
                }
                "PlaceholderFontWeight" -> {
                    placeholderFontWeightStr = prop.value
                }
                "PlaceholderFontColor" -> {
                    placeholderFontColor = Color.parseColor(prop.value)
                }
                "PlaceholderFontSize" -> {
                    placeholderFontSize = prop.value.toInt()
                }
            }
        }

        // Only the exact string "bold" gives Typeface.BOLD, so "Bold" or "700" fall to NORMAL; for
        // example, Placeholder "Search" with weight "bold" yields "Search", BOLD, size 14, black.
        val fontStyle = if (placeholderFontWeightStr == "bold") {
            Typeface.BOLD
        } else {
            Typeface.NORMAL
        }

        return EditTextAppearance(
            baseAttributes.fontColor,
            baseAttributes.fontStyle,
            baseAttributes.fontSize,
            placeholderText,
            placeholderFontColor,
            fontStyle,
            placeholderFontSize
        )
    }

    companion object
}
