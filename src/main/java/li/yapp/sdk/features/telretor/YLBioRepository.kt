/*
 * Passes layout reloads and like toggles straight through to the remote data source, with no
 * caching or conversion of its own.
 */
package li.yapp.sdk.features.telretor

import li.yapp.sdk.features.news.data.api.LikeRequestBody
import li.yapp.sdk.model.gson.fragmented.YLBioJSON
import io.reactivex.Maybe

// リポジトリ
class YLBioRepository(private val remoteDataSource: YLBioRemoteDataSource) {

    // データのリロード
    fun reloadData(url: String,
                   queryMap: Map<String, String>,
                   searchPending: Boolean): Maybe<YLBioJSON.Feed> {
        return remoteDataSource.requestLayout(url, queryMap, searchPending)
    }

    // いいね・いいね解除
    suspend fun setLike(body: LikeRequestBody, like: Boolean) = remoteDataSource.setLike(body, like)

    companion object
}
