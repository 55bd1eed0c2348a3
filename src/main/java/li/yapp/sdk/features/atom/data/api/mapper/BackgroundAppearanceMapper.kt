/*
 * Builds a background from two appearance keys; through the shared readers, a missing or malformed
 * color reads as 0 and a missing or empty image as Uri.EMPTY.
 */
package li.yapp.sdk.features.atom.data.api.mapper

import li.yapp.sdk.features.atom.domain.entity.appearance.Background

/**
 * Reads "[prefix].color" and "[prefix].image".
 */
class BackgroundAppearanceMapper {
    fun mapToBackground(values: Map<String, String>, prefix: String): Background = Background(
        color = values.color(key(prefix, "color")),
        imageUri = values.uri(key(prefix, "image"))
    )
}
