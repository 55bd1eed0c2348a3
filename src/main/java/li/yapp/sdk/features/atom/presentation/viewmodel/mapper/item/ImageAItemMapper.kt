/*
 * Converts an image-only item into its view blueprint. The blueprint holds an image URI with its
 * appearance and margin, outer styling without text position, overlay or disclosure indicator, and
 * the click action with its event tracking taken from the item.
 */
package li.yapp.sdk.features.atom.presentation.viewmodel.mapper.item

import java.security.InvalidParameterException
import li.yapp.sdk.features.atom.domain.entity.AtomObject
import li.yapp.sdk.features.atom.domain.entity.item.ImageAItem
import li.yapp.sdk.features.atom.presentation.entity.ViewBlueprint
import li.yapp.sdk.features.atom.presentation.entity.item.ImageItemAViewBlueprint
import li.yapp.sdk.features.atom.presentation.viewmodel.DataSourceAccessor
import li.yapp.sdk.features.atom.presentation.viewmodel.mapper.ViewBlueprintMapper

/**
 * Maps a [ImageAItem] to a [ImageItemAViewBlueprint]; the item's appearance values are passed through unchanged.
 */
class ImageAItemMapper : ViewBlueprintMapper {
    override fun mapToBlueprint(atomObject: AtomObject, dataSourceAccessor: DataSourceAccessor): ViewBlueprint {
        // Other atom types throw InvalidParameterException; the data source accessor is not read.
        if (atomObject !is ImageAItem) throw InvalidParameterException("ImageAItemMapper only supports ImageAItem.")

        val appearance = atomObject.appearance
        // imageMargin is passed as imageViewMargin and eventTracking as actionEventTracking; every
        // other value keeps its name.
        return ImageItemAViewBlueprint(
            imageUri = atomObject.imageUri,
            imageAppearance = appearance.image,
            imageViewMargin = appearance.imageMargin,
            margin = appearance.margin,
            padding = appearance.padding,
            elevation = appearance.elevation,
            background = appearance.background,
            border = appearance.border,
            cornerRadius = appearance.cornerRadius,
            action = atomObject.action,
            actionEventTracking = atomObject.eventTracking,
        )
    }
}
