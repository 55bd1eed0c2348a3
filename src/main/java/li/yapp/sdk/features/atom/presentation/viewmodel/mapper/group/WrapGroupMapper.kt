/*
 * Converts a wrap group into its blueprint by mapping each child block through the mapper
 * registered for its exact runtime class, keeping only BlockViewBlueprint results. Unlike the
 * vertical group mapper, it carries over no group appearance, and the blueprint holds only the
 * block list.
 */
package li.yapp.sdk.features.atom.presentation.viewmodel.mapper.group

import java.security.InvalidParameterException
import javax.inject.Provider
import li.yapp.sdk.features.atom.domain.entity.AtomObject
import li.yapp.sdk.features.atom.domain.entity.group.WrapGroup
import li.yapp.sdk.features.atom.presentation.entity.ViewBlueprint
import li.yapp.sdk.features.atom.presentation.entity.block.BlockViewBlueprint
import li.yapp.sdk.features.atom.presentation.entity.group.WrapGroupViewBlueprint
import li.yapp.sdk.features.atom.presentation.viewmodel.DataSourceAccessor
import li.yapp.sdk.features.atom.presentation.viewmodel.mapper.ViewBlueprintMapper

/**
 * Builds a wrap group blueprint; blocks without a registered mapper are dropped.
 */
class WrapGroupMapper(
    private val mappers: Map<Class<out AtomObject>, @JvmSuppressWildcards Provider<ViewBlueprintMapper>>
) : ViewBlueprintMapper {
    override fun mapToBlueprint(atomObject: AtomObject, dataSourceAccessor: DataSourceAccessor): ViewBlueprint {
        if (atomObject !is WrapGroup) throw InvalidParameterException("WrapGroupMapper only supports WrapGroup.")

        // Order is preserved. An empty blocks list, or one where nothing maps, gives an empty list
        // rather than an error.
        return WrapGroupViewBlueprint(
            blocks = atomObject.blocks.mapNotNull { block ->
                mappers[block::class.java]?.get()
                    ?.mapToBlueprint(block, dataSourceAccessor) as? BlockViewBlueprint
            },
        )
    }
}
