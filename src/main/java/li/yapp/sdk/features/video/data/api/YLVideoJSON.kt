/*
 * Gson model of the video list response, where Feed fixes the generic feed's entry type to Entry.
 */
package li.yapp.sdk.features.video.data.api

import androidx.annotation.Keep
import li.yapp.sdk.model.gson.YLEntry
import li.yapp.sdk.model.gson.YLFeed

/**
 * 動画一覧のJSONのモデルデータ
 */
@Keep
class YLVideoJSON {
    var feed: Feed = Feed()

    @Keep
    class Entry : YLEntry()

    @Keep
    class Feed : YLFeed<Entry>()
}
