package li.yapp.sdk.features.shop.data.api

import androidx.annotation.Keep
import li.yapp.sdk.model.gson.YLAnalyticsEvent
import li.yapp.sdk.model.gson.YLEntry
import li.yapp.sdk.model.gson.YLFeed

/**
 * GPSチェックインの結果のJSONのモデルデータ
 *
 * Each entry is a shop near enough to check in at; its first link is the page shown after the
 * check-in.
 */
@Keep
class GPSCheckinJSON {
    var feed: Feed = Feed()

    @Keep
    class Feed : YLFeed<Entry>()

    @Keep
    class Entry : YLEntry() {
        var analytics: YLAnalyticsEvent? = null
    }
}
