/*
 * Gson model of an auth definition file: a feed that adds an analytics block to the common feed
 * fields.
 */
package li.yapp.sdk.features.auth.data.api

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import li.yapp.sdk.model.gson.YLCommonEntry
import li.yapp.sdk.model.gson.YLCommonFeed

@Keep
data class YLAuthJSON(
    var feed: Feed
) {

    @Keep
    data class Feed(
        @SerializedName(KEY_ANALYTICS) var analytics: YLAnalytics
    ) : YLCommonFeed<YLCommonEntry>()

    @Keep
    data class YLAnalytics(
        @SerializedName("screen-name") var screenName: String = "",
        @SerializedName("category") var category: String = ""
    )

    companion object {
        private const val KEY_ANALYTICS = "analytics"
    }
}
