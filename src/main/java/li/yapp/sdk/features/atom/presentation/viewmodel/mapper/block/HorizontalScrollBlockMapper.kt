/*
 * Turns a HorizontalScrollBlock into a blueprint holding its container values and a content flow
 * built from the block's data flow. On each emission, the fetched items are mapped and each is
 * wrapped in a scroll Item. The width fraction is set to 1 when only the empty placeholder
 * remains. The appearance padding travels inside each Content rather than on the block blueprint.
 */
package li.yapp.sdk.features.atom.presentation.viewmodel.mapper.block

import android.content.res.Resources
import java.security.InvalidParameterException
import javax.inject.Provider
import kotlinx.coroutines.flow.map
import li.yapp.sdk.features.atom.domain.entity.AtomObject
import li.yapp.sdk.features.atom.domain.entity.block.HorizontalScrollBlock
import li.yapp.sdk.features.atom.presentation.entity.ViewBlueprint
import li.yapp.sdk.features.atom.presentation.entity.block.HorizontalScrollBlockViewBlueprint
import li.yapp.sdk.features.atom.presentation.viewmodel.DataSourceAccessor
import li.yapp.sdk.features.atom.presentation.viewmodel.mapper.ViewBlueprintMapper

/**
 * Maps a [HorizontalScrollBlock] to a [HorizontalScrollBlockViewBlueprint]. An empty-only content
 * spans the full width.
 */
class HorizontalScrollBlockMapper(
    private val mappers: Map<Class<out AtomObject>, @JvmSuppressWildcards Provider<ViewBlueprintMapper>>,
    private val resources: Resources,
) : ViewBlueprintMapper {
    /**
     * Returns without fetching, and the items are mapped on each emission of the content flow.
     */
    override fun mapToBlueprint(atomObject: AtomObject, dataSourceAccessor: DataSourceAccessor): ViewBlueprint {
        // Any other AtomObject type is rejected with InvalidParameterException.
        if (atomObject !is HorizontalScrollBlock) throw InvalidParameterException("HorizontalScrollBlockMapper only supports HorizontalScrollBlock.")

        val appearance = atomObject.appearance
        // Padding is absent here because Content carries it.
        return HorizontalScrollBlockViewBlueprint(
            background = appearance.background,
            border = appearance.border,
            margin = appearance.margin,
            cornerRadius = appearance.cornerRadius,
            elevation = appearance.elevation,
            dividerWidth = appearance.dividerWidth,
            itemWidthFractionHint = appearance.itemWidthFraction,
            content = dataSourceAccessor.buildDataFlow(atomObject).map { result ->
                val items = mappers.mapToItemBlueprints(result, dataSourceAccessor, resources)
                // isEmptyOnly is tested on the items before they are wrapped; for example, a
                // fraction of 0.7 becomes 1f when a failed fetch leaves only the empty item.
                HorizontalScrollBlockViewBlueprint.Content(
                    items = items.map { HorizontalScrollBlockViewBlueprint.Item(it) },
                    itemWidthFraction = if (items.isEmptyOnly) 1f else appearance.itemWidthFraction,
                    padding = appearance.padding,
                )
            },
        )
    }
}
