/*
 * Fetches the album layout JSON for a URL from YLService, passing an empty map as the call's
 * second argument.
 */
package li.yapp.sdk.features.music.data

import javax.inject.Inject
import li.yapp.sdk.features.music.data.api.YLMusicJSON
import li.yapp.sdk.model.api.YLService

class YLMusicRemoteDataSource @Inject constructor(
    private val service: YLService,
) {
    suspend fun requestMusicLayout(url: String): YLMusicJSON =
        service.requestMusicLayout(url, emptyMap())
}
