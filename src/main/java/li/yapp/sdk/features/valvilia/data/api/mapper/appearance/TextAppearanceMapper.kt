package li.yapp.sdk.features.valvilia.data.api.mapper.appearance

import android.graphics.Color
import android.graphics.Typeface
import li.yapp.sdk.features.valvilia.data.api.AppearanceInfo
import li.yapp.sdk.features.valvilia.domain.entity.appearance.TextAppearance

class TextAppearanceMapper {
    /**
     * Defaults are black, normal weight, size 14. Only the exact lowercase "bold" gives bold, and
     * the size must be an integer string.
     */
    fun mapToEntity(properties: List<AppearanceInfo.Property>): TextAppearance {
        var fontColor = Color.BLACK
        var fontWeight = "normal"
        var fontSize = 14

        properties.forEach { prop ->
            when (prop.name) {
                "FontColor" -> fontColor = Color.parseColor(prop.value)
                "FontWeight" -> fontWeight = prop.value
                "FontSize" -> fontSize = prop.value.toInt()
            }
        }

        return TextAppearance(
            fontColor = fontColor,
            fontStyle = if (fontWeight == "bold") Typeface.BOLD else Typeface.NORMAL,
            fontSize = fontSize
        )
    }

    companion object
}
