/*
 * Model for a single e-book feed whose entries carry an author list that can be rendered as one
 * joined string.
 */
package li.yapp.sdk.features.ebook.data.api

import android.content.Context
import android.text.TextUtils

import androidx.annotation.Keep

import li.yapp.sdk.R
import li.yapp.sdk.model.gson.YLAuthor
import li.yapp.sdk.model.gson.YLEntry
import li.yapp.sdk.model.gson.YLFeed

/**
 * 単一電子書籍データを読み込むJSONのモデルデータ
 */
@Keep
class YLBookDetailJSON {
    @Keep
    class Entry : YLEntry() {
        var author: List<YLAuthor> = ArrayList()

        /**
         * 著者名を','区切りで取得する.
         * @return 著者名
         */
        @Suppress("unused")
        fun authorsWithComma(context: Context): String {
            // Names are joined with the shop_comma resource as separator, so authors A and B give
            // A, separator, B, and an empty author list gives an empty string.
            val list = author.map { it.name }
            return TextUtils.join(context.getString(R.string.shop_comma), list)
        }
    }

    var feed: Feed = Feed()

    @Keep
    class Feed : YLFeed<Entry>()
}
