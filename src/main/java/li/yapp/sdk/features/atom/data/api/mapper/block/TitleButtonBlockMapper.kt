/*
 * Maps a layout block to a title block with a link button, reading every value from the block's
 * embedded data map. Its text fields and button image fall back to empty strings when keys are
 * missing. It builds two actions: a main one from the unprefixed keys and a button one from keys
 * under the "linkButton" prefix. Each action is paired with an EventAnalytics whose category is
 * "Atom:pageId:blockId" and whose label is the matching action URL.
 */
package li.yapp.sdk.features.atom.data.api.mapper.block

import android.net.Uri
import li.yapp.sdk.features.atom.data.api.AtomLayoutJSON
import li.yapp.sdk.features.atom.data.api.AtomPropertyJSON
import li.yapp.sdk.features.atom.data.api.mapper.ActionMapper
import li.yapp.sdk.features.atom.data.api.mapper.LayoutAppearanceMapper
import li.yapp.sdk.features.atom.domain.entity.analytics.EventAnalytics
import li.yapp.sdk.features.atom.domain.entity.appearance.block.TitleButtonBlockAppearance
import li.yapp.sdk.features.atom.domain.entity.block.TitleButtonBlock

class TitleButtonBlockMapper(
    private val appearanceMapper: LayoutAppearanceMapper,
    private val actionMapper: ActionMapper
) {

    /**
     * The argument order must match the TitleButtonBlock constructor: main action and its
     * analytics come before the link button's pair. A missing "linkButton.image" is parsed from an
     * empty string rather than left null.
     */
    fun mapToBlock(
        pageId: String,
        block: AtomLayoutJSON.Layout.Page.Space.Group.Block,
        propertyMap: Map<String, AtomPropertyJSON.Property>
    ): TitleButtonBlock = TitleButtonBlock(
        block.id,
        appearanceMapper.mapToAppearance(
            arrayOf(
                requireNotNull(propertyMap[block.id]?.appearance),
                requireNotNull(propertyMap[block.item.id]?.appearance)
            ),
            TitleButtonBlockAppearance::class
        ),
        block.datasource.embedded["mainText.text"] ?: "",
        block.datasource.embedded["linkButton.text"] ?: "",
        Uri.parse(block.datasource.embedded["linkButton.image"] ?: ""),
        actionMapper.mapToAction(block.datasource.embedded),
        EventAnalytics(
            "Atom:$pageId:${block.id}",
            block.datasource.embedded["action.url"] ?: ""
        ),
        actionMapper.mapToAction(block.datasource.embedded, "linkButton"),
        EventAnalytics(
            "Atom:$pageId:${block.id}",
            block.datasource.embedded["linkButton.action.url"] ?: ""
        )
    )
}
