/*
 * Gson model for the photo feeds, in which feed starts as an empty Feed until parsing fills it.
 */
package li.yapp.sdk.features.photo.data.api

import androidx.annotation.Keep
import li.yapp.sdk.model.gson.YLEntry
import li.yapp.sdk.model.gson.YLFeed

/**
 * フォトアルバム・フォト詳細のJSONのモデルデータ
 */
@Keep
class YLPhotoJSON {
    var feed: Feed = Feed()

    @Keep
    class Entry : YLEntry()

    @Keep
    class Feed : YLFeed<Entry>()
}
