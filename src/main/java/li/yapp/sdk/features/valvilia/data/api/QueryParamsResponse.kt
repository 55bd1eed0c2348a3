/*
 * Holds the query parameter API's JSON as nested raw classes and converts it into the domain
 * QueryParamInfo on each read of queryparams. Categories and brands are trees converted
 * recursively, and each node records the ids from its root down to itself. Sorts and toggles are
 * copied field by field. The result is not cached, so every access builds a fresh object.
 */
package li.yapp.sdk.features.valvilia.data.api

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import li.yapp.sdk.features.valvilia.domain.entity.components.QueryParamInfo

/**
 * Search options of a shop as the query parameter API returns them. queryparams turns the option
 * trees into [QueryParamInfo], giving every node the id path from its root.
 */
@Keep
data class QueryParamsResponse(
    @SerializedName("queryparams")
    val queryParamsJson: QueryParamsJson = QueryParamsJson()
) {
    /**
     * This is a getter with no backing field, so Gson neither fills nor writes it. Root nodes
     * start from an empty parent path.
     */
    val queryparams: QueryParamInfo
        get() = QueryParamInfo(
            categories = queryParamsJson.categories.map { toCategory(it, emptyList()) },
            brands = queryParamsJson.brands.map { toBrand(it, emptyList()) },
            sorts = queryParamsJson.sorts.map {
                QueryParamInfo.Sort(label = it.label, value = it.value, defaultFlg = it.defaultFlg)
            },
            toggles = queryParamsJson.toggles.map {
                QueryParamInfo.Toggle(key = it.key, label = it.label, value = it.value)
            }
        )

    private fun toCategory(json: SelectionJson, parentIds: List<String>): QueryParamInfo.Category {
        // The path includes the node's own id: a root "a" with a child "b" gives ["a"] and ["a",
        // "b"]. Recursion goes as deep as the JSON nests.
        val idBreadCrumb = parentIds + json.id
        return QueryParamInfo.Category(
            value = QueryParamInfo.CategoryValue(json.id),
            label = json.label,
            children = json.children.map { toCategory(it, idBreadCrumb) },
            idBreadCrumb = idBreadCrumb
        )
    }

    /**
     * Mirrors toCategory but builds Brand nodes, so brand paths follow the same rule.
     */
    private fun toBrand(json: SelectionJson, parentIds: List<String>): QueryParamInfo.Brand {
        val idBreadCrumb = parentIds + json.id
        return QueryParamInfo.Brand(
            value = QueryParamInfo.BrandValue(json.id),
            label = json.label,
            children = json.children.map { toBrand(it, idBreadCrumb) },
            idBreadCrumb = idBreadCrumb
        )
    }

    /**
     * Every parameter has a default, which gives these classes a no-argument constructor. Fields
     * missing from the JSON therefore keep these defaults instead of becoming null.
     */
    @Keep
    data class QueryParamsJson(
        val categories: List<SelectionJson> = emptyList(),
        val brands: List<SelectionJson> = emptyList(),
        val sorts: List<SortJson> = emptyList(),
        val toggles: List<ToggleJson> = emptyList()
    )

    @Keep
    data class SelectionJson(
        val id: String = "",
        val label: String = "",
        val children: List<SelectionJson> = emptyList()
    )

    @Keep
    data class SortJson(
        val label: String = "",
        val value: String = "",
        @SerializedName("default_flg")
        val defaultFlg: Boolean = false
    )

    @Keep
    data class ToggleJson(
        val key: String = "",
        val label: String = "",
        val value: Boolean = false
    )
}
