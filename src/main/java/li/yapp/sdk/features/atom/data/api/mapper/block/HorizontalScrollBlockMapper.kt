/*
 * Maps a horizontal_scroll layout block to a HorizontalScrollBlock, merging the block and item
 * appearances and leaving item mapping to dataFlowBuilder. The builder chains ItemMapper's item
 * flow through stateIn in externalScope and then filterNotNull. As a result, concurrent collectors
 * of one built flow share the same upstream.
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
import li.yapp.sdk.features.atom.domain.entity.appearance.block.HorizontalScrollBlockAppearance
import li.yapp.sdk.features.atom.domain.entity.block.HorizontalScrollBlock

class HorizontalScrollBlockMapper @Inject constructor(
    private val appearanceMapper: LayoutAppearanceMapper,
    private val itemMapper: ItemMapper,
    private val externalScope: CoroutineScope,
) {
    constructor(
        appearanceMapper: LayoutAppearanceMapper,
        itemMapper: ItemMapper,
    ) : this(appearanceMapper, itemMapper, GlobalScope)

    /**
     * @return [HorizontalScrollBlock] mapped from [block]
     */
    fun mapToBlock(
        pageId: String,
        block: AtomLayoutJSON.Layout.Page.Space.Group.Block,
        propertyMap: Map<String, AtomPropertyJSON.Property>,
        needSkeletonItems: Boolean,
    ): HorizontalScrollBlock {
        // Needs appearance properties for both block.id and block.item.id. If either is absent,
        // the call fails with IllegalArgumentException before any block is created.
        val appearance = appearanceMapper.mapToAppearance(
            requireNotNull(propertyMap[block.id]?.appearance),
            requireNotNull(propertyMap[block.item.id]?.appearance),
            klazz = HorizontalScrollBlockAppearance::class
        )
        // stateIn holds null until ItemMapper emits, and filterNotNull drops that placeholder.
        // Once all subscribers leave, WhileSubscribed stops the upstream, and a new subscriber
        // restarts it.
        return HorizontalScrollBlock(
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
