package li.yapp.sdk.features.valvilia.domain.usecase

import li.yapp.sdk.features.valvilia.data.YLValviLiaRepository
import li.yapp.sdk.features.valvilia.presentation.model.YLValviLiaDetailData
import li.yapp.sdk.features.valvilia.presentation.model.YLValviLiaVariationCell

class YLValviLiaDetailUseCase(private val repository: YLValviLiaRepository) {

    /**
     * 商品詳細を取得する
     *
     * Variations are split into color and size cells; the cell of the variation that leads to
     * this product is the selected one.
     *
     * @param tabBarUrl ホスト名
     * @param tabBarId ecconnectが紐づくタブのタブバーID
     * @param productId 商品ID
     * @param callback バリエーション選択時の通知先
     */
    suspend fun getProductDetail(
        tabBarUrl: String,
        tabBarId: String,
        productId: String,
        callback: YLValviLiaVariationCell.Callback,
    ): Result<YLValviLiaDetailData> =
        repository.getProductDetail(tabBarUrl, tabBarId, productId).map { response ->
            val product = response.product
            val toCell = { variation: li.yapp.sdk.features.valvilia.domain.entity.components.ProductInfo.Variation ->
                YLValviLiaVariationCell(
                    variation = variation,
                    isSelected = variation.productId == product.id,
                    callback = callback
                )
            }
            YLValviLiaDetailData(
                product = product,
                taxText = response.taxText,
                favoriteId = response.favoriteId,
                cartUrl = response.cartUrl,
                cartAddUrl = response.cartAddUrl,
                colorVariationList = product.variations.filter { it.isColor }.map(toCell),
                sizeVariationList = product.variations.filter { it.isSize }.map(toCell),
                variationList = product.variations
            )
        }

    companion object
}
