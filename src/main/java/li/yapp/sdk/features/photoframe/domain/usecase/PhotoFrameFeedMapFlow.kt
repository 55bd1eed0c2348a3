/*
 * Wraps an upstream flow of feed results and re-emits each one, turning successes into frame data
 * and passing failures through unchanged. Each call to collect starts a new collection of the
 * upstream.
 */
package li.yapp.sdk.features.photoframe.domain.usecase

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import li.yapp.sdk.features.photoframe.data.api.YLPhotoFrameJSON
import li.yapp.sdk.features.photoframe.domain.entity.YLPhotoFrameCell
import li.yapp.sdk.features.photoframe.domain.entity.YLPhotoFrameData

/**
 * リポジトリのフィード取得結果をYLPhotoFrameDataに変換して流すFlow。
 * 失敗結果はそのまま流す。
 */
class PhotoFrameFeedMapFlow(
    private val upstream: Flow<Result<YLPhotoFrameJSON.Feed>>
) : Flow<Result<YLPhotoFrameData>> {
    override suspend fun collect(collector: FlowCollector<Result<YLPhotoFrameData>>) {
        upstream.collect { result ->
            collector.emit(
                result.map { mapFeed(it) }
            )
        }
    }

    private fun mapFeed(feed: YLPhotoFrameJSON.Feed): YLPhotoFrameData =
        YLPhotoFrameData(
            id = feed.id,
            screenName = feed.analytics.screenName,
            cells = feed.entry.map {
                YLPhotoFrameCell(
                    title = it.title ?: "",
                    url = it.content?.src ?: "",
                    shareMessage = it.summary ?: "",
                    analytics = it.analytics
                )
            }
        )
}
