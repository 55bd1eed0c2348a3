package li.yapp.sdk.features.valvilia.presentation.model

import li.yapp.sdk.features.valvilia.domain.entity.components.ProductInfo

/**
 * A size or color choice on the product detail screen; isSelected marks the variation of the
 * product shown.
 */
data class YLValviLiaVariationCell(
    val variation: ProductInfo.Variation,
    val isSelected: Boolean,
    val callback: Callback
) {
    fun onVariationClick() {
        callback.onClickVariation(variation)
    }

    interface Callback {
        fun onClickVariation(variation: ProductInfo.Variation)
    }
}
