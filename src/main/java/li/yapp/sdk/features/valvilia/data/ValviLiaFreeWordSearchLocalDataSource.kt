package li.yapp.sdk.features.valvilia.data

import com.newrelic.agent.android.NewRelic
import li.yapp.sdk.features.valvilia.data.db.ValviLiaSearchHistory
import li.yapp.sdk.features.valvilia.data.db.ValviLiaSearchHistoryDao

/**
 * Free word search history, kept per tab URL. Failures are reported to New Relic and returned as
 * failed Results.
 */
class ValviLiaFreeWordSearchLocalDataSource(
    private val dao: ValviLiaSearchHistoryDao
) {
    /** Keywords of the tab, newest first. */
    suspend fun find(url: String): Result<List<String>> = try {
        Result.success(dao.getAllByUrl(url).map { it.keyword })
    } catch (e: Exception) {
        NewRelic.recordHandledException(e, mapOf("errorNo" to "202311-185", "data" to url))
        Result.failure(e)
    }

    /**
     * Stores the keyword as the newest entry of the tab. A keyword already stored moves to the top,
     * and the oldest entry goes once the tab has MAX_RECORD_COUNT entries.
     */
    suspend fun save(url: String, keyword: String): Result<Unit> = try {
        val records = dao.getAllByUrl(url)
        val sameRecord = records.firstOrNull { it.keyword == keyword }
        if (sameRecord != null) {
            dao.delete(sameRecord)
        } else if (records.size >= MAX_RECORD_COUNT) {
            dao.delete(records.last())
        }
        dao.insert(ValviLiaSearchHistory(url = url, keyword = keyword))
        Result.success(Unit)
    } catch (e: Exception) {
        NewRelic.recordHandledException(
            e, mapOf("errorNo" to "202311-186", "data" to mapOf("url" to url, "keyword" to keyword))
        )
        Result.failure(e)
    }

    suspend fun deleteAll(): Result<Unit> = try {
        dao.deleteAll()
        Result.success(Unit)
    } catch (e: Exception) {
        NewRelic.recordHandledException(e, mapOf("errorNo" to "202311-187"))
        Result.failure(e)
    }

    companion object {
        private const val MAX_RECORD_COUNT = 20
    }
}
