/*
 * Wraps a news search history DAO so that each operation returns a Result instead of throwing, and
 * any exception from the DAO becomes Result.failure. save keeps one row per url and title by
 * deleting a matching row before inserting. When there is no match, it removes the oldest row once
 * 20 or more exist. Failures in save and deleteAll are also reported to New Relic with an error
 * number.
 */
package li.yapp.sdk.features.news.data

import com.newrelic.agent.android.NewRelic
import li.yapp.sdk.features.news.data.db.NewsSearchHistory
import li.yapp.sdk.features.news.data.db.NewsSearchHistoryDao

class YLPrSearchHistoryLocalDataSource(private val dao: NewsSearchHistoryDao) {

    suspend fun find(url: String): Result<List<NewsSearchHistory>> {
        return try {
            Result.success(dao.getAllByUrl(url))
        } catch(e: Exception) {
            Result.failure(e)
        }
    }

    suspend fun save(url: String, title: String, imageURL: String, link: String): Result<Unit> {
        return try {
            val item = dao.getAllByUrlAndTitle(url, title).firstOrNull()
            if (item != null) {
                // 同じurl・タイトルの履歴がある場合は削除してから登録し直す
                dao.delete(item)
            } else {
                // 20件以上ある場合は、一番古いデータを削除
                if (dao.getRecordCount() >= 20) {
                    dao.deleteOldest()
                }
            }
            // 登録処理
            val habit = NewsSearchHistory(
                url = url,
                title = title,
                imageURL = imageURL,
                link = link
            )
            dao.insert(habit)
            Result.success(Unit)
        } catch(e: Exception) {
            // The call's arguments go into the report next to the error number.
            val data: Map<String,Any> = mapOf(
                Pair("url", url),
                Pair("title", title),
                Pair("imageURL", imageURL),
                Pair("link", link)
            )
            NewRelic.recordHandledException(e, mapOf(
                Pair("errorNo", "202311-193"),
                Pair("data", data)
            ))
            Result.failure(e)
        }
    }

    suspend fun delete(url: String, title: String): Result<Unit> {
        return try {
            val historyList = dao.getAllByUrlAndTitle(url, title)
            // An empty lookup returns a failure directly without throwing, so no DAO delete is
            // attempted.
            val history = historyList.firstOrNull() ?: return Result.failure(NoSuchElementException("該当url・タイトルから履歴が取得できません"))
            dao.delete(history)
            Result.success(Unit)
        }catch (e: Exception){
            Result.failure(e)
        }
    }

    suspend fun deleteAll(): Result<Unit> {
        return try {
            dao.deleteAll()
            Result.success(Unit)
        }catch (e: Exception){
            NewRelic.recordHandledException(e, mapOf(
                Pair("errorNo", "202311-194")
            ))
            Result.failure(e)
        }
    }

    companion object

}
