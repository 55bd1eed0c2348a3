/*
 * Model of the album feed. YLMusicUseCase uses the feed's icon and authors for the album and each
 * entry's authors for its track, falling back to the album's authors when an entry's are empty.
 */
package li.yapp.sdk.features.music.data.api

import androidx.annotation.Keep
import li.yapp.sdk.model.gson.YLAuthor
import li.yapp.sdk.model.gson.YLEntry
import li.yapp.sdk.model.gson.YLFeed

/**
 * 音楽プレイヤー（アルバム）のJSONのモデルデータ
 *
 * アルバムの画像は feed の icon、アーティストは author に入る。各曲の音声は entry の content
 */
@Keep
class YLMusicJSON {
    var feed: Feed = Feed()

    @Keep
    class Entry : YLEntry() {
        var author: List<YLAuthor> = ArrayList()
    }

    @Keep
    class Feed : YLFeed<Entry>() {
        var icon: String = ""
        var author: List<YLAuthor> = ArrayList()
    }
}
