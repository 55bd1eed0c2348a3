/*
 * Model for an e-book SKU feed that uses the base entry type unchanged.
 */
package li.yapp.sdk.features.ebook.data.api

import androidx.annotation.Keep

import li.yapp.sdk.model.gson.YLEntry
import li.yapp.sdk.model.gson.YLFeed

@Keep
class YLBookSkuJSON {
    @Keep
    class Entry : YLEntry()

    var feed: Feed = Feed()

    @Keep
    class Feed : YLFeed<Entry>()
}
