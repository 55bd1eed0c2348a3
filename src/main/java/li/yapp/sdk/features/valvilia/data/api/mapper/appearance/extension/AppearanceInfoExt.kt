package li.yapp.sdk.features.valvilia.data.api.mapper.appearance.extension

import li.yapp.sdk.features.valvilia.data.api.AppearanceInfo

/**
 * The resource a layout node points to, or null when the map has no entry for its id.
 */
fun findResource(
    node: AppearanceInfo.Node,
    resourceMap: Map<Int, AppearanceInfo.Resource>
): AppearanceInfo.Resource? = resourceMap[node.resourceId]

/**
 * The value of the named property; the last one wins when the name repeats. A missing resource or
 * property gives defaultValue.
 */
fun AppearanceInfo.Resource?.findProperty(name: String, defaultValue: String): String =
    this?.properties?.lastOrNull { it.name == name }?.value ?: defaultValue

/**
 * The first resource in the layout tree, depth first, whose component name is the given one.
 */
fun AppearanceInfo.findResourceByName(componentName: String): AppearanceInfo.Resource? {
    fun search(node: AppearanceInfo.Node): AppearanceInfo.Resource? {
        val resource = findResource(node, resourceMap)
        if (resource?.componentName == componentName) {
            return resource
        }
        node.children.forEach { child ->
            search(child)?.let { return it }
        }
        return null
    }
    return search(layout.node)
}
