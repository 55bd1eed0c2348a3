/*
 * Maps flat string values under a prefix to a DisclosureIndicatorAppearance; the item appearance
 * mapper calls it with the "disclosure_indicator" prefix.
 */
package li.yapp.sdk.features.atom.data.api.mapper

import li.yapp.sdk.features.atom.domain.entity.appearance.element.DisclosureIndicatorAppearance

/**
 * Reads a disclosure indicator under [prefix]. Without "[prefix].color" the icon keeps its own
 * colors; without a position no indicator is shown.
 */
class DisclosureIndicatorAppearanceMapper {
    /**
     * Key names differ from field names: "size" becomes iconWidth and "content_margin" becomes
     * iconOffsetX. Position needs an exact match, so "Contents" gives NONE.
     */
    fun mapToDisclosureIndicator(values: Map<String, String>, prefix: String): DisclosureIndicatorAppearance =
        DisclosureIndicatorAppearance(
            position = when (values[key(prefix, "position")]) {
                "contents" -> DisclosureIndicatorAppearance.Position.CONTENTS
                "text_contents" -> DisclosureIndicatorAppearance.Position.TEXT_CONTENTS
                else -> DisclosureIndicatorAppearance.Position.NONE
            },
            iconUri = values.uri(key(prefix, "image")),
            iconColor = if (values.containsKey(key(prefix, "color"))) {
                // Only the key's presence is checked, so any stored string, whatever its value,
                // still selects Tint with whatever color() returns for it.
                DisclosureIndicatorAppearance.IconColor.Tint(values.color(key(prefix, "color")))
            } else {
                DisclosureIndicatorAppearance.IconColor.Original
            },
            iconWidth = values.dp(key(prefix, "size")),
            iconOffsetX = values.dp(key(prefix, "content_margin"))
        )
}
