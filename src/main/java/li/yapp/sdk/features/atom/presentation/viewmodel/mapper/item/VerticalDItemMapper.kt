/*
 * Converts a vertical item with two texts and no image into its view blueprint. Each text keeps
 * its own appearance and margin, the outer styling includes a disclosure indicator, and the click
 * action carries its event tracking. Content and action come from the item, and styling comes from
 * its appearance.
 */
package li.yapp.sdk.features.atom.presentation.viewmodel.mapper.item

import java.security.InvalidParameterException
import li.yapp.sdk.features.atom.domain.entity.AtomObject
import li.yapp.sdk.features.atom.domain.entity.item.VerticalDItem
import li.yapp.sdk.features.atom.presentation.entity.ViewBlueprint
import li.yapp.sdk.features.atom.presentation.entity.item.VerticalItemDViewBlueprint
import li.yapp.sdk.features.atom.presentation.viewmodel.DataSourceAccessor
import li.yapp.sdk.features.atom.presentation.viewmodel.mapper.ViewBlueprintMapper

/**
 * Maps a [VerticalDItem] to a [VerticalItemDViewBlueprint]; the item's appearance values are passed through unchanged.
 */
class VerticalDItemMapper : ViewBlueprintMapper {
    override fun mapToBlueprint(atomObject: AtomObject, dataSourceAccessor: DataSourceAccessor): ViewBlueprint {
        // Any other atom type throws InvalidParameterException, so the caller must choose this
        // mapper by the item's class; the data source accessor is unused.
        if (atomObject !is VerticalDItem) throw InvalidParameterException("VerticalDItemMapper only supports VerticalDItem.")

        val appearance = atomObject.appearance
        // text1Margin and text2Margin become textView1Margin and textView2Margin, and
        // eventTracking becomes actionEventTracking.
        return VerticalItemDViewBlueprint(
            text1 = atomObject.text1,
            text1Appearance = appearance.text1,
            textView1Margin = appearance.text1Margin,
            text2 = atomObject.text2,
            text2Appearance = appearance.text2,
            textView2Margin = appearance.text2Margin,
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
