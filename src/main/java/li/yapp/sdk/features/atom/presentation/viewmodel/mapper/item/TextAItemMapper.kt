/*
 * Converts a text-only item into its view blueprint. The blueprint holds one text with its
 * appearance and margin, outer styling that includes a disclosure indicator, and the click action
 * with its event tracking taken from the item.
 */
package li.yapp.sdk.features.atom.presentation.viewmodel.mapper.item

import java.security.InvalidParameterException
import li.yapp.sdk.features.atom.domain.entity.AtomObject
import li.yapp.sdk.features.atom.domain.entity.item.TextAItem
import li.yapp.sdk.features.atom.presentation.entity.ViewBlueprint
import li.yapp.sdk.features.atom.presentation.entity.item.TextItemAViewBlueprint
import li.yapp.sdk.features.atom.presentation.viewmodel.DataSourceAccessor
import li.yapp.sdk.features.atom.presentation.viewmodel.mapper.ViewBlueprintMapper

/**
 * Maps a [TextAItem] to a [TextItemAViewBlueprint]; the item's appearance values are passed through unchanged.
 */
class TextAItemMapper : ViewBlueprintMapper {
    override fun mapToBlueprint(atomObject: AtomObject, dataSourceAccessor: DataSourceAccessor): ViewBlueprint {
        // Throws InvalidParameterException for any other atom type, so callers must pick this
        // mapper by the item's class; the data source accessor is unused.
        if (atomObject !is TextAItem) throw InvalidParameterException("TextAItemMapper only supports TextAItem.")

        val appearance = atomObject.appearance
        // textMargin becomes textViewMargin and eventTracking becomes actionEventTracking.
        return TextItemAViewBlueprint(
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
