package li.yapp.sdk.features.favorite.data.api

import androidx.annotation.Keep
import li.yapp.sdk.model.gson.YLEntry
import li.yapp.sdk.model.gson.YLFeed
import li.yapp.sdk.model.gson.YLLink

/**
 * お気に入り一覧のJSONのモデルデータ
 *
 * Each entry is one favorite item; toolbar holds the icon buttons shown above the list.
 */
@Keep
class YLFavoriteJSON {
    var feed: Feed = Feed()

    @Keep
    class Feed : YLFeed<Entry>() {
        var toolbar: List<Toolbar> = ArrayList()
    }

    @Keep
    class Entry : YLEntry() {
        /** The item image, empty when the item has none. */
        val contentImageUrl: String
            get() = content?.src.orEmpty()
    }

    /**
     * A toolbar button: an icon that opens the first of its links that can be loaded.
     */
    @Keep
    class Toolbar {
        var icon: String = ""

        var link: List<YLLink> = ArrayList()
    }
}
