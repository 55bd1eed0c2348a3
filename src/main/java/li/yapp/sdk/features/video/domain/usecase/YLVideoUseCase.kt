/*
 * Passes a video list request straight through to YLVideoRepository, so the caller gets the same
 * result and the same exceptions.
 */
package li.yapp.sdk.features.video.domain.usecase

import javax.inject.Inject
import li.yapp.sdk.features.video.data.YLVideoRepository
import li.yapp.sdk.features.video.domain.entry.YLVideoData

class YLVideoUseCase @Inject constructor(
    private val repository: YLVideoRepository
) {
    suspend fun requestList(url: String): YLVideoData {
        return repository.requestList(url)
    }
}
