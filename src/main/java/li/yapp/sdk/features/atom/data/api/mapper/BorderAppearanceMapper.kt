package li.yapp.sdk.features.atom.data.api.mapper

import li.yapp.sdk.features.atom.domain.entity.appearance.Border

/**
 * Reads "[prefix].color" and the four sides under "[prefix].width".
 */
class BorderAppearanceMapper {
    fun mapToBorder(values: Map<String, String>, prefix: String): Border = Border(
        color = values.color(key(prefix, "color")),
        width = values.rectDp(key(prefix, "width"))
    )
}
