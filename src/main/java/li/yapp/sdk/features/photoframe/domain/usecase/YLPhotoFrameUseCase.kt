/*
 * Exposes the repository's feed results as mapped frame data and forwards fetch requests.
 * requestPhotoFrameData returns nothing, so callers read the outcome from photoFrameData.
 */
package li.yapp.sdk.features.photoframe.domain.usecase

import kotlinx.coroutines.flow.Flow
import li.yapp.sdk.features.photoframe.data.YLPhotoFrameRepository
import li.yapp.sdk.features.photoframe.domain.entity.YLPhotoFrameData

class YLPhotoFrameUseCase(
    private val repository: YLPhotoFrameRepository
) {
    /**
     * フレーム画像取得時の通信結果フロー
     */
    private val mappedPhotoFrameData = PhotoFrameFeedMapFlow(repository.photoFrameData)

    val photoFrameData: Flow<Result<YLPhotoFrameData>> get() = mappedPhotoFrameData

    fun requestPhotoFrameData(url: String) {
        repository.requestPhotoFrameJson(url)
    }
}
