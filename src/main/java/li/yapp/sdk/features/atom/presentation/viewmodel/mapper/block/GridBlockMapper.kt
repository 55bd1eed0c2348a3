/*
 * Turns a GridBlock into a blueprint that copies its container values, column count and divider
 * sizes, with content as a flow mapped from the block's data flow. On every emission, the fetched
 * items are mapped through the injected mapper table and each one is wrapped in a grid Item.
 * Unlike the carousel and horizontal scroll mappers, this one makes no width adjustment when only
 * the empty item results.
 */
package li.yapp.sdk.features.atom.presentation.viewmodel.mapper.block

import android.content.res.Resources
import java.security.InvalidParameterException
import javax.inject.Provider
import kotlinx.coroutines.flow.map
import li.yapp.sdk.features.atom.domain.entity.AtomObject
import li.yapp.sdk.features.atom.domain.entity.block.GridBlock
import li.yapp.sdk.features.atom.presentation.entity.ViewBlueprint
import li.yapp.sdk.features.atom.presentation.entity.block.GridBlockViewBlueprint
import li.yapp.sdk.features.atom.presentation.viewmodel.DataSourceAccessor
import li.yapp.sdk.features.atom.presentation.viewmodel.mapper.ViewBlueprintMapper

/**
 * Maps a [GridBlock] to a [GridBlockViewBlueprint]; its items are mapped each time the block's
 * data flow emits.
 */
class GridBlockMapper(
    private val mappers: Map<Class<out AtomObject>, @JvmSuppressWildcards Provider<ViewBlueprintMapper>>,
    private val resources: Resources,
) : ViewBlueprintMapper {
    /**
     * Nothing is fetched here; the mapping runs on each emission after the content flow is
     * collected.
     */
    override fun mapToBlueprint(atomObject: AtomObject, dataSourceAccessor: DataSourceAccessor): ViewBlueprint {
        // Any other AtomObject type is rejected with InvalidParameterException.
        if (atomObject !is GridBlock) throw InvalidParameterException("GridBlockMapper only supports GridBlock.")

        val appearance = atomObject.appearance
        // The divider width and height from the appearance are paired into one DividerSize value.
        return GridBlockViewBlueprint(
            background = appearance.background,
            border = appearance.border,
            margin = appearance.margin,
            padding = appearance.padding,
            cornerRadius = appearance.cornerRadius,
            elevation = appearance.elevation,
            columnCount = appearance.columnCount,
            dividerSize = GridBlockViewBlueprint.DividerSize(appearance.dividerWidth, appearance.dividerHeight),
            content = dataSourceAccessor.buildDataFlow(atomObject).map { result ->
                GridBlockViewBlueprint.Content(
                    mappers.mapToItemBlueprints(result, dataSourceAccessor, resources)
                        .map { GridBlockViewBlueprint.Item(it) }
                )
            },
        )
    }
}
