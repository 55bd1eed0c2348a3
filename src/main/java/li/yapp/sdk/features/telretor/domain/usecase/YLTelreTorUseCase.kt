/*
 * Domain entry point that passes a URL and keyword straight to the repository's save and adds no
 * logic of its own.
 */
package li.yapp.sdk.features.telretor.domain.usecase

import li.yapp.sdk.features.telretor.data.SearchBarHistoryRepository

class YLTelreTorUseCase(
        val searchBarHistoryRepository: SearchBarHistoryRepository
){

    /**
     * 検索履歴を保存する
     */
    suspend fun saveHistory(url: String, keyword: String) {
        searchBarHistoryRepository.save(url, keyword)
    }

    companion object
}
