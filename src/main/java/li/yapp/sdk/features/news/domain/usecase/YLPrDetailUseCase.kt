/*
 * Fetches a PR detail feed through the repository, parses its entries into cells off the main
 * thread, and forwards like toggles and search history saves to the repositories. The callback and
 * the search history repository are handed to the parser along with each entry list.
 */
package li.yapp.sdk.features.news.domain.usecase

import android.content.Context

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import li.yapp.sdk.features.telretor.data.SearchBarHistoryRepository
import li.yapp.sdk.features.telretor.data.YLBioCallback
import li.yapp.sdk.features.telretor.data.YLBioEntityParser
import li.yapp.sdk.features.news.data.YLPrDetailRepository
import li.yapp.sdk.features.news.domain.entity.YLPrDetailData
import li.yapp.sdk.model.gson.YLLink

class YLPrDetailUseCase(
    val context: Context,
    val repository: YLPrDetailRepository,
    private val searchBarHistoryRepository: SearchBarHistoryRepository
) {
    companion object {}

    /**
     * 通信リクエストを行う
     */
    suspend fun reloadData(link: YLLink, callback: YLBioCallback): Result<YLPrDetailData> {
        // A failed fetch stays a failure and skips parsing; on success, the first value of the
        // pair becomes hasUpdate and the second is the feed response.
        return repository.reloadData(link.href, mapOf()).map {
            val hasUpdate = it.first
            val responses = it.second
            // A null entry list yields no cells rather than failing; parsing runs on
            // Dispatchers.IO.
            val bioCells = responses.feed.entry?.let { entry ->
                withContext(Dispatchers.IO) { YLBioEntityParser.makePrList(context, entry, searchBarHistoryRepository,callback) }
            } ?: listOf()

            YLPrDetailData(
                hasUpdate,
                responses.feed.title,
                responses.feed.id, bioCells
            )
        }
    }

    /**
     * PRへのlikeもしくはlike解除を行う
     */
    suspend fun setLike(url: String, title: String, like: Boolean): Result<Unit> {
        // A like value of false routes to dislike, and true routes to like.
        return if (!like) {
            repository.dislike(url, title)
        } else {
            repository.like(url, title)
        }
    }

    /**
     * サーチバーの履歴を保存
     */
    suspend fun historySave(url: String, title: String) {
        searchBarHistoryRepository.save(url, title)
    }
}
