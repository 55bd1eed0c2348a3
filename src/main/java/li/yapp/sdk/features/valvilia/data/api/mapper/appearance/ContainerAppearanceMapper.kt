/*
 * Turns a flat list of name/value properties into a ContainerAppearance with normal and active
 * background and border colors, border width and corner radius, each property overwriting one
 * local default.
 */
package li.yapp.sdk.features.valvilia.data.api.mapper.appearance

import android.graphics.Color
import li.yapp.sdk.features.valvilia.data.api.AppearanceInfo
import li.yapp.sdk.features.valvilia.domain.entity.appearance.ContainerAppearance

class ContainerAppearanceMapper {
    fun mapToEntity(properties: List<AppearanceInfo.Property>): ContainerAppearance {
        // These defaults hold when a property is absent, so an empty list gives a white box with
        // no border width and no rounding.
        var backgroundColor = Color.WHITE
        var activeBackgroundColor = Color.WHITE
        var borderColor = Color.WHITE
        var borderWidth = 0f
        var cornerRadius = 0f
        var activeBorderColor = Color.WHITE

        // Unknown names are ignored and a repeated name keeps its last value; BorderWidth "2" then
        // "1.5" ends as 1.5f.
        properties.forEach { prop ->

            when (prop.name) {
                "BorderColor" -> {
                    // Color.parseColor throws IllegalArgumentException for a string it can't
                    // parse, which aborts the whole mapping.
                    borderColor = Color.parseColor(prop.value)
                }
                "ActiveBorderColor" -> {
                    activeBorderColor = Color.parseColor(prop.value)
                }
                "BackgroundColor" -> {
                    backgroundColor = Color.parseColor(prop.value)
                }
                "ActiveBackgroundColor" -> {
                    activeBackgroundColor = Color.parseColor(prop.value)
                }
                "BorderWidth" -> {
                    borderWidth = prop.value.toFloat()
                }
                "CornerRadius" -> {
                    cornerRadius = prop.value.toFloat()
                }
            }
        }

        return ContainerAppearance(
            backgroundColor = backgroundColor,
            activeBackgroundColor = activeBackgroundColor,
            borderColor = borderColor,
            activeBorderColor = activeBorderColor,
            borderWidth = borderWidth,
            cornerRadius = cornerRadius
        )
    }

    companion object
}
