/*
 * A Gson model for a PR detail response. Its feed entries use the free-layout format, and
 * signature joins the feed id and updated time.
 */
package li.yapp.sdk.features.news.data.api

import androidx.annotation.Keep
import li.yapp.sdk.model.gson.YLCommonJSON
import li.yapp.sdk.model.gson.YLFeed
import li.yapp.sdk.model.gson.fragmented.YLBioJSON

/**
 * お知らせ（PR）詳細のJSONのモデルデータ。エントリーは自由レイアウトと同じ形式
 */
@Keep
class YLPrJSON : YLCommonJSON() {
    var feed: Feed = Feed()

    /**
     * 更新日時が同じなら同じレイアウトとみなす
     */
    override fun signature(): String = "${feed.id}${feed.updated}"

    @Keep
    class Feed : YLFeed<YLBioJSON.Entry>()
}
