/*
 * Maps a layout block to a video block with merged block and item appearance, a video URI from the
 * embedded "mainVideo" value and an image URI from "mainImage". A missing key is parsed from an
 * empty string instead of failing, while missing appearance properties make requireNotNull throw.
 */
package li.yapp.sdk.features.atom.data.api.mapper.block

import android.net.Uri
import li.yapp.sdk.features.atom.data.api.AtomLayoutJSON
import li.yapp.sdk.features.atom.data.api.AtomPropertyJSON
import li.yapp.sdk.features.atom.data.api.mapper.LayoutAppearanceMapper
import li.yapp.sdk.features.atom.domain.entity.appearance.block.VideoBlockAppearance
import li.yapp.sdk.features.atom.domain.entity.block.VideoBlock

class VideoBlockMapper(
    private val appearanceMapper: LayoutAppearanceMapper
) {

    /**
     * The video URI comes before the image URI in the VideoBlock constructor, so swapping these
     * keys would swap what is played and what is shown.
     */
    fun mapToBlock(
        block: AtomLayoutJSON.Layout.Page.Space.Group.Block,
        propertyMap: Map<String, AtomPropertyJSON.Property>
    ): VideoBlock = VideoBlock(
        block.id,
        appearanceMapper.mapToAppearance(
            arrayOf(
                requireNotNull(propertyMap[block.id]?.appearance),
                requireNotNull(propertyMap[block.item.id]?.appearance)
            ),
            VideoBlockAppearance::class
        ),
        Uri.parse(block.datasource.embedded["mainVideo"] ?: ""),
        Uri.parse(block.datasource.embedded["mainImage"] ?: "")
    )
}
