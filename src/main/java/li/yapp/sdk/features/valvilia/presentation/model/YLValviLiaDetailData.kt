package li.yapp.sdk.features.valvilia.presentation.model

import li.yapp.sdk.features.valvilia.domain.entity.components.ProductInfo

/**
 * Product detail with its variations split into color and size cells.
 */
data class YLValviLiaDetailData(
    val product: ProductInfo,
    val taxText: String,
    val favoriteId: String,
    val cartUrl: String,
    val cartAddUrl: String,
    val colorVariationList: List<YLValviLiaVariationCell>,
    val sizeVariationList: List<YLValviLiaVariationCell>,
    val variationList: List<ProductInfo.Variation>
)
