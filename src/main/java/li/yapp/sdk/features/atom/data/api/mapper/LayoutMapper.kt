/*
 * Walks the layout tree from page to spaces to groups, looking up each element's property by id
 * and building its appearance through LayoutAppearanceMapper with the wanted class. The blocks of
 * each group go to BlockMapper with the page id, the property map and the skeleton flag, which is
 * only passed through here.
 */
package li.yapp.sdk.features.atom.data.api.mapper

import li.yapp.sdk.features.atom.data.api.AtomLayoutJSON
import li.yapp.sdk.features.atom.data.api.AtomPropertyJSON
import li.yapp.sdk.features.atom.data.api.mapper.block.BlockMapper
import li.yapp.sdk.features.atom.domain.entity.appearance.group.GroupAppearance
import li.yapp.sdk.features.atom.domain.entity.appearance.page.PageAppearance
import li.yapp.sdk.features.atom.domain.entity.appearance.space.MainSpaceAppearance
import li.yapp.sdk.features.atom.domain.entity.group.Group
import li.yapp.sdk.features.atom.domain.entity.group.VerticalGroup
import li.yapp.sdk.features.atom.domain.entity.group.WrapGroup
import li.yapp.sdk.features.atom.domain.entity.page.BasicPage
import li.yapp.sdk.features.atom.domain.entity.space.MainSpace
import li.yapp.sdk.features.atom.domain.entity.space.Space

/**
 * Builds the page from the layout and the properties of its elements. Spaces and groups of an
 * unsupported type are left out; an element without properties gets the neutral appearance.
 */
class LayoutMapper(
    private val appearanceMapper: LayoutAppearanceMapper,
    private val blockMapper: BlockMapper
) {
    fun mapToPage(
        layout: AtomLayoutJSON,
        property: AtomPropertyJSON,
        needSkeletonItems: Boolean
    ): BasicPage {
        // associateBy keeps the last property for a repeated id, so a duplicate id silently
        // replaces the earlier entry.
        val propertyMap = property.properties.associateBy { it.id }
        val page = layout.layout.page
        // A missing property gives an empty map, and the appearance is then built from no values
        // at all.
        return BasicPage(
            id = page.id,
            appearance = appearanceMapper.mapToAppearance(
                propertyMap[page.id]?.appearance.orEmpty(),
                klazz = PageAppearance::class
            ),
            spaces = page.spaces.mapNotNull { space ->
                mapToSpace(page.id, space, propertyMap, needSkeletonItems)
            }
        )
    }

    /**
     * Only the "main" type yields a space; a missing analytics object gives empty screen name and
     * id strings rather than null.
     */
    private fun mapToSpace(
        pageId: String,
        space: AtomLayoutJSON.Layout.Page.Space,
        propertyMap: Map<String, AtomPropertyJSON.Property>,
        needSkeletonItems: Boolean
    ): Space? = when (space.type) {
        "main" -> MainSpace(
            appearance = appearanceMapper.mapToAppearance(
                propertyMap[space.id]?.appearance.orEmpty(),
                klazz = MainSpaceAppearance::class
            ),
            groups = space.groups.mapNotNull { group ->
                mapToGroup(pageId, group, propertyMap, needSkeletonItems)
            },
            screenAnalytics = Space.ScreenAnalytics(
                screenName = space.analytics?.screenName.orEmpty(),
                screenNameId = space.analytics?.screenNameId.orEmpty()
            )
        )
        else -> null
    }

    private fun mapToGroup(
        pageId: String,
        group: AtomLayoutJSON.Layout.Page.Space.Group,
        propertyMap: Map<String, AtomPropertyJSON.Property>,
        needSkeletonItems: Boolean
    ): Group? {
        // The appearance and the blocks are built before the type is checked, so a group of
        // unknown type still has its blocks mapped and is then dropped.
        val appearance = appearanceMapper.mapToAppearance(
            propertyMap[group.id]?.appearance.orEmpty(),
            klazz = GroupAppearance::class
        )
        val blocks = blockMapper.mapToBlocks(pageId, group.blocks, propertyMap, needSkeletonItems)
        // Type strings must match exactly: "Vertical" returns null, and mapNotNull in mapToSpace
        // drops the group.
        return when (group.type) {
            "vertical" -> VerticalGroup(appearance, blocks)
            "wrap" -> WrapGroup(appearance, blocks)
            else -> null
        }
    }
}
