package li.yapp.sdk.features.stampcard.data.api

import androidx.annotation.Keep
import li.yapp.sdk.model.gson.YLEntry
import li.yapp.sdk.model.gson.YLFeed

/**
 * 複数のスタンプカードの一覧のJSONのモデルデータ
 *
 * Each entry links to one stamp card; its first link is the card's URL.
 */
@Keep
class YLStampcardListJSON {
    var feed: Feed = Feed()

    @Keep
    class Feed : YLFeed<YLEntry>()
}
