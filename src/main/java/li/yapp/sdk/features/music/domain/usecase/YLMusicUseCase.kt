/*
 * Builds YLMusicData from the fetched album feed, with colors from the app's table cell settings,
 * and passes speed reads and writes through to the repository. Each entry becomes a YLMusicCell
 * whose index is its position in the feed, and album-level values fill in when the entry's own are
 * missing.
 */
package li.yapp.sdk.features.music.domain.usecase

import android.graphics.Color
import javax.inject.Inject
import li.yapp.sdk.BaseApplication
import li.yapp.sdk.features.music.data.YLMusicRepository
import li.yapp.sdk.features.music.domain.model.YLMusicCell
import li.yapp.sdk.features.music.domain.model.YLMusicData
import li.yapp.sdk.features.music.presentation.viewmodel.YLMusicViewModel

class YLMusicUseCase @Inject constructor(
    private val application: BaseApplication,
    private val repository: YLMusicRepository,
) {
    /**
     * アルバムを取得する。色はアプリの一覧セルの設定に合わせる
     */
    suspend fun requestMusicData(url: String): YLMusicData {
        val feed = repository.requestMusicLayout(url).feed
        val textColor = application.getColor("tableviewcell-text-color")
        // Used only for the screen's design config; a value equal to Color.TRANSPARENT is replaced
        // by Color.WHITE, and any other value is kept.
        val backgroundColor = application.getColor("tableviewcell-background-color")
        // All cells share this one config, with the text color used for both the title and the
        // icon.
        val cellDesignConfig = YLMusicCell.DesignConfig(titleColor = textColor, iconColor = textColor)
        // Author names joined with ", "; with no feed authors this is empty, and entries without
        // authors then get an empty artist too.
        val albumArtist = feed.author.joinToString(", ") { it.name }
        // A cell's image is its first link whose type starts with "image/", such as "image/jpeg",
        // otherwise the album icon; missing titles and content sources become empty strings.
        return YLMusicData(
            id = feed.id,
            albumName = feed.title,
            artistName = albumArtist,
            albumImageUrl = feed.icon,
            designConfig = YLMusicViewModel.DesignConfig(
                textColor = textColor,
                iconColor = textColor,
                backgroundColor = backgroundColor.takeIf { it != Color.TRANSPARENT } ?: Color.WHITE,
            ),
            cells = feed.entry.mapIndexed { index, entry ->
                YLMusicCell(
                    id = entry.id,
                    index = index,
                    title = entry.title ?: "",
                    artistName = entry.author.joinToString(", ") { it.name }.ifEmpty { albumArtist },
                    musicUrl = entry.content?.src ?: "",
                    imageUrl = entry.link.firstOrNull { it.type.startsWith("image/") }?.href ?: feed.icon,
                    designConfig = cellDesignConfig,
                )
            }
        )
    }

    suspend fun getSpeed(): Float = repository.getSpeed()

    suspend fun saveSpeed(speed: Float) = repository.saveSpeed(speed)
}
