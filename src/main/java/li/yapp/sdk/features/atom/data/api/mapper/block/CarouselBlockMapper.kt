/*
 * Turns a carousel layout block into a CarouselBlock whose appearance merges the block and item
 * properties. Items are not mapped here. When dataFlowBuilder is invoked with an argument, it asks
 * ItemMapper for an item flow and shares that flow as a state flow in externalScope.
 */
package li.yapp.sdk.features.atom.data.api.mapper.block

import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.stateIn
import li.yapp.sdk.features.atom.data.api.AtomLayoutJSON
import li.yapp.sdk.features.atom.data.api.AtomPropertyJSON
import li.yapp.sdk.features.atom.data.api.mapper.LayoutAppearanceMapper
import li.yapp.sdk.features.atom.data.api.mapper.block.extension.getOptionalParameters
import li.yapp.sdk.features.atom.data.api.mapper.item.ItemMapper
import li.yapp.sdk.features.atom.domain.entity.appearance.block.CarouselBlockAppearance
import li.yapp.sdk.features.atom.domain.entity.block.CarouselBlock

class CarouselBlockMapper @Inject constructor(
    private val appearanceMapper: LayoutAppearanceMapper,
    private val itemMapper: ItemMapper,
    private val externalScope: CoroutineScope,
) {
    /**
     * Used when no scope is supplied; the shared item flows then run in GlobalScope.
     */
    constructor(
        appearanceMapper: LayoutAppearanceMapper,
        itemMapper: ItemMapper,
    ) : this(appearanceMapper, itemMapper, GlobalScope)

    /**
     * @return [CarouselBlock] mapped from [block]
     */
    fun mapToBlock(
        pageId: String,
        block: AtomLayoutJSON.Layout.Page.Space.Group.Block,
        propertyMap: Map<String, AtomPropertyJSON.Property>,
        needSkeletonItems: Boolean,
    ): CarouselBlock {
        // Throws IllegalArgumentException if the property for the block or for its item is
        // missing, or if that property has no appearance.
        val appearance = appearanceMapper.mapToAppearance(
            requireNotNull(propertyMap[block.id]?.appearance),
            requireNotNull(propertyMap[block.item.id]?.appearance),
            klazz = CarouselBlockAppearance::class
        )
        // WhileSubscribed starts collecting items on the first subscriber and stops after the last
        // one leaves. The initial null state is dropped by filterNotNull, so collectors see only
        // mapped item lists. Each call of the builder creates a separate shared flow.
        return CarouselBlock(
            id = block.id,
            appearance = appearance,
            optionalParameters = block.datasource.getOptionalParameters(),
            dataFlowBuilder = {
                (
                    itemMapper.mapToItems(
                        pageId,
                        block.id,
                        block.item,
                        block.datasource,
                        propertyMap,
                        it,
                        needSkeletonItems
                    ).stateIn(
                        externalScope,
                        SharingStarted.WhileSubscribed(),
                        null
                    )
                ).filterNotNull()
            }
        )
    }
}
