/*
 * Reads Color and ActiveColor into an IconImageAppearance. Both default to black, other names are
 * ignored, a repeated name keeps its last value, and a value Color.parseColor can't parse throws.
 */
package li.yapp.sdk.features.valvilia.data.api.mapper.appearance

import android.graphics.Color
import li.yapp.sdk.features.valvilia.data.api.AppearanceInfo
import li.yapp.sdk.features.valvilia.domain.entity.appearance.IconImageAppearance

class IconImageAppearanceMapper {

    fun mapToEntity(properties: List<AppearanceInfo.Property>): IconImageAppearance {

        var color = Color.BLACK
        var activeColor = Color.BLACK

        properties.forEach {

            when(it.name){
                "Color" -> color = Color.parseColor(it.value)
                "ActiveColor" -> activeColor = Color.parseColor(it.value)
                else -> Unit
            }
        }

        return IconImageAppearance(
            color = color,
            activeColor = activeColor
        )
    }

    companion object
}
