/*
 * Converts a card item with one image and one text into the blueprint its view is built from.
 * Content, the click action and its event tracking come from the item itself, and every styling
 * value comes from its appearance object; text position and overlay color are carried over as
 * well.
 */
package li.yapp.sdk.features.atom.presentation.viewmodel.mapper.item

import java.security.InvalidParameterException
import li.yapp.sdk.features.atom.domain.entity.AtomObject
import li.yapp.sdk.features.atom.domain.entity.item.CardAItem
import li.yapp.sdk.features.atom.presentation.entity.ViewBlueprint
import li.yapp.sdk.features.atom.presentation.entity.item.CardItemAViewBlueprint
import li.yapp.sdk.features.atom.presentation.viewmodel.DataSourceAccessor
import li.yapp.sdk.features.atom.presentation.viewmodel.mapper.ViewBlueprintMapper

/**
 * Maps a [CardAItem] to a [CardItemAViewBlueprint]; the item's appearance values are passed through unchanged.
 */
class CardAItemMapper : ViewBlueprintMapper {
    override fun mapToBlueprint(atomObject: AtomObject, dataSourceAccessor: DataSourceAccessor): ViewBlueprint {
        // Throws InvalidParameterException for any other atom type, so callers must look up this
        // mapper by the item's class; the data source accessor is not read.
        if (atomObject !is CardAItem) throw InvalidParameterException("CardAItemMapper only supports CardAItem.")

        val appearance = atomObject.appearance
        return CardItemAViewBlueprint(
            imageUri = atomObject.imageUri,
            imageAppearance = appearance.image,
            text = atomObject.text,
            textAppearance = appearance.text,
            textViewMargin = appearance.textMargin,
            margin = appearance.margin,
            padding = appearance.padding,
            elevation = appearance.elevation,
            background = appearance.background,
            border = appearance.border,
            cornerRadius = appearance.cornerRadius,
            textPosition = appearance.textPosition,
            overlayColor = appearance.overlayColor,
            action = atomObject.action,
            actionEventTracking = atomObject.eventTracking,
        )
    }
}
