/*
 * Turns the repository's feed into YLBioData for the view model. It reloads the layout, builds
 * cells from the feed entries with YLBioEntityParser, and wraps them with the title, id and
 * brightness. It also saves search history and sends like changes, reporting like failures as a
 * Result instead of throwing.
 */
package li.yapp.sdk.features.telretor

import android.app.Application
import li.yapp.sdk.features.news.data.api.LikeRequestBody
import li.yapp.sdk.features.telretor.data.SearchBarHistoryRepository
import li.yapp.sdk.features.telretor.data.YLBioCallback
import li.yapp.sdk.features.telretor.data.YLBioCell
import li.yapp.sdk.features.telretor.data.YLBioData
import li.yapp.sdk.features.telretor.data.YLBioEntityParser
import li.yapp.sdk.model.gson.YLLink
import io.reactivex.Maybe
import io.reactivex.schedulers.Schedulers

// ユースケース
class YLBioUseCase(
    application: Application,
    private val repository: YLBioRepository,
    private val searchBarHistoryRepository: SearchBarHistoryRepository
) {
    // アプリケーションクラス
    private val application: Application = application

    // 履歴保存
    suspend fun historySave (url:String?,searchKeyword:String?){
        // Nothing is saved if either the url or the keyword is null, because the early return
        // skips the call.
        searchBarHistoryRepository.save(url ?: return, searchKeyword ?: return)
    }

    // いいね・いいね解除（失敗は Result で返す）
    suspend fun setLike(tabbarId: String, id: String, like: Boolean): Result<Unit> =
        runCatching { repository.setLike(LikeRequestBody(tabbarId, id), like) }

    // データのリロード
    fun reloadData(
        tabbarLink: YLLink,
        searchPending: Boolean, callback: YLBioCallback
    ): Maybe<YLBioData> {

        // パラメータのセット
        val queryMap = emptyMap<String, String>()

        // The query map is always empty, so the tab link's href alone selects the layout.
        return repository.reloadData(tabbarLink.href, queryMap, searchPending)
            .subscribeOn(Schedulers.io())
            .observeOn(Schedulers.io())
            .map { resFromRepository ->
                val commonBioDataList: List<YLBioCell> = resFromRepository.entry?.let {
                    // With no entries the cell list is empty, and a missing device brightness
                    // becomes 0.
                    YLBioEntityParser.makeCommonList(application, it, searchBarHistoryRepository, callback)
                }?:run{
                    listOf<YLBioCell>()
                }
                YLBioData(
                    resFromRepository.title, resFromRepository.id,
                    resFromRepository.device?.brightness ?: 0, commonBioDataList
                )
            }
    }

    companion object
}
