package li.yapp.sdk.features.catalog.data.api

import androidx.annotation.Keep
import li.yapp.sdk.model.gson.YLEntry
import li.yapp.sdk.model.gson.YLFeed

/**
 * カタログ詳細のJSONのモデルデータ
 *
 * Each entry is one product page: its image (content), description (summary) and the links shown
 * as toolbar buttons (web, phone, mail, purchase).
 */
@Keep
class CatalogDetailJSON {
    var feed: Feed = Feed()

    @Keep
    class Feed : YLFeed<Entry>()

    @Keep
    class Entry : YLEntry()
}
