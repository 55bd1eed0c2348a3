/*
 * Converts a horizontal item with one image and one text into its view blueprint. Unlike the card
 * items, the image gets its own margin and position, and the styling includes a disclosure
 * indicator instead of text position and overlay color. Content and the action with its event
 * tracking come from the item, and everything else comes from its appearance.
 */
package li.yapp.sdk.features.atom.presentation.viewmodel.mapper.item

import java.security.InvalidParameterException
import li.yapp.sdk.features.atom.domain.entity.AtomObject
import li.yapp.sdk.features.atom.domain.entity.item.HorizontalAItem
import li.yapp.sdk.features.atom.presentation.entity.ViewBlueprint
import li.yapp.sdk.features.atom.presentation.entity.item.HorizontalItemAViewBlueprint
import li.yapp.sdk.features.atom.presentation.viewmodel.DataSourceAccessor
import li.yapp.sdk.features.atom.presentation.viewmodel.mapper.ViewBlueprintMapper

/**
 * Maps a [HorizontalAItem] to a [HorizontalItemAViewBlueprint]; the item's appearance values are passed through unchanged.
 */
class HorizontalAItemMapper : ViewBlueprintMapper {
    override fun mapToBlueprint(atomObject: AtomObject, dataSourceAccessor: DataSourceAccessor): ViewBlueprint {
        // Only HorizontalAItem is accepted; other atom types throw InvalidParameterException, and
        // the data source accessor is never used.
        if (atomObject !is HorizontalAItem) throw InvalidParameterException("HorizontalAItemMapper only supports HorizontalAItem.")

        val appearance = atomObject.appearance
        // imageMargin and textMargin are passed as imageViewMargin and textViewMargin.
        return HorizontalItemAViewBlueprint(
            imageUri = atomObject.imageUri,
            imageAppearance = appearance.image,
            imageViewMargin = appearance.imageMargin,
            imagePosition = appearance.imagePosition,
            text = atomObject.text,
            textAppearance = appearance.text,
            textViewMargin = appearance.textMargin,
            margin = appearance.margin,
            padding = appearance.padding,
            elevation = appearance.elevation,
            background = appearance.background,
            border = appearance.border,
            cornerRadius = appearance.cornerRadius,
            disclosureIndicator = appearance.disclosureIndicator,
            action = atomObject.action,
            actionEventTracking = atomObject.eventTracking,
        )
    }
}
