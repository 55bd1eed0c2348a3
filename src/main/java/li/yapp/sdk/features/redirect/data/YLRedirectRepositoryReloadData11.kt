/*
 * Turns the result of the redirect request into the outcome of a Single: a 302 response with a
 * location header emits that header, and any other response emits an error.
 */
package li.yapp.sdk.features.redirect.data

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import io.reactivex.SingleEmitter

/**
 * リダイレクト先URLを取得する
 */
public class YLRedirectRepositoryReloadData11(private val emitter: SingleEmitter<String>) :
    Callback<Void> {
    override fun onResponse(call: Call<Void>?, response: Response<Void>?) {
        if (response != null) {
            val rawResponse = response.raw()
            if (rawResponse.code == 302) {
                rawResponse.header("location")?.also {
                    emitter.onSuccess(it)
                    // Returning here keeps the error below from also being signalled after
                    // success.
                    return
                }
            }
        }
        emitter.onError(Throwable("failed to get redirect location"))
    }

    override fun onFailure(call: Call<Void>?, t: Throwable?) {
        if (t != null) {
            emitter.onError(t)
        }
    }
}
