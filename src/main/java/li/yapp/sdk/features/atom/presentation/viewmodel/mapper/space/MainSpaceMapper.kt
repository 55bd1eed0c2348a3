/*
 * Builds a MainSpaceViewBlueprint from a MainSpace, copying its appearance values and screen
 * analytics straight across and converting each group through the mapper map, keyed by the group's
 * runtime class.
 */
package li.yapp.sdk.features.atom.presentation.viewmodel.mapper.space

import java.security.InvalidParameterException

import li.yapp.sdk.features.atom.domain.entity.AtomObject
import li.yapp.sdk.features.atom.domain.entity.space.MainSpace
import li.yapp.sdk.features.atom.presentation.entity.ViewBlueprint
import li.yapp.sdk.features.atom.presentation.entity.group.GroupViewBlueprint
import li.yapp.sdk.features.atom.presentation.entity.space.MainSpaceViewBlueprint
import li.yapp.sdk.features.atom.presentation.viewmodel.DataSourceAccessor
import li.yapp.sdk.features.atom.presentation.viewmodel.mapper.ViewBlueprintMapper

import javax.inject.Provider

class MainSpaceMapper constructor(
    private val mappers: Map<Class<out AtomObject>, @JvmSuppressWildcards Provider<ViewBlueprintMapper>>
) : ViewBlueprintMapper {
    override fun mapToBlueprint(atomObject: AtomObject, dataSourceAccessor: DataSourceAccessor): ViewBlueprint {
        // Throws for any input that is not a MainSpace, so this mapper must be registered only
        // under MainSpace.
        if (atomObject !is MainSpace) throw InvalidParameterException("MainSpaceMapper only supports MainSpace.")

        return MainSpaceViewBlueprint(
            background = atomObject.appearance.background,
            margin = atomObject.appearance.margin,
            padding = atomObject.appearance.padding,
            groups = atomObject.groups.mapNotNull { group ->
                mappers[group::class.java]?.get()
                    ?.mapToBlueprint(group, dataSourceAccessor) as? GroupViewBlueprint
            },
            screenAnalytics = atomObject.screenAnalytics,
        )
    }
}
