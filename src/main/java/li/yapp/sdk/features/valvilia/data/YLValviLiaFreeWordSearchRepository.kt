/*
 * A pass-through to the local data source. Each call forwards to find, save or deleteAll, so
 * history is kept per URL and failures arrive as failed Results.
 */
package li.yapp.sdk.features.valvilia.data

/**
 * Free word search history of EC Connect tabs.
 */
class YLValviLiaFreeWordSearchRepository(
    private val localDataSource: ValviLiaFreeWordSearchLocalDataSource
) {
    suspend fun getHistory(url: String): Result<List<String>> = localDataSource.find(url)

    suspend fun saveHistory(url: String, keyword: String): Result<Unit> = localDataSource.save(url, keyword)

    suspend fun deleteAll(): Result<Unit> = localDataSource.deleteAll()

    companion object
}
