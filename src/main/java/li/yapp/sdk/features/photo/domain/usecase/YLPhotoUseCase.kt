/*
 * Exposes two suspend requests for photo data, one for an album's info and one for a single
 * detail's info, each passing its ids straight to the injected repository.
 */
package li.yapp.sdk.features.photo.domain.usecase

import javax.inject.Inject
import li.yapp.sdk.features.photo.data.YLPhotoRepository
import li.yapp.sdk.features.photo.domain.entity.YLPhotoDetailInfo
import li.yapp.sdk.features.photo.domain.entity.YLPhotoInfo

class YLPhotoUseCase @Inject constructor(
    private val repository: YLPhotoRepository
) {
    suspend fun requestPhotoInfo(id: String): YLPhotoInfo {
        return repository.requestPhotoInfo(id)
    }

    /**
     * Suspends until the repository's detail request returns, handing over both ids unchanged.
     */
    suspend fun requestPhotoDetailInfo(id:String, detailId: String): YLPhotoDetailInfo {
        return repository.requestDetailPhotoInfo(id, detailId)
    }
}
