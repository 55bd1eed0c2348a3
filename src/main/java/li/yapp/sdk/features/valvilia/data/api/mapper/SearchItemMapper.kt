/*
 * Combines the search screen's appearance with the shop's query parameters into the SearchItemInfo
 * that lists the search sections. It walks the appearance's parameter components once, in order.
 * Each drill-down row is recorded under its parameter type, and price, sort and sale toggle
 * sections are recorded as single values. A section whose component never appears stays null in
 * the result, so the appearance alone decides which sections exist.
 */
package li.yapp.sdk.features.valvilia.data.api.mapper

import android.content.res.Resources
import li.yapp.sdk.features.valvilia.data.api.mapper.appearance.ContainerAppearanceMapper
import li.yapp.sdk.features.valvilia.data.api.mapper.appearance.IconImageAppearanceMapper
import li.yapp.sdk.features.valvilia.data.api.mapper.appearance.ListBorderAppearanceMapper
import li.yapp.sdk.features.valvilia.data.api.mapper.appearance.PriceTextBoxAppearanceMapper
import li.yapp.sdk.features.valvilia.data.api.mapper.appearance.RadioButtonAppearanceMapper
import li.yapp.sdk.features.valvilia.data.api.mapper.appearance.TextAppearanceMapper
import li.yapp.sdk.features.valvilia.domain.entity.appearance.SearchViewAppearance
import li.yapp.sdk.features.valvilia.domain.entity.components.QueryParamInfo
import li.yapp.sdk.features.valvilia.domain.entity.components.SearchDrillDownInfo
import li.yapp.sdk.features.valvilia.domain.entity.components.SearchItemInfo
import li.yapp.sdk.features.valvilia.domain.entity.components.SearchPriceInfo
import li.yapp.sdk.features.valvilia.domain.entity.components.SearchSaleInfo
import li.yapp.sdk.features.valvilia.domain.entity.components.SearchSortInfo
import li.yapp.sdk.features.valvilia.domain.entity.constants.SearchDrillDownParameterType

class SearchItemMapper(
    private val resources: Resources,
    private val containerAppearanceMapper: ContainerAppearanceMapper,
    private val iconImageAppearanceMapper: IconImageAppearanceMapper,
    private val priceTextBoxAppearanceMapper: PriceTextBoxAppearanceMapper,
    private val listBorderAppearanceMapper: ListBorderAppearanceMapper,
    private val radioButtonAppearanceMapper: RadioButtonAppearanceMapper,
    private val textAppearanceMapper: TextAppearanceMapper
) {
    /**
     * Builds one section per search row of the appearance, with the shop's options. Category and
     * brand are chosen one at a time, size and color several at a time. When a row appears twice
     * the last one wins.
     */
    fun mapToEntity(queryParams: QueryParamInfo, appearance: SearchViewAppearance): SearchItemInfo {
        // Keyed by parameter type, so a repeated drill-down row replaces the earlier one instead
        // of adding a second.
        val drillDowns = mutableMapOf<SearchDrillDownParameterType, SearchDrillDownInfo>()
        // These stay null unless the matching component appears. A later component of the same
        // kind overwrites the earlier one.
        var price: SearchPriceInfo? = null
        var sort: SearchSortInfo? = null
        var toggle: SearchSaleInfo? = null

        appearance.searchParameterComponents.forEach { component ->
            when (component) {
                is SearchViewAppearance.SearchParameterComponent.DrillDown -> {
                    // This when is an expression without else, so it must cover every parameter
                    // type. A new type fails to compile here until it is given a selection mode.
                    // For example, a COLOR row gets MULTIPLE_SELECTION and a BRAND row gets
                    // SINGLE_SELECTION.
                    val type = when (component.type) {
                        SearchDrillDownParameterType.CATEGORY,
                        SearchDrillDownParameterType.BRAND -> SearchDrillDownInfo.Type.SINGLE_SELECTION
                        SearchDrillDownParameterType.SIZE,
                        SearchDrillDownParameterType.COLOR -> SearchDrillDownInfo.Type.MULTIPLE_SELECTION
                    }
                    // The section repeats the map key, so the built info carries which parameter
                    // it serves.
                    drillDowns[component.type] = SearchDrillDownInfo(
                        section = component.type,
                        type = type,
                        title = component.title,
                        appearance = component.appearance
                    )
                }
                is SearchViewAppearance.SearchParameterComponent.Price -> {
                    // The price section takes only the row's title and appearance, with nothing
                    // from queryParams.
                    price = SearchPriceInfo(title = component.title, appearance = component.appearance)
                }
                is SearchViewAppearance.SearchParameterComponent.Sort -> {
                    // Sort and toggle are the only sections filled with options from queryParams,
                    // each receiving the full list.
                    sort = SearchSortInfo(
                        title = component.title,
                        appearance = component.appearance,
                        sorts = queryParams.sorts
                    )
                }
                is SearchViewAppearance.SearchParameterComponent.Toggle -> {
                    toggle = SearchSaleInfo(
                        title = component.title,
                        appearance = component.appearance,
                        toggles = queryParams.toggles
                    )
                }
            }
        }

        // Each drill-down is read back by type. A type with no row in the appearance gives null
        // for that field.
        return SearchItemInfo(
            appearance = appearance,
            category = drillDowns[SearchDrillDownParameterType.CATEGORY],
            brand = drillDowns[SearchDrillDownParameterType.BRAND],
            size = drillDowns[SearchDrillDownParameterType.SIZE],
            color = drillDowns[SearchDrillDownParameterType.COLOR],
            price = price,
            sort = sort,
            toggle = toggle
        )
    }

    companion object
}
