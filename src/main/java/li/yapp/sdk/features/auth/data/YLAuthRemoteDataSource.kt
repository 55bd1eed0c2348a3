/*
 * Fetches authentication content from the service and reports the outcome as a Result instead of
 * throwing.
 */
package li.yapp.sdk.features.auth.data

import li.yapp.sdk.features.auth.data.api.YLAuthJSON
import li.yapp.sdk.model.api.YLService

class YLAuthRemoteDataSource constructor(
    private val service: YLService
) {
    /**
     * 認証用コンテンツを取得する。
     */
    suspend fun requestContent(conditions: Map<String, String>): Result<YLAuthJSON> {
        // Any Exception thrown by the request becomes a failure carrying that exception, so
        // callers inspect the Result.
        return try {
            Result.success(service.requestAuthContents(conditions))
        } catch (e: Exception) {
            Result.failure(e)
        }
    }

    companion object {
        private val TAG = YLAuthRemoteDataSource::class.simpleName
    }
}
