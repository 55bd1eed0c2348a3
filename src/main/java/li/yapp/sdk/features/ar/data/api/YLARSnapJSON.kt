package li.yapp.sdk.features.ar.data.api

import androidx.annotation.Keep
import li.yapp.sdk.model.gson.YLEntry
import li.yapp.sdk.model.gson.YLFeed

/**
 * Layout of an AR snap tab.
 */
@Keep
class YLARSnapJSON {
    var feed: YLFeed<YLEntry> = YLFeed()
}
