/*
 * Fetches photo album JSON and photo detail JSON through the injected service, passing the album
 * ID and, for details, the detail ID straight through.
 */
package li.yapp.sdk.features.photo.data

import javax.inject.Inject
import li.yapp.sdk.features.photo.data.api.YLPhotoJSON
import li.yapp.sdk.model.api.YLService

class YLPhotoRemoteDataSource @Inject constructor(
    private val ylService: YLService
) {
    suspend fun requestPhotoContents(id: String): YLPhotoJSON {
        return ylService.requestPhotoContents(id)
    }

    suspend fun requestPhotoDetailContents(id: String, detailId: String): YLPhotoJSON {
        return ylService.requestPhotoDetailContents(id, detailId)
    }
}
