/*
 * Converts a vertical item with one image and three texts into its view blueprint. It copies the
 * same fields as the horizontal three-text item mapper: the image with its margin and position,
 * three texts each with content, appearance and margin, outer styling with a disclosure indicator,
 * and the action with its event tracking. Content and action come from the item, and styling comes
 * from its appearance.
 */
package li.yapp.sdk.features.atom.presentation.viewmodel.mapper.item

import java.security.InvalidParameterException
import li.yapp.sdk.features.atom.domain.entity.AtomObject
import li.yapp.sdk.features.atom.domain.entity.item.VerticalCItem
import li.yapp.sdk.features.atom.presentation.entity.ViewBlueprint
import li.yapp.sdk.features.atom.presentation.entity.item.VerticalItemCViewBlueprint
import li.yapp.sdk.features.atom.presentation.viewmodel.DataSourceAccessor
import li.yapp.sdk.features.atom.presentation.viewmodel.mapper.ViewBlueprintMapper

/**
 * Maps a [VerticalCItem] to a [VerticalItemCViewBlueprint]; the item's appearance values are passed through unchanged.
 */
class VerticalCItemMapper : ViewBlueprintMapper {
    override fun mapToBlueprint(atomObject: AtomObject, dataSourceAccessor: DataSourceAccessor): ViewBlueprint {
        // A mismatched atom type throws InvalidParameterException; the data source accessor plays
        // no part.
        if (atomObject !is VerticalCItem) throw InvalidParameterException("VerticalCItemMapper only supports VerticalCItem.")

        val appearance = atomObject.appearance
        // text1Margin to text3Margin feed textView1Margin to textView3Margin, and eventTracking
        // feeds actionEventTracking; every other field keeps its name.
        return VerticalItemCViewBlueprint(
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
            text3 = atomObject.text3,
            text3Appearance = appearance.text3,
            textView3Margin = appearance.text3Margin,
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
