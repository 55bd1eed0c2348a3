package li.yapp.sdk.features.catalog.data.api

import androidx.annotation.Keep
import li.yapp.sdk.model.gson.YLEntry
import li.yapp.sdk.model.gson.YLFeed

/**
 * カタログ一覧のJSONのモデルデータ
 *
 * Each entry is one product: its title, image (content) and the link to its detail.
 */
@Keep
class CatalogJSON {
    var feed: Feed = Feed()

    @Keep
    class Feed : YLFeed<Entry>()

    @Keep
    class Entry : YLEntry()
}
