/*
 * Fetches the bio layout and emits its feed only when the layout differs from the last one
 * emitted, or when a search is pending. It also sends like and unlike requests. The last emitted
 * layout is kept in bioJson, so the same instance must be reused across reloads for the comparison
 * to work.
 */
package li.yapp.sdk.features.telretor

import li.yapp.sdk.features.news.data.api.LikeRequestBody
import li.yapp.sdk.model.api.YLService
import li.yapp.sdk.model.gson.fragmented.YLBioJSON
import io.reactivex.Maybe

// リモートデータソース処理
class YLBioRemoteDataSource(private val service: YLService) {

    // レイアウト
    private var bioJson: YLBioJSON? = null

    /**
     * 画面構成要素の取得
     */
    fun requestLayout(url: String, queryMap: Map<String, String>, searchPending: Boolean): Maybe<YLBioJSON.Feed> {
        return service.requestBioLayout(url, queryMap)
            .firstElement().flatMap { json -> checkUpdateBio(url, json, searchPending) }
    }

    // 前回取得したレイアウトから更新がある場合のみフィードを流す
    private fun checkUpdateBio(url: String, json: YLBioJSON, searchPending: Boolean): Maybe<YLBioJSON.Feed> {
        return Maybe.create { emitter ->
            val feed = json.feed
            // If the feed is missing, or the layout equals the cached one (compared with ==) while
            // no search is pending, the Maybe completes without a value and the cache is left
            // unchanged.
            if (feed == null || (!searchPending && json == bioJson)) {
                emitter.onComplete()
            } else {
                bioJson = json
                emitter.onSuccess(feed)
            }
        }
    }

    // いいね・いいね解除
    suspend fun setLike(body: LikeRequestBody, like: Boolean) =
        if (like) service.requestPrLike(body) else service.requestPrDislike(body)

    companion object
}
