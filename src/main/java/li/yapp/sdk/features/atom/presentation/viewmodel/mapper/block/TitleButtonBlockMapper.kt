/*
 * Converts a TitleButtonBlock into its blueprint, flattening the container values, the gap, and
 * the title and button appearances next to the texts and icon. Two action pairs are kept apart:
 * action goes with eventTrackingForAction, and buttonAction goes with
 * eventTrackingForButtonAction, so each action keeps its own tracking.
 */
package li.yapp.sdk.features.atom.presentation.viewmodel.mapper.block

import java.security.InvalidParameterException
import li.yapp.sdk.features.atom.domain.entity.AtomObject
import li.yapp.sdk.features.atom.domain.entity.block.TitleButtonBlock
import li.yapp.sdk.features.atom.presentation.entity.ViewBlueprint
import li.yapp.sdk.features.atom.presentation.entity.block.TitleButtonBlockViewBlueprint
import li.yapp.sdk.features.atom.presentation.viewmodel.DataSourceAccessor
import li.yapp.sdk.features.atom.presentation.viewmodel.mapper.ViewBlueprintMapper

/**
 * Maps a [TitleButtonBlock] to a [TitleButtonBlockViewBlueprint]; the block action and the button
 * action keep their own event tracking.
 */
class TitleButtonBlockMapper : ViewBlueprintMapper {
    /**
     * Synchronous; dataSourceAccessor is unused because nothing is loaded.
     */
    override fun mapToBlueprint(atomObject: AtomObject, dataSourceAccessor: DataSourceAccessor): ViewBlueprint {
        // Any other AtomObject type is rejected with InvalidParameterException.
        if (atomObject !is TitleButtonBlock) throw InvalidParameterException("TitleButtonBlockMapper only supports TitleButtonBlock.")

        val appearance = atomObject.appearance
        // Each action must stay paired with its own tracking, because swapping them would log
        // events under the wrong action.
        return TitleButtonBlockViewBlueprint(
            background = appearance.background,
            border = appearance.border,
            margin = appearance.margin,
            padding = appearance.padding,
            cornerRadius = appearance.cornerRadius,
            elevation = appearance.elevation,
            gap = appearance.gap,
            titleAppearance = appearance.title,
            buttonAppearance = appearance.button,
            titleText = atomObject.titleText,
            buttonText = atomObject.buttonText,
            buttonIcon = atomObject.buttonIcon,
            action = atomObject.action,
            eventTrackingForAction = atomObject.eventTrackingForAction,
            buttonAction = atomObject.buttonAction,
            eventTrackingForButtonAction = atomObject.eventTrackingForButtonAction,
        )
    }
}
