package li.yapp.sdk.features.ar.data.api

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import li.yapp.sdk.model.gson.YLAnalyticsEvent
import li.yapp.sdk.model.gson.YLLink

/**
 * AR contents of an augmented image tab: for each marker image, the movie shown on it and the
 * page a tap on it opens.
 */
@Keep
class YLARCoreAugmentedImageJSON {
    var contents: List<Content> = ArrayList()

    @Keep
    class Content {
        @SerializedName("image_url")
        var imageUrl: String = ""
        var movie: YLLink? = null
        @SerializedName("transition_url")
        var transitionUrl: String = ""
        @SerializedName("is_loop")
        var loop: Boolean = false
        var analytics: YLAnalyticsEvent = YLAnalyticsEvent()
    }
}
