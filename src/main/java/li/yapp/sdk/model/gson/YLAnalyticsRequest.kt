package li.yapp.sdk.model.gson

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * One record sent to the Yappli analytics endpoint; data is the JSON of a [Data].
 */
@Keep
data class YLAnalyticsRequest(
    val udid: String,
    val sku: String,
    @SerializedName("access_code")
    val accessCode: String,
    val data: String?,
    val timestamp: String?,
    val os: String,
    @SerializedName("os_version")
    val osVersion: String,
    @SerializedName("app_version")
    val appVersion: String,
    val adid: String,
) {
    /**
     * Either an event (the event fields) or a screen view (the screen fields); fields left null
     * are not written.
     */
    @Keep
    data class Data(
        @SerializedName("event_category")
        val eventCategory: String? = null,
        @SerializedName("event_action")
        val eventAction: String? = null,
        @SerializedName("event_label")
        val eventLabel: String? = null,
        @SerializedName("event_value")
        val eventValue: Long? = null,
        @SerializedName("screen_name")
        val screenName: String? = null,
        @SerializedName("screen_name_id")
        val screenNameId: String? = null,
        @SerializedName("prev_screen_name")
        val prevScreenName: String? = null,
        @SerializedName("prev_screen_name_id")
        val prevScreenNameId: String? = null,
    )
}
