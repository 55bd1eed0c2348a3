/*
 * Fetches the raw video list JSON for a URL by handing the call straight to the injected service;
 * YLVideoRepository maps the result.
 */
package li.yapp.sdk.features.video.data

import javax.inject.Inject
import li.yapp.sdk.features.video.data.api.YLVideoJSON
import li.yapp.sdk.model.api.YLService

class YLVideoRemoteDataSource @Inject constructor(
    private val service: YLService
) {
    suspend fun requestVideoList(url: String): YLVideoJSON {
        return service.requestVideoList(url)
    }
}
