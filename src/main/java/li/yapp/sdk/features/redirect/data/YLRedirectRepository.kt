/*
 * Wraps the Retrofit redirect request in an RxJava Single that emits the redirect target URL, and
 * YLRedirectRepositoryReloadData11 decides between success and error.
 */
package li.yapp.sdk.features.redirect.data

import io.reactivex.Single
import li.yapp.sdk.model.api.YLService

/**
 * リダイレクトリポジトリ
 */
public class YLRedirectRepository(private val service: YLService) {

    companion object {
        private val TAG = YLRedirectRepository::class.java.simpleName
    }

    /**
     * リダイレクト先URLを取得する
     */
    public fun reloadData(url: String, queryMap: Map<String, String>): Single<String> {

        queryMap.toString()

        // The call is enqueued only on subscription, and each subscription enqueues a new call.
        return Single.create<String> { emitter ->
            service.requestRedirectLocation(url, queryMap).enqueue(YLRedirectRepositoryReloadData11(emitter))
        }
    }

}
