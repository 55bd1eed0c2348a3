/*
 * Converts a ButtonBlock into a ButtonBlockViewBlueprint by copying its appearance, text, icon,
 * action and event tracking unchanged; no data is loaded.
 */
package li.yapp.sdk.features.atom.presentation.viewmodel.mapper.block

import java.security.InvalidParameterException
import li.yapp.sdk.features.atom.domain.entity.AtomObject
import li.yapp.sdk.features.atom.domain.entity.block.ButtonBlock
import li.yapp.sdk.features.atom.presentation.entity.ViewBlueprint
import li.yapp.sdk.features.atom.presentation.entity.block.ButtonBlockViewBlueprint
import li.yapp.sdk.features.atom.presentation.viewmodel.DataSourceAccessor
import li.yapp.sdk.features.atom.presentation.viewmodel.mapper.ViewBlueprintMapper

/**
 * Maps a [ButtonBlock] to a [ButtonBlockViewBlueprint].
 */
class ButtonBlockMapper : ViewBlueprintMapper {
    /**
     * dataSourceAccessor is unused, since a button block has no asynchronous data.
     */
    override fun mapToBlueprint(atomObject: AtomObject, dataSourceAccessor: DataSourceAccessor): ViewBlueprint {
        // Any other AtomObject type is rejected with InvalidParameterException.
        if (atomObject !is ButtonBlock) throw InvalidParameterException("ButtonBlockMapper only supports ButtonBlock.")

        // The appearance is passed as one object rather than split into container fields, unlike
        // the title block mappers.
        return ButtonBlockViewBlueprint(
            appearance = atomObject.appearance,
            text = atomObject.text,
            icon = atomObject.icon,
            action = atomObject.action,
            eventTracking = atomObject.eventTracking,
        )
    }
}
