/*
 * Maps each layout block JSON to a domain Block by its type string, and the output list keeps the
 * input order. The page id, the shared property map and the skeleton flag are passed on to the
 * type-specific mappers. Only the carousel, grid and horizontal_scroll mappers receive the
 * skeleton flag, and the title mapper receives neither the page id nor the flag.
 */
package li.yapp.sdk.features.atom.data.api.mapper.block

import javax.inject.Inject
import li.yapp.sdk.features.atom.data.api.AtomLayoutJSON
import li.yapp.sdk.features.atom.data.api.AtomPropertyJSON
import li.yapp.sdk.features.atom.domain.entity.block.Block
import li.yapp.sdk.features.atom.domain.entity.block.UnknownBlock

class BlockMapper @Inject constructor(
    private val gridBlockMapper: GridBlockMapper,
    private val horizontalScrollBlockMapper: HorizontalScrollBlockMapper,
    private val carouselBlockMapper: CarouselBlockMapper,
    private val titleBlockMapper: TitleBlockMapper,
    private val titleButtonBlockMapper: TitleButtonBlockMapper,
    private val buttonBlockMapper: ButtonBlockMapper,
    private val pointCardBlockMapper: PointCardBlockMapper,
    videoBlockMapper: VideoBlockMapper, //TODO: 未実装
) {

    /**
     * @param needSkeletonItems スケルトン用のダミーアイテムが必要であれば`true`
     * @return list of [Block] mapped from [blocks]
     */
    fun mapToBlocks(
        pageId: String,
        blocks: List<AtomLayoutJSON.Layout.Page.Space.Group.Block>,
        propertyMap: Map<String, AtomPropertyJSON.Property>,
        needSkeletonItems: Boolean,
    ): List<Block> {
        // Type matching is exact and case-sensitive, so a string such as "Button" maps to the
        // UnknownBlock singleton, and the output still holds one entry per input block. An empty
        // input gives an empty list. An exception from any sub-mapper, such as a missing property,
        // aborts the whole mapping.
        return blocks.map { block ->
            when (block.type) {
                "button" -> buttonBlockMapper.mapToBlock(pageId, block, propertyMap)
                "carousel" -> carouselBlockMapper.mapToBlock(pageId, block, propertyMap, needSkeletonItems)
                "grid" -> gridBlockMapper.mapToBlock(pageId, block, propertyMap, needSkeletonItems)
                "title" -> titleBlockMapper.mapToBlock(block, propertyMap)
                "title_button" -> titleButtonBlockMapper.mapToBlock(pageId, block, propertyMap)
                "pointcard2" -> pointCardBlockMapper.mapToBlock(pageId, block, propertyMap)
                "horizontal_scroll" -> horizontalScrollBlockMapper.mapToBlock(pageId, block, propertyMap, needSkeletonItems)

                // unsupported item type
                else -> UnknownBlock
            }
        }
    }
}
