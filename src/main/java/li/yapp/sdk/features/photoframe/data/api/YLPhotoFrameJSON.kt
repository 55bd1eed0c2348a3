/*
 * Photo frame response model whose feed carries screen analytics and whose entries carry event
 * analytics; Keep holds these classes for reflective mapping.
 */
package li.yapp.sdk.features.photoframe.data.api

import androidx.annotation.Keep
import li.yapp.sdk.model.gson.YLAnalyticsEvent
import li.yapp.sdk.model.gson.YLAnalyticsScreen
import li.yapp.sdk.model.gson.YLCommonFeed
import li.yapp.sdk.model.gson.YLCommonJSON
import li.yapp.sdk.model.gson.YLEntry

@Keep
class YLPhotoFrameJSON : YLCommonJSON() {
    var feed: Feed = Feed()

    /**
     * Responses with equal updated values get equal signatures, which the data source uses to skip
     * storing them.
     */
    override fun signature() = "${feed.updated}"

    @Keep
    class Feed : YLCommonFeed<Entry>() {
        var analytics: YLAnalyticsScreen = YLAnalyticsScreen()
    }

    @Keep
    class Entry : YLEntry() {
        var analytics: YLAnalyticsEvent = YLAnalyticsEvent()
    }
}
