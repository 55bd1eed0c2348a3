package li.yapp.sdk.features.stampcard.data.api

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import li.yapp.sdk.model.gson.YLContent
import li.yapp.sdk.model.gson.YLEntry
import li.yapp.sdk.model.gson.YLFeed

/**
 * スタンプカードのJSONのモデルデータ
 *
 * Each entry is one stamp slot: its background, the stamp shown once stamped and an optional
 * badge. The feed title and summary are shown above the grid, the footer below it.
 */
@Keep
class YLStampcardJSON {
    var feed: Feed = Feed()

    @Keep
    class Feed : YLFeed<Entry>() {
        var summary: String = ""

        var footer: Footer = Footer()

        @SerializedName("title_image")
        var titleImage: YLContent = YLContent()

        /** Number of stamp columns in the grid. */
        var column: Int = 5
    }

    @Keep
    class Footer {
        var text: String = ""

        var image: YLContent = YLContent()
    }

    @Keep
    class Entry : YLEntry() {
        var image: Image = Image()

        /** True once this slot has been stamped. */
        var stamped: Boolean = false
    }

    @Keep
    class Image {
        var stamp: YLContent = YLContent()

        var background: YLContent = YLContent()

        var badge: YLContent = YLContent()
    }
}
