package li.yapp.sdk.core.data.api

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Body of GET /api/review.
 */
@Keep
data class ReviewSettingJSON(
    @SerializedName("dialog_type")
    val dialogType: String? = null,
    @SerializedName("triggers")
    val triggers: List<Trigger>? = null
) {
    /**
     * @param type "coupon" or "active"
     * @param value hours after a coupon use, or the number of active days
     */
    @Keep
    data class Trigger(
        @SerializedName("type")
        val type: String? = null,
        @SerializedName("value")
        val value: Int? = null
    )
}
