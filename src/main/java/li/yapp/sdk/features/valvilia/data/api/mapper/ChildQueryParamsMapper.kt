/*
 * Turns the child query parameter response into a map from each known drill-down type to its
 * items, keeping each item's id, value and label.
 */
package li.yapp.sdk.features.valvilia.data.api.mapper

import li.yapp.sdk.features.valvilia.data.api.ChildQueryParamsResponse
import li.yapp.sdk.features.valvilia.domain.entity.components.SearchDrillDownInfo
import li.yapp.sdk.features.valvilia.domain.entity.constants.SearchDrillDownParameterType

class ChildQueryParamsMapper {
    /**
     * Parameter names the app does not know are dropped.
     */
    fun mapToEntity(
        response: ChildQueryParamsResponse
    ): Map<SearchDrillDownParameterType, List<SearchDrillDownInfo.ListItem>> =
        response.childQueryParams.mapNotNull { (key, items) ->
            SearchDrillDownParameterType.fromKey(key)?.let { type ->
                type to items.map { SearchDrillDownInfo.ListItem(it.id, it.value, it.label) }
            }
        }.toMap()

    companion object
}
