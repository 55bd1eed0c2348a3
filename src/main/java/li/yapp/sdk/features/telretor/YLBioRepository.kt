package li.yapp.sdk.features.telretor

import li.yapp.sdk.model.gson.fragmented.YLBioJSON
import io.reactivex.Maybe

// リポジトリ
class YLBioRepository(private val remoteDataSource: YLBioRemoteDataSource) {

    // データのリロード
    fun reloadData(url: String,
                   queryMap: Map<String, String>,
                   searchPending: Boolean): Maybe<YLBioJSON.Feed> {
        // Passes searchPending through so a search can force a refresh even when the layout has
        // not changed.
        return remoteDataSource.requestLayout(url, queryMap, searchPending)
    }

    companion object
}
