/*
 * Turns a resource's property list into the two tint colors of a radio button, used by the search
 * view's sort rows. Each match overwrites the running value, so a repeated name keeps its last
 * value, and other names are ignored.
 */
package li.yapp.sdk.features.valvilia.data.api.mapper.appearance

import android.graphics.Color
import li.yapp.sdk.features.valvilia.data.api.AppearanceInfo
import li.yapp.sdk.features.valvilia.domain.entity.appearance.IconImageAppearance

class RadioButtonAppearanceMapper {
    /**
     * Radio button tint: color is the unchecked button, activeColor the checked one. Both default
     * to gray.
     */
    fun mapToEntity(properties: List<AppearanceInfo.Property>): IconImageAppearance {
        var color = Color.GRAY
        var activeColor = Color.GRAY

        // Color.parseColor throws on a string it cannot read, so one bad color value stops the
        // whole mapping.
        properties.forEach { prop ->
            when (prop.name) {
                "Color" -> color = Color.parseColor(prop.value)
                "ActiveColor" -> activeColor = Color.parseColor(prop.value)
            }
        }

        return IconImageAppearance(
            color = color,
            activeColor = activeColor
        )
    }

    companion object
}
