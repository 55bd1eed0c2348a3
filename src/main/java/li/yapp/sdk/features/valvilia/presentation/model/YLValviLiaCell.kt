package li.yapp.sdk.features.valvilia.presentation.model

/**
 * One product in the product list. favoriteId is the id used with the favorite API; a tap opens
 * the native detail screen, or the product web page when isDetailWebView is set.
 */
data class YLValviLiaCell(
    val id: String,
    val title: String,
    val supplier: String,
    val price: String,
    val priceTax: String,
    val imageUrl: String,
    val isNewIconVisible: Boolean,
    val isSaleIconVisible: Boolean,
    val isBuyEnable: Boolean,
    val headerText: String,
    val footerText: String,
    val favoriteId: String,
    val isDetailWebView: Boolean,
    val webViewUrl: String,
    val listener: Callback,
    val isFavorite: Boolean = false
) {
    val isSale: Boolean
        get() = isSaleIconVisible

    val isNew: Boolean
        get() = isNewIconVisible

    val hasStock: Boolean
        get() = isBuyEnable

    fun onClickItem() {
        if (isDetailWebView) {
            listener.openValviLiaLiteDetail(webViewUrl)
        } else {
            listener.openValviLiaDetail(id)
        }
    }

    interface Callback {
        fun openValviLiaDetail(productId: String)

        fun openValviLiaLiteDetail(url: String)
    }
}
