/*
 * Turns the raw video list feed into the screen's YLVideoData. Each setting is read from the
 * feed's category list by its scheme, and each entry becomes a YLVideoContent, with empty defaults
 * for missing fields.
 */
package li.yapp.sdk.features.video.data

import android.net.Uri
import javax.inject.Inject
import li.yapp.sdk.features.video.domain.entry.YLVideoContent
import li.yapp.sdk.features.video.domain.entry.YLVideoData
import li.yapp.sdk.model.gson.YLCategoryList

class YLVideoRepository @Inject constructor(
    private val source: YLVideoRemoteDataSource
) {
    suspend fun requestList(url: String): YLVideoData {
        val feed = source.requestVideoList(url).feed
        // Unknown or missing terms fall back to defaults. Style becomes UNDEFINED, header
        // visibility is false unless the term is exactly "1", header type is COUNT unless it is
        // "tab", and play type is YOUTUBE_APP unless it is "in-app" or "undefined".
        return YLVideoData(
            id = feed.id,
            title = feed.title,
            style = when (categoryValue(feed.category, "video?style")) {
                "list" -> YLVideoData.Style.LIST
                "timeline" -> YLVideoData.Style.TIMELINE
                else -> YLVideoData.Style.UNDEFINED
            },
            headerVisibility = categoryValue(feed.category, "video?header") == "1",
            tabType = if (categoryValue(feed.category, "video?header-type") == "tab") {
                YLVideoData.HeaderType.TAB
            } else {
                YLVideoData.HeaderType.COUNT
            },
            youtubePlayType = when (categoryValue(feed.category, "video?youtube-play-type")) {
                "in-app" -> YLVideoData.YoutubePlayType.IN_APP
                "undefined" -> YLVideoData.YoutubePlayType.UNDEFINED
                else -> YLVideoData.YoutubePlayType.YOUTUBE_APP
            },
            contents = feed.entry.map { entry ->
                val href = entry.getUrlLink() ?: ""
                // A missing link becomes Uri.EMPTY rather than a parse of an empty string, which
                // matches the documented contract of linkUri. A missing title or image becomes an
                // empty string.
                YLVideoContent(
                    id = entry.id,
                    title = entry.title ?: "",
                    imageUrlString = entry.content?.src ?: "",
                    linkUri = if (href.isEmpty()) Uri.EMPTY else Uri.parse(href),
                )
            }
        )
    }

    /**
     * Returns the term of the first category whose scheme matches exactly, or null when none does.
     * If two categories share a scheme, only the first counts.
     */
    private fun categoryValue(category: YLCategoryList, scheme: String): String? {
        return category.firstOrNull { it.scheme == scheme }?.term
    }
}
