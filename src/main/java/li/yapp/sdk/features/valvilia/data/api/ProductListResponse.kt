package li.yapp.sdk.features.valvilia.data.api

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import li.yapp.sdk.features.valvilia.domain.entity.components.ProductInfo

/**
 * One page of the product search. favoriteId is the prefix that, followed by a product id, gives
 * the product's favorite id; count is the total number of hits.
 */
@Keep
data class ProductListResponse(
    val products: List<ProductInfo> = emptyList(),
    val count: Long = 0L,
    @SerializedName("count_text")
    val countText: String = "",
    @SerializedName("tax_text")
    val taxText: String = "",
    @SerializedName("favorite_id")
    val favoriteId: String = "",
    @SerializedName("is_detail_webview")
    val isDetailWebView: Boolean = false,
    @SerializedName("cart_url")
    val cartUrl: String = "",
    @SerializedName("screen_name_id")
    val screenNameId: String = ""
)
