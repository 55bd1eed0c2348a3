package li.yapp.sdk.model.gson.fragmented

import androidx.annotation.Keep
import li.yapp.sdk.model.gson.YLCommonEntry
import li.yapp.sdk.model.gson.YLCommonFeed

/**
 * Application information; the feed title is the application name.
 */
@Keep
class YLAppJSON {
    var feed: Feed = Feed()

    @Keep
    class Feed : YLCommonFeed<YLCommonEntry>()
}
