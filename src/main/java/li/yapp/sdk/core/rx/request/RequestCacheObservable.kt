package li.yapp.sdk.core.rx.request

import com.newrelic.agent.android.NewRelic
import io.reactivex.Observable
import okhttp3.CacheControl
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response

/**
 * Runs requests through the app's OkHttp client, whose interceptors fall back to the response
 * cache and the bundled assets, and emits the successful response.
 */
class RequestCacheObservable(
    val client: OkHttpClient
) {
    /**
     * Set after an activation: the next request revalidates with the server instead of taking a
     * stored response. Cleared by the first successful response.
     */
    @Volatile
    var needsExecuteRequest = false

    /**
     * Emits one successful response and completes; an unsuccessful response or a failure ends
     * with an error.
     */
    fun create(requestBuilder: Request.Builder): Observable<Response> {
        if (needsExecuteRequest) {
            requestBuilder.cacheControl(CacheControl.Builder().noCache().build())
        }
        return Observable.create { emitter ->
            if (emitter.isDisposed) {
                return@create
            }
            val request = requestBuilder.build()
            try {
                val response = client.newCall(request).execute()
                if (response.isSuccessful) {
                    needsExecuteRequest = false
                    emitter.onNext(response)
                    emitter.onComplete()
                } else {
                    emitter.onError(Throwable("Cant connect"))
                }
            } catch (e: Exception) {
                emitter.onError(e)
                NewRelic.recordHandledException(e, mapOf("errorNo" to "202311-79", "data" to request))
            }
        }
    }

    companion object
}
