package li.yapp.sdk.features.valvilia.domain.entity.components

import li.yapp.sdk.features.valvilia.domain.entity.appearance.SearchViewAppearance

/**
 * Everything the search screen shows; a section is null when the appearance has no row for it.
 */
data class SearchItemInfo(
    val appearance: SearchViewAppearance,
    val category: SearchDrillDownInfo?,
    val brand: SearchDrillDownInfo?,
    val size: SearchDrillDownInfo?,
    val color: SearchDrillDownInfo?,
    val price: SearchPriceInfo?,
    val sort: SearchSortInfo?,
    val toggle: SearchSaleInfo?
)
