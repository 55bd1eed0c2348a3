/*
 * Forwards every history call straight to the local data source, so its Result values, including
 * failures already reported there, reach callers unchanged.
 */
package li.yapp.sdk.features.telretor.data

import li.yapp.sdk.features.telretor.data.db.SearchBarHistory

class SearchBarHistoryRepository(
    private val localDataSource: SearchBarHistoryLocalDataSource
) {
    suspend fun deleteAll(): Result<Unit> {
        return localDataSource.deleteAll()
    }

    suspend fun find(url: String): Result<List<SearchBarHistory>> {
        return localDataSource.find(url)
    }

    suspend fun save(url: String, keyword: String): Result<Unit> {
        return localDataSource.save(url, keyword)
    }
}
