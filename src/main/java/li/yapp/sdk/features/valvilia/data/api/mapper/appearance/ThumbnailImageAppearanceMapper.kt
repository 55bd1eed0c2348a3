/*
 * Reads a thumbnail's look from a property list: background color, trim type and aspect ratio.
 * Each value is overwritten by every matching property in order, so the last valid one wins.
 */
package li.yapp.sdk.features.valvilia.data.api.mapper.appearance

import android.graphics.Color
import li.yapp.sdk.features.valvilia.data.api.AppearanceInfo
import li.yapp.sdk.features.valvilia.domain.entity.appearance.ThumbnailImageAppearance

class ThumbnailImageAppearanceMapper {
    /**
     * Defaults are a white background, an image fitted inside the frame and a square frame.
     * "AspectRatio" is "W:H"; a value that is not two positive integers keeps the square.
     */
    fun mapToEntity(properties: List<AppearanceInfo.Property>): ThumbnailImageAppearance {
        var backgroundColor = Color.WHITE
        var trimType = ThumbnailImageAppearance.TrimType.Inscribed
        var aspectRatio = ThumbnailImageAppearance.AspectRatio(1, 1)

        properties.forEach { prop ->
            when (prop.name) {
                "BackgroundColor" -> backgroundColor = Color.parseColor(prop.value)
                "TrimType" -> trimType = if (prop.value == "circumscribed") {
                    // Only the exact lowercase "circumscribed" selects this; any other value
                    // resets the trim to Inscribed.
                    ThumbnailImageAppearance.TrimType.Circumscribed
                } else {
                    ThumbnailImageAppearance.TrimType.Inscribed
                }
                "AspectRatio" -> {
                    // Each side is trimmed and parsed, and non-numbers are dropped. "16:9" and " 4
                    // : 3 " pass, while "16:x" leaves one value, "1:2:3" three and "0:1" a zero,
                    // so those keep the earlier ratio.
                    val values = prop.value.split(":").mapNotNull { it.trim().toIntOrNull() }
                    if (values.size == 2 && values.all { it > 0 }) {
                        aspectRatio = ThumbnailImageAppearance.AspectRatio(values[0], values[1])
                    }
                }
            }
        }

        return ThumbnailImageAppearance(
            backgroundColor = backgroundColor,
            trimType = trimType,
            aspectRatio = aspectRatio
        )
    }

    companion object
}
