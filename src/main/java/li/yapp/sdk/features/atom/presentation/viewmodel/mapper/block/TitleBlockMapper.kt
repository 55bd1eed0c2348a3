/*
 * Converts a TitleBlock into its blueprint by copying the text, its text appearance and the
 * container values one by one; nothing is loaded or computed.
 */
package li.yapp.sdk.features.atom.presentation.viewmodel.mapper.block

import java.security.InvalidParameterException
import li.yapp.sdk.features.atom.domain.entity.AtomObject
import li.yapp.sdk.features.atom.domain.entity.block.TitleBlock
import li.yapp.sdk.features.atom.presentation.entity.ViewBlueprint
import li.yapp.sdk.features.atom.presentation.entity.block.TitleBlockViewBlueprint
import li.yapp.sdk.features.atom.presentation.viewmodel.DataSourceAccessor
import li.yapp.sdk.features.atom.presentation.viewmodel.mapper.ViewBlueprintMapper

/**
 * Maps a [TitleBlock] to a [TitleBlockViewBlueprint]; appearance values are passed through
 * unchanged.
 */
class TitleBlockMapper : ViewBlueprintMapper {
    /**
     * Synchronous; dataSourceAccessor is unused because a title block has no asynchronous data.
     */
    override fun mapToBlueprint(atomObject: AtomObject, dataSourceAccessor: DataSourceAccessor): ViewBlueprint {
        // Any other AtomObject type is rejected with InvalidParameterException.
        if (atomObject !is TitleBlock) throw InvalidParameterException("TitleBlockMapper only supports TitleBlock.")

        val appearance = atomObject.appearance
        // The nested text appearance is exposed as textAppearance beside the flattened container
        // fields.
        return TitleBlockViewBlueprint(
            text = atomObject.text,
            textAppearance = appearance.text,
            background = appearance.background,
            border = appearance.border,
            margin = appearance.margin,
            padding = appearance.padding,
            cornerRadius = appearance.cornerRadius,
            elevation = appearance.elevation,
        )
    }
}
