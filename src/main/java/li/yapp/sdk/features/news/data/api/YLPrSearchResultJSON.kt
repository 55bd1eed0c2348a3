/*
 * A Gson model for a PR search response. It holds a feed of plain entries.
 */
package li.yapp.sdk.features.news.data.api

import androidx.annotation.Keep
import li.yapp.sdk.model.gson.YLEntry
import li.yapp.sdk.model.gson.YLFeed

/**
 * お知らせ検索結果のJSONのモデルデータ
 */
@Keep
class YLPrSearchResultJSON {
    var feed: Feed = Feed()

    @Keep
    class Entry : YLEntry()

    @Keep
    class Feed : YLFeed<Entry>()
}
