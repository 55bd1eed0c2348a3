/*
 * Maps a layout block to a title block whose appearance merges the block's and item's properties
 * and whose text comes from the embedded "mainText" value. Both property entries need a non-null
 * appearance, or requireNotNull throws; a missing "mainText" gives an empty title rather than an
 * error.
 */
package li.yapp.sdk.features.atom.data.api.mapper.block

import li.yapp.sdk.features.atom.data.api.AtomLayoutJSON
import li.yapp.sdk.features.atom.data.api.AtomPropertyJSON
import li.yapp.sdk.features.atom.data.api.mapper.LayoutAppearanceMapper
import li.yapp.sdk.features.atom.domain.entity.appearance.block.TitleBlockAppearance
import li.yapp.sdk.features.atom.domain.entity.block.TitleBlock

class TitleBlockMapper(
    private val appearanceMapper: LayoutAppearanceMapper
) {

    fun mapToBlock(
        block: AtomLayoutJSON.Layout.Page.Space.Group.Block,
        propertyMap: Map<String, AtomPropertyJSON.Property>
    ): TitleBlock = TitleBlock(
        block.id,
        appearanceMapper.mapToAppearance(
            arrayOf(
                requireNotNull(propertyMap[block.id]?.appearance),
                requireNotNull(propertyMap[block.item.id]?.appearance)
            ),
            TitleBlockAppearance::class
        ),
        block.datasource.embedded["mainText"] ?: ""
    )
}
