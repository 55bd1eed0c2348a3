/*
 * Wraps the search-bar history DAO so that deleting, looking up and saving keywords per URL return
 * a Result instead of throwing. Each method catches any Exception, reports it to NewRelic with its
 * own error number and the inputs, and returns it as a failure.
 */
package li.yapp.sdk.features.telretor.data

import com.newrelic.agent.android.NewRelic
import li.yapp.sdk.features.telretor.data.db.SearchBarHistory
import li.yapp.sdk.features.telretor.data.db.SearchBarHistoryDao

class SearchBarHistoryLocalDataSource(
    private val dao: SearchBarHistoryDao
) {
    suspend fun deleteAll(): Result<Unit> {
        return try {
            dao.deleteAll()
            Result.success(Unit)
        } catch (e: Exception) {
            // 失敗はNewRelicへ送信し、結果として返す
            NewRelic.recordHandledException(e, mapOf("errorNo" to "202311-184"))
            Result.failure(e)
        }
    }

    /**
     * Returns the DAO's records for this url as they come. On failure, the url is attached to the
     * report.
     */
    suspend fun find(url: String): Result<List<SearchBarHistory>> {
        return try {
            val result = dao.getAllByUrl(url)
            Result.success(result)
        } catch (e: Exception) {
            // 失敗はNewRelicへ送信し、結果として返す
            NewRelic.recordHandledException(e, mapOf("errorNo" to "202311-182", "data" to url))
            Result.failure(e)
        }
    }

    suspend fun save(url: String, keyword: String): Result<Unit> {
        return try {
            // Only the first matching record is used, so a keyword already saved for this url is
            // found before anything is written.
            val record = dao.getAllByUrlAndKeyword(url = url, keyword = keyword).firstOrNull()
            // An existing keyword is deleted and re-inserted, so it becomes the newest entry. The
            // count check is skipped here because delete plus insert leaves the total unchanged.
            if (record != null) {
                // すでに登録済みの場合は一度削除してから登録しなおす
                dao.delete(record)
            } else {
                // 登録数が20件に達していたら一番古いデータを削除
                if (dao.getRecordCount() >= 20) {
                    // For example, with 20 records stored, a new keyword removes the oldest one
                    // and the insert brings the total back to 20.
                    dao.deleteOldest()
                }
            }
            // 登録を実施
            dao.insert(SearchBarHistory(url = url, keyword = keyword))
            Result.success(Unit)
        } catch (e: Exception) {
            // 失敗はNewRelicへ送信し、結果として返す
            NewRelic.recordHandledException(
                e, mapOf("errorNo" to "202311-183", "data" to mapOf("url" to url, "keyword" to keyword))
            )
            Result.failure(e)
        }
    }
}
