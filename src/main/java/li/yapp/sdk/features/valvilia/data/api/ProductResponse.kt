package li.yapp.sdk.features.valvilia.data.api

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import li.yapp.sdk.features.valvilia.domain.entity.components.ProductInfo

/**
 * Product detail. favoriteId is the product's own favorite id; cartAddUrl adds it to the cart.
 */
@Keep
data class ProductResponse(
    val product: ProductInfo = ProductInfo(),
    @SerializedName("tax_text")
    val taxText: String = "",
    @SerializedName("favorite_id")
    val favoriteId: String = "",
    @SerializedName("cart_url")
    val cartUrl: String = "",
    @SerializedName("cart_add_url")
    val cartAddUrl: String = ""
)
