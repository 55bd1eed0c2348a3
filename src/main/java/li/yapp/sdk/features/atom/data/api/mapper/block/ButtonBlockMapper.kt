/*
 * Builds a ButtonBlock from one layout block. Its appearance merges the block's and the item's
 * properties. Its text, icon and action come from the datasource's embedded map, and it carries an
 * analytics event keyed by page and block id.
 */
package li.yapp.sdk.features.atom.data.api.mapper.block

import android.net.Uri
import javax.inject.Inject
import li.yapp.sdk.features.atom.data.api.AtomLayoutJSON
import li.yapp.sdk.features.atom.data.api.AtomPropertyJSON
import li.yapp.sdk.features.atom.data.api.mapper.ActionMapper
import li.yapp.sdk.features.atom.data.api.mapper.LayoutAppearanceMapper
import li.yapp.sdk.features.atom.domain.entity.analytics.EventAnalytics
import li.yapp.sdk.features.atom.domain.entity.appearance.block.ButtonBlockAppearance
import li.yapp.sdk.features.atom.domain.entity.block.ButtonBlock

class ButtonBlockMapper @Inject constructor(private val appearanceMapper: LayoutAppearanceMapper, private val actionMapper: ActionMapper) {

    /**
     * @return [ButtonBlock] mapped from [block]
     */
    fun mapToBlock(
        pageId: String,
        block: AtomLayoutJSON.Layout.Page.Space.Group.Block,
        propertyMap: Map<String, AtomPropertyJSON.Property>
    ): ButtonBlock {
        // Both block.id and block.item.id need a property with an appearance in propertyMap;
        // otherwise requireNotNull throws IllegalArgumentException and no block is built.
        val appearance = appearanceMapper.mapToAppearance(
            requireNotNull(propertyMap[block.id]?.appearance),
            requireNotNull(propertyMap[block.item.id]?.appearance),
            klazz = ButtonBlockAppearance::class
        )
        // A missing or non-String value falls back to an empty string, here and for the image
        // below.
        val text = block.datasource.embedded["linkButton.text"] as? String ?: ""
        val image = block.datasource.embedded["linkButton.image"] as? String ?: ""

        // With pageId "home" and block id "b1", the category is "Atom:home:b1". The label reuses
        // the embedded action.url, or is empty when it is absent.
        return ButtonBlock(
            id = block.id,
            appearance = appearance,
            text = text,
            icon = Uri.parse(image),
            action = actionMapper.mapToAction(block.datasource.embedded),
            eventTracking = EventAnalytics(
                category = "Atom:$pageId:${block.id}",
                label = block.datasource.embedded["action.url"] as? String ?: ""
            )
        )
    }
}
