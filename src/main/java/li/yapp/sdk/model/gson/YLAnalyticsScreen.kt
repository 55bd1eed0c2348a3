package li.yapp.sdk.model.gson

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Screen tracking settings of a feed.
 */
@Keep
class YLAnalyticsScreen {
    @SerializedName("screen-name")
    var screenName: String = ""
}
