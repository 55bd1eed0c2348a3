package li.yapp.sdk.features.valvilia.domain.entity.components

import li.yapp.sdk.features.valvilia.domain.entity.appearance.SearchViewAppearance

/**
 * Price range row; the prices are display text with digit grouping, empty when not set.
 */
data class SearchPriceInfo(
    val title: String,
    val appearance: SearchViewAppearance.PriceAppearance,
    val minPrice: String = "",
    val maxPrice: String = ""
)
