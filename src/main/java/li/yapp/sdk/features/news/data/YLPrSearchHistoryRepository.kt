/*
 * Passes search-history saves, lookups and deletions straight through to
 * YLPrSearchHistoryLocalDataSource, returning its Result unchanged, so callers see the data
 * source's success or failure as is.
 */
package li.yapp.sdk.features.news.data

import li.yapp.sdk.features.news.data.db.NewsSearchHistory

class YLPrSearchHistoryRepository(
    private val localDataSource: YLPrSearchHistoryLocalDataSource
){

    suspend fun save(
        tabbarId: String,
        query: String,
        prId: String,
        prTitle: String
    ): Result<Unit> {
        return localDataSource.save(tabbarId, query, prId, prTitle)
    }

    suspend fun find(tabbarId: String): Result<List<NewsSearchHistory>>{
        return localDataSource.find(tabbarId)
    }

    suspend fun delete(tabbarId: String, query: String): Result<Unit> {
        return localDataSource.delete(tabbarId, query)
    }

    /**
     * Unlike the other calls, deleteAll takes no tabbarId.
     */
    suspend fun deleteAll(): Result<Unit> {
        return localDataSource.deleteAll()
    }
}
