package li.yapp.sdk.features.scrollmenu.data.api

import androidx.annotation.Keep
import li.yapp.sdk.model.gson.YLEntry
import li.yapp.sdk.model.gson.YLFeed

/**
 * スクロールメニューのJSONのモデルデータ
 *
 * メニュー全体の設定は feed の category、各項目の色は entry の category に入る
 */
@Keep
class YLScrollMenuJSON {
    var feed: Feed = Feed()

    @Keep
    class Entry : YLEntry()

    @Keep
    class Feed : YLFeed<Entry>()
}
