package li.yapp.sdk.features.redirect.data

import ek.a_2
import li.yapp.sdk.model.api.YLService
import rj.r_2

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
    public fun reloadData(url: String, queryMap: Map<String, String>): r_2<String> {

        // This call builds a string and discards it.
        queryMap.toString()

        // The request runs asynchronously; the callback emits either the redirect target or an
        // error.
        return a_2<String> { emitter ->
            service.getRedirectLocation(url, queryMap).enqueue(YLRedirectRepositoryReloadData11(emitter))
        }
    }

}
