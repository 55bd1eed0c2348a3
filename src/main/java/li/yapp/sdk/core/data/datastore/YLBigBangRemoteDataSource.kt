/*
 * Fetches device-ID and bootstrap responses from YLService with the caller's headers passed
 * through, and adds conflict handling only to the device-ID request.
 */
package li.yapp.sdk.core.data.datastore

import io.reactivex.Single

import javax.inject.Inject

import li.yapp.sdk.config.YLDefaultManager
import li.yapp.sdk.model.api.YLService
import li.yapp.sdk.model.gson.fragmented.YLBigBangJSON
import li.yapp.sdk.model.gson.fragmented.YLBootstrapJSON
import li.yapp.sdk.util.YLLog

import retrofit2.HttpException

class YLBigBangRemoteDataSource @Inject constructor(
    private val service: YLService,
    private val defaultManager: YLDefaultManager
) {
    companion object {
        val TAG = YLBigBangRemoteDataSource::class.java.simpleName
    }

    fun requestApplicationDeviceId(headerMap: Map<String, String>): Single<YLBigBangJSON> {
        YLLog.v(TAG, "requestApplicationDeviceId: $headerMap")
        return service.requestBigBang(headerMap).onErrorResumeNext { error: Throwable ->
            YLLog.v(TAG, error.message)
            // On a conflict, retry with the UUID from getUUID(true) in the X-UUID header.
            if (error is HttpException && error.code() == 409) {
                // Copies the headers so the caller's map stays unchanged. The retry goes back
                // through this same method, so a further 409 sends yet another request with X-UUID
                // set again.
                val headers = headerMap.toMutableMap()
                headers["X-UUID"] = defaultManager.getUUID(true)
                requestApplicationDeviceId(headers)
            } else {
                // Any other error, including other HTTP codes, reaches the subscriber unchanged.
                Single.error(error)
            }
        }
    }

    fun requestBootstrap(headerMap: Map<String, String>): Single<YLBootstrapJSON> {
        YLLog.v(TAG, "requestBootstrap: $headerMap")
        return service.requestBootstrap(headerMap)
    }
}
