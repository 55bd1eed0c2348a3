/*
 * Converts a vertical item with one image and two texts into its view blueprint, copying the same
 * fields as the horizontal two-text item mapper. These are the image with its margin and position,
 * two texts each with appearance and margin, outer styling with a disclosure indicator, and the
 * action with its event tracking. Content and action come from the item, and styling comes from
 * its appearance.
 */
package li.yapp.sdk.features.atom.presentation.viewmodel.mapper.item

import java.security.InvalidParameterException
import li.yapp.sdk.features.atom.domain.entity.AtomObject
import li.yapp.sdk.features.atom.domain.entity.item.VerticalBItem
import li.yapp.sdk.features.atom.presentation.entity.ViewBlueprint
import li.yapp.sdk.features.atom.presentation.entity.item.VerticalItemBViewBlueprint
import li.yapp.sdk.features.atom.presentation.viewmodel.DataSourceAccessor
import li.yapp.sdk.features.atom.presentation.viewmodel.mapper.ViewBlueprintMapper

/**
 * Maps a [VerticalBItem] to a [VerticalItemBViewBlueprint]; the item's appearance values are passed through unchanged.
 */
class VerticalBItemMapper : ViewBlueprintMapper {
    override fun mapToBlueprint(atomObject: AtomObject, dataSourceAccessor: DataSourceAccessor): ViewBlueprint {
        // Other atom types throw InvalidParameterException before anything is read; the data
        // source accessor is ignored.
        if (atomObject !is VerticalBItem) throw InvalidParameterException("VerticalBItemMapper only supports VerticalBItem.")

        val appearance = atomObject.appearance
        // Only the margin names and eventTracking are renamed; no value is computed or defaulted
        // here.
        return VerticalItemBViewBlueprint(
            imageUri = atomObject.imageUri,
            imageAppearance = appearance.image,
            imageViewMargin = appearance.imageMargin,
            imagePosition = appearance.imagePosition,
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
