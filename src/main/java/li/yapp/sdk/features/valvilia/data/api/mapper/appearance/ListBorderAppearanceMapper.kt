/*
 * Reads BorderColor and BorderWidth into a ListBorderAppearance, which the free-word mapper uses
 * for history separators.
 */
package li.yapp.sdk.features.valvilia.data.api.mapper.appearance

import android.graphics.Color
import li.yapp.sdk.features.valvilia.data.api.AppearanceInfo
import li.yapp.sdk.features.valvilia.domain.entity.appearance.ListBorderAppearance

class ListBorderAppearanceMapper {
    fun mapToEntity(properties: List<AppearanceInfo.Property>): ListBorderAppearance {
        // With no properties the border is black and 1 wide, unlike ContainerAppearanceMapper,
        // whose width defaults to 0; a repeated name keeps its last value.
        var borderColor = Color.BLACK
        var borderWidth = 1f
        properties.forEach { prop ->
            when (prop.name) {
                "BorderColor" -> {
                    borderColor = Color.parseColor(prop.value)
                }
                "BorderWidth" -> {
                    borderWidth = prop.value.toFloat()
                }
            }
        }
        return ListBorderAppearance(
            borderColor = borderColor,
            borderWidth = borderWidth
        )
    }

    companion object
}
