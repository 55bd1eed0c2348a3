package li.yapp.sdk.model.gson

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Event tracking settings of an entry.
 */
@Keep
class YLAnalyticsEvent {
    @SerializedName("screen-name")
    var screenName: String? = null
    var category: String? = null
    var action: String? = null
    var label: String? = null
}
