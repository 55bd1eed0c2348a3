/*
 * Gson fills these four fields by name; any field missing from the JSON stays null.
 */
package li.yapp.sdk.model.gson

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Event tracking settings of an entry.
 */
@Keep
class YLAnalyticsEvent : Serializable {
    /**
     * The JSON key has a hyphen, so it needs an explicit name.
     */
    @SerializedName("screen-name")
    var screenName: String? = null
    var category: String? = null
    var action: String? = null
    var label: String? = null
}
