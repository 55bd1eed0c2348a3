/*
 * Converts a vertical group into its blueprint by mapping each child block through the mapper
 * registered for that block's exact runtime class, then copies the group's margin, padding,
 * elevation, background, border and corner radius. Lookup is by concrete class, so a block whose
 * class has no key gets no mapper.
 */
package li.yapp.sdk.features.atom.presentation.viewmodel.mapper.group

import java.security.InvalidParameterException
import javax.inject.Provider
import li.yapp.sdk.features.atom.domain.entity.AtomObject
import li.yapp.sdk.features.atom.domain.entity.group.VerticalGroup
import li.yapp.sdk.features.atom.presentation.entity.ViewBlueprint
import li.yapp.sdk.features.atom.presentation.entity.block.BlockViewBlueprint
import li.yapp.sdk.features.atom.presentation.entity.group.VerticalGroupViewBlueprint
import li.yapp.sdk.features.atom.presentation.viewmodel.DataSourceAccessor
import li.yapp.sdk.features.atom.presentation.viewmodel.mapper.ViewBlueprintMapper

/**
 * Builds a vertical group blueprint; blocks without a registered mapper are dropped.
 */
class VerticalGroupMapper(
    private val mappers: Map<Class<out AtomObject>, @JvmSuppressWildcards Provider<ViewBlueprintMapper>>
) : ViewBlueprintMapper {
    override fun mapToBlueprint(atomObject: AtomObject, dataSourceAccessor: DataSourceAccessor): ViewBlueprint {
        if (atomObject !is VerticalGroup) throw InvalidParameterException("VerticalGroupMapper only supports VerticalGroup.")

        val appearance = atomObject.appearance
        // Children keep their order, and a child is skipped if its mapper is missing or its result
        // is not a BlockViewBlueprint; three blocks with one unmapped give a list of two, while a
        // child mapper that throws aborts the whole group.
        return VerticalGroupViewBlueprint(
            blocks = atomObject.blocks.mapNotNull { block ->
                mappers[block::class.java]?.get()
                    ?.mapToBlueprint(block, dataSourceAccessor) as? BlockViewBlueprint
            },
            margin = appearance.margin,
            padding = appearance.padding,
            elevation = appearance.elevation,
            background = appearance.background,
            border = appearance.border,
            cornerRadius = appearance.cornerRadius,
        )
    }
}
