package li.yapp.sdk.features.valvilia.domain.entity.appearance

import li.yapp.sdk.features.valvilia.data.api.AppearanceInfo

/**
 * Component tree of the detail screen: each node carries its resource (component name and
 * properties) and the nodes below it.
 */
data class DetailViewAppearance(
    val resource: AppearanceInfo.Resource,
    val children: List<DetailViewAppearance>
) {
    /**
     * The first node with the given component name in depth-first order, this node included.
     */
    fun find(componentName: String): DetailViewAppearance? {
        if (resource.componentName == componentName) {
            return this
        }
        children.forEach { child ->
            child.find(componentName)?.let { return it }
        }
        return null
    }
}
