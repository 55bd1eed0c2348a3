/*
 * Converts an AppearanceInfo layout tree into a DetailViewAppearance tree, pairing each node with
 * its resource from the resource map. mapToEntity accepts the tree only when the root resolves to
 * a "DetailViewRoot" component, then mapNode walks the children recursively.
 */
package li.yapp.sdk.features.valvilia.data.api.mapper.appearance

import li.yapp.sdk.features.valvilia.data.api.AppearanceInfo
import li.yapp.sdk.features.valvilia.domain.entity.appearance.DetailViewAppearance
import li.yapp.sdk.features.valvilia.data.api.mapper.appearance.extension.findResource

class DetailViewAppearanceMapper {

    fun mapToEntity(response: AppearanceInfo): DetailViewAppearance? {
        val resourceMap = response.resourceMap
        val node = response.layout.node
        val root = findResource(node, resourceMap)
        if (root?.componentName != "DetailViewRoot") {
            return null
        }

        val children = node.children.mapNotNull {
            mapNode(it, resourceMap)
        }

        return DetailViewAppearance(root, children)
    }

    private fun mapNode(node: AppearanceInfo.Node, resourceMap: Map<Int, AppearanceInfo.Resource>): DetailViewAppearance? {
        // An unresolved node returns null, and since callers use mapNotNull, its whole subtree is
        // dropped, not just the node.
        val resource = findResource(node, resourceMap) ?: return null

        val children = node.children.mapNotNull {
            mapNode(it, resourceMap)
        }

        return DetailViewAppearance(resource, children)
    }

    companion object
}
