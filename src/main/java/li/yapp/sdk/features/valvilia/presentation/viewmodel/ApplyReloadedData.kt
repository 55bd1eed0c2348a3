/*
 * Pushes freshly loaded product data into the view model's observable values and fields, then asks
 * the callback to redraw the screen.
 */
package li.yapp.sdk.features.valvilia.presentation.viewmodel

import android.graphics.Color
import li.yapp.sdk.features.valvilia.domain.entity.appearance.DetailViewAppearance
import li.yapp.sdk.features.valvilia.presentation.model.YLValviLiaDetailData

internal fun YLValviLiaDetailViewModel.applyReloadedData(
    data: YLValviLiaDetailData,
    favoriteIds: List<String>,
    appearance: DetailViewAppearance?
) {
    val isSale = data.product.status.isSale
    // The sale price is shown only when the product is on sale and has a sale price; otherwise the
    // regular price is shown.
    val price = if (isSale && data.product.salePrice != null) {
        data.product.salePrice?.text
    } else {
        data.product.price.text
    }
    callback.sendScreen("$screenName- ${data.product.name}：${data.product.id}", data.favoriteId)
    itemData.value = data.product
    itemPrice.value = price
    priceColor.value = if (isSale) Color.parseColor("#FF4E64") else Color.parseColor("#555555")
    favoriteId = data.favoriteId
    // The product counts as a favorite when its favoriteId appears in the loaded id list.
    isFavorite.value = favoriteId in favoriteIds
    cartUrl = data.cartUrl
    cartAddUrl = data.cartAddUrl
    // Images reach the view in ascending priority order.
    val imageList = data.product.images.sortedBy { it.priority }
    cautionMessage.value = data.product.comment
    // A null appearance throws here, after the fields above have already been updated, so
    // refreshView is skipped.
    val validAppearance = appearance ?: throw IllegalStateException()
    callback.refreshView(
        data.product,
        data.taxText,
        imageList,
        data.colorVariationList,
        data.sizeVariationList,
        data.variationList,
        validAppearance
    )
}
