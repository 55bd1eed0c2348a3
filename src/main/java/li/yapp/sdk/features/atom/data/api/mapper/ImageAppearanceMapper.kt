package li.yapp.sdk.features.atom.data.api.mapper

import li.yapp.sdk.core.domain.util.Ratio
import li.yapp.sdk.features.atom.domain.entity.appearance.Image
import li.yapp.sdk.features.atom.domain.entity.appearance.VerticalAlignment

/**
 * Reads an image appearance under [prefix]. A missing aspect ratio is 4:3 and a missing width
 * fraction is the full width.
 */
class ImageAppearanceMapper {
    fun mapToImage(values: Map<String, String>, prefix: String): Image = Image(
        widthFraction = values.float(key(prefix, "width_fraction"), 1f),
        aspectRatio = Ratio(
            values.float(key(prefix, "aspect_ratio.width"), 4f),
            values.float(key(prefix, "aspect_ratio.height"), 3f)
        ),
        trimType = if (values[key(prefix, "trim_type")] == "inscribed") Image.TrimType.Inscribed else Image.TrimType.Circumscribed,
        cornerRadius = values.dp(key(prefix, "corner_radius")),
        verticalAlignment = values.verticalAlignment(key(prefix, "vertical_alignment")),
        errorContent = if (values[key(prefix, "error_content")] == "empty") Image.ErrorContent.Empty else Image.ErrorContent.NoImage,
        noImageBackgroundColor = values.color(key(prefix, "no_image_background_color"))
    )
}

/** "center" and "bottom" are read as such; anything else is top. */
internal fun Map<String, String>.verticalAlignment(key: String): VerticalAlignment = when (this[key]) {
    "center" -> VerticalAlignment.Center
    "bottom" -> VerticalAlignment.Bottom
    else -> VerticalAlignment.Top
}
