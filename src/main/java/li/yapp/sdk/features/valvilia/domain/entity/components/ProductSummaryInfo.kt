package li.yapp.sdk.features.valvilia.domain.entity.components

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Short form of a product, used for related products.
 */
@Keep
data class ProductSummaryInfo(
    val id: String = "",
    val name: String = "",
    @SerializedName("brand_name")
    val brandName: String = "",
    val thumbnail: String = ""
)
