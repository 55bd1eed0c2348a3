package li.yapp.sdk.features.valvilia.data.api

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * One appearance section of the EC Connect appearance API: a layout tree whose nodes point into a
 * map of resources by id. A node without a matching resource has no appearance of its own.
 */
@Keep
data class AppearanceInfo(
    val layout: Layout = Layout(),
    @SerializedName("resource_map")
    val resourceMap: Map<Int, Resource> = emptyMap()
) {
    @Keep
    data class Layout(
        val node: Node = Node()
    )

    @Keep
    data class Node(
        @SerializedName("resource_id")
        val resourceId: Int = 0,
        val children: List<Node> = emptyList()
    )

    @Keep
    data class Resource(
        @SerializedName("component_name")
        val componentName: String = "",
        val properties: List<Property> = emptyList()
    )

    @Keep
    data class Property(
        val name: String = "",
        val value: String = ""
    )
}
