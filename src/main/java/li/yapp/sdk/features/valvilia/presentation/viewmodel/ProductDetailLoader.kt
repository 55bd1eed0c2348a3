/*
 * Fetches details for productId within the view model's shop, passing the view model itself to the
 * use case.
 */
package li.yapp.sdk.features.valvilia.presentation.viewmodel

import li.yapp.sdk.features.valvilia.presentation.model.YLValviLiaDetailData

internal suspend fun YLValviLiaDetailViewModel.loadProductDetail(productId: String)
    : Result<YLValviLiaDetailData> {
    return detailUseCase.getProductDetail(shopId, shopCode, productId, this)
}
