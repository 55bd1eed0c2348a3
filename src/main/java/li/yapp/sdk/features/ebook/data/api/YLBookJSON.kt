/*
 * Model for an e-book list feed whose entries extend the base entry with an author list that
 * starts empty.
 */
package li.yapp.sdk.features.ebook.data.api

import androidx.annotation.Keep

import li.yapp.sdk.model.gson.YLAuthor
import li.yapp.sdk.model.gson.YLEntry
import li.yapp.sdk.model.gson.YLFeed

/**
 * 電子書籍データを読み込むJSONのモデルデータ
 */
@Keep
class YLBookJSON {
    @Keep
    class Entry : YLEntry() {
        var author: List<YLAuthor> = ArrayList()
    }

    var feed: Feed = Feed()

    @Keep
    class Feed : YLFeed<Entry>()

}
