/*
 * Builds a GridBlock from a grid layout block, taking its appearance only from the block's own
 * property. Items come from dataFlowBuilder, which wraps ItemMapper's flow in a state flow shared
 * in externalScope and hides that flow's null starting value.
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
import li.yapp.sdk.features.atom.domain.entity.appearance.block.GridBlockAppearance
import li.yapp.sdk.features.atom.domain.entity.block.GridBlock

class GridBlockMapper @Inject constructor(
    private val appearanceMapper: LayoutAppearanceMapper,
    private val itemMapper: ItemMapper,
    private val externalScope: CoroutineScope,
) {
    /**
     * Secondary constructor for callers without a scope; sharing then falls back to GlobalScope.
     */
    constructor(
        appearanceMapper: LayoutAppearanceMapper,
        itemMapper: ItemMapper,
    ) : this(appearanceMapper, itemMapper, GlobalScope)

    /**
     * @return [GridBlock] mapped from [block]
     */
    fun mapToBlock(
        pageId: String,
        block: AtomLayoutJSON.Layout.Page.Space.Group.Block,
        propertyMap: Map<String, AtomPropertyJSON.Property>,
        needSkeletonItems: Boolean,
    ): GridBlock {
        // Only block.id is looked up here. A missing property or appearance makes requireNotNull
        // throw IllegalArgumentException.
        val appearance = appearanceMapper.mapToAppearance(
            requireNotNull(propertyMap[block.id]?.appearance),
            klazz = GridBlockAppearance::class
        )
        // The lambda argument is passed unchanged to mapToItems together with the skeleton flag.
        // The upstream runs only while the returned flow has subscribers.
        return GridBlock(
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
