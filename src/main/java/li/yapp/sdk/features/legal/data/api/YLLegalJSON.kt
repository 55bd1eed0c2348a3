/*
 * Model of the terms and licenses feed: entries plus a logo URL and rights text that default to
 * empty strings. @Keep keeps these names for reflective JSON parsing after shrinking.
 */
package li.yapp.sdk.features.legal.data.api

import androidx.annotation.Keep
import li.yapp.sdk.model.gson.YLEntry
import li.yapp.sdk.model.gson.YLFeed

/**
 * 規約・ライセンス画面のJSONのモデルデータ
 */
@Keep
class YLLegalJSON {
    var feed: Feed = Feed()

    @Keep
    class Entry : YLEntry()

    @Keep
    class Feed : YLFeed<Entry>() {
        /**
         * バッジに表示するロゴ画像のURL
         */
        var logo: String = ""

        /**
         * 著作権表示
         */
        var rights: String = ""
    }
}
