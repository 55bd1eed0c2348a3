package li.yapp.sdk.features.valvilia.domain.entity.components

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * A product of an EC Connect shop as the product APIs return it. salePrice is null when the
 * product has no sale price.
 */
@Keep
data class ProductInfo(
    val id: String = "",
    val name: String = "",
    @SerializedName("brand_name")
    val brandName: String = "",
    val thumbnail: String = "",
    @SerializedName("webview_url")
    val webViewUrl: String = "",
    val price: Price = Price(),
    @SerializedName("sale_price")
    val salePrice: Price? = null,
    val status: Status = Status(),
    val stock: Stock = Stock(),
    val images: List<Image> = emptyList(),
    val comment: String = "",
    val description: String = "",
    val variations: List<Variation> = emptyList(),
    @SerializedName("related_products")
    val relatedProducts: List<ProductSummaryInfo> = emptyList()
) {
    /**
     * A price; text is the display form with currency and grouping.
     */
    @Keep
    data class Price(
        val value: Long = 0L,
        val text: String = ""
    )

    @Keep
    data class Status(
        @SerializedName("is_new")
        val isNew: Boolean = false,
        @SerializedName("is_sale")
        val isSale: Boolean = false
    )

    /**
     * Stock count and its display text, for example "在庫あり".
     */
    @Keep
    data class Stock(
        val quantity: Long = 0L,
        val text: String = ""
    )

    /**
     * A product image; images are shown in ascending priority.
     */
    @Keep
    data class Image(
        val url: String = "",
        val priority: Int = 0,
        val comment: String = ""
    )

    /**
     * A variation (size or color) of the product; productId is the product it leads to.
     */
    @Keep
    data class Variation(
        val type: String = "",
        @SerializedName("product_id")
        val productId: String = "",
        val text: String = "",
        @SerializedName("color_code")
        val colorCode: String = "",
        @SerializedName("image_url")
        val imageUrl: String = "",
        val stock: Stock = Stock()
    ) {
        val isColor: Boolean
            get() = type == TYPE_COLOR

        val isSize: Boolean
            get() = type == TYPE_SIZE

        companion object {
            const val TYPE_COLOR = "color"
            const val TYPE_SIZE = "size"
        }
    }
}
