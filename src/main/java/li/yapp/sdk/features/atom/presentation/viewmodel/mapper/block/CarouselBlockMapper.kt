/*
 * Turns a CarouselBlock into a blueprint whose container and carousel settings are copied from its
 * appearance and whose content is a flow derived from the block's data flow. On each emission, the
 * fetched items are mapped to item blueprints through the injected per-class mapper table. The
 * item width fraction is widened to 1 when the result holds only the empty placeholder item.
 */
package li.yapp.sdk.features.atom.presentation.viewmodel.mapper.block

import android.content.res.Resources
import java.security.InvalidParameterException
import javax.inject.Provider
import kotlinx.coroutines.flow.map
import li.yapp.sdk.features.atom.domain.entity.AtomObject
import li.yapp.sdk.features.atom.domain.entity.block.CarouselBlock
import li.yapp.sdk.features.atom.presentation.entity.ViewBlueprint
import li.yapp.sdk.features.atom.presentation.entity.block.CarouselBlockViewBlueprint
import li.yapp.sdk.features.atom.presentation.viewmodel.DataSourceAccessor
import li.yapp.sdk.features.atom.presentation.viewmodel.mapper.ViewBlueprintMapper

/**
 * Maps a [CarouselBlock] to a [CarouselBlockViewBlueprint]. An empty-only content spans the full
 * width.
 */
class CarouselBlockMapper(
    private val mappers: Map<Class<out AtomObject>, @JvmSuppressWildcards Provider<ViewBlueprintMapper>>,
    private val resources: Resources,
) : ViewBlueprintMapper {
    /**
     * Returns at once, and the item mapping inside map runs on each emission after the content
     * flow is collected.
     */
    override fun mapToBlueprint(atomObject: AtomObject, dataSourceAccessor: DataSourceAccessor): ViewBlueprint {
        // Any other AtomObject type is rejected with InvalidParameterException.
        if (atomObject !is CarouselBlock) throw InvalidParameterException("CarouselBlockMapper only supports CarouselBlock.")

        val appearance = atomObject.appearance
        // itemWidthFractionHint always holds the configured value, while Content.itemWidthFraction
        // holds the value used for the current items.
        return CarouselBlockViewBlueprint(
            background = appearance.background,
            border = appearance.border,
            margin = appearance.margin,
            padding = appearance.padding,
            cornerRadius = appearance.cornerRadius,
            elevation = appearance.elevation,
            itemWidthFractionHint = appearance.itemWidthFraction,
            itemDividerWidth = appearance.itemDividerWidth,
            loopEnabled = appearance.loopEnabled,
            animationSettings = appearance.animationSettings,
            paginationControl = appearance.paginationControl,
            indicator = appearance.indicator,
            content = dataSourceAccessor.buildDataFlow(atomObject).map { result ->
                val items = mappers.mapToItemBlueprints(result, dataSourceAccessor, resources)
                // Example: with a configured fraction of 0.8, a failed or empty fetch gives only
                // the empty item, so the fraction becomes 1f and the message spans the carousel;
                // any mapped real item keeps 0.8.
                CarouselBlockViewBlueprint.Content(
                    items = items,
                    itemWidthFraction = if (items.isEmptyOnly) 1f else appearance.itemWidthFraction,
                )
            },
        )
    }
}
