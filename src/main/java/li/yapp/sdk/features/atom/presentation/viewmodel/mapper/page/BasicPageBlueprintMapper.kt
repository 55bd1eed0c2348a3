/*
 * Turns a BasicPage into a BasicPageViewBlueprint by passing each space to the mapper registered
 * for that space's exact runtime class.
 */
package li.yapp.sdk.features.atom.presentation.viewmodel.mapper.page

import java.security.InvalidParameterException

import li.yapp.sdk.features.atom.domain.entity.AtomObject
import li.yapp.sdk.features.atom.domain.entity.page.BasicPage
import li.yapp.sdk.features.atom.presentation.entity.ViewBlueprint
import li.yapp.sdk.features.atom.presentation.entity.page.BasicPageViewBlueprint
import li.yapp.sdk.features.atom.presentation.entity.space.SpaceViewBlueprint
import li.yapp.sdk.features.atom.presentation.viewmodel.DataSourceAccessor
import li.yapp.sdk.features.atom.presentation.viewmodel.mapper.ViewBlueprintMapper

import javax.inject.Provider

class BasicPageBlueprintMapper constructor(
    private val mappers: Map<Class<out AtomObject>, @JvmSuppressWildcards Provider<ViewBlueprintMapper>>
) : ViewBlueprintMapper {
    override fun mapToBlueprint(atomObject: AtomObject, dataSourceAccessor: DataSourceAccessor): ViewBlueprint {
        // Any other AtomObject is rejected with an exception, so the caller's mapper map must bind
        // this mapper only to BasicPage.
        if (atomObject !is BasicPage) throw InvalidParameterException("Basic1PageBlueprintMapper only supports Basic1Page.")

        return BasicPageViewBlueprint(
            spaces = atomObject.spaces.mapNotNull { space ->
                mappers[space::class.java]?.get()
                    ?.mapToBlueprint(space, dataSourceAccessor) as? SpaceViewBlueprint
            }
        )
    }
}
