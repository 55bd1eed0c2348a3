/*
 * Keeps a local SQLite history of notification entries in the "notifications" table and
 * per-notification read markers. Both readers scan rows in descending row-id order.
 * getLocalNotificationHistory first deletes rows older than 180 days and then returns the rest.
 * syncNotificationHistory deletes rows whose entry id is not in a given list. Read state is kept
 * through defaultManager as a timestamp per type and id, and failures are reported to New Relic
 * and returned as a Result.
 */
package li.yapp.sdk.features.notification.data

import android.app.Application
import com.newrelic.agent.android.NewRelic
import java.util.Calendar
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import li.yapp.sdk.config.YLDefaultManager
import li.yapp.sdk.core.util.YLGsonUtil
import li.yapp.sdk.core.util.YLISO8601Date
import li.yapp.sdk.di.IoDispatcher
import li.yapp.sdk.features.notification.data.api.YLNotificationJSON
import li.yapp.sdk.features.notification.data.db.YLNotificationLog

open class YLNotificationLocalDataSource(
    private val application: Application,
    private val defaultManager: YLDefaultManager,
    @IoDispatcher private val ioDispatcher: CoroutineDispatcher
){
    companion object {
        internal const val TAG = "YLNotificationLocalDataSource"
    }

    // Maps the entry id of each of the latest 200 stored notifications to its row id.
    private suspend fun getAllLocalNotificationHistory(): Map<String, String> = withContext(ioDispatcher){
        val map = LinkedHashMap<String, String>()
        // Only the newest 200 rows are read. Because rows come newest first, a duplicated entry id
        // ends up mapped to its oldest row id among them, and only that row can later be deleted.
        YLNotificationLog(application).readableDatabase.use { db ->
            db.query("notifications", arrayOf("id", "entry"), null, null, null, null, "id desc", "200").use { cursor ->
                while (cursor.moveToNext()) {
                    val json = cursor.getString(cursor.getColumnIndexOrThrow("entry"))
                    if (json.isNullOrEmpty()) continue
                    val entry = YLGsonUtil.gson().fromJson(json, YLNotificationJSON.Entry::class.java)
                    if (entry.id.isNotEmpty()) {
                        map[entry.id] = cursor.getInt(cursor.getColumnIndexOrThrow("id")).toString()
                    }
                }
            }
        }
        map
    }

    // Maps each stored row id to its parsed entry, with the stored update time applied.
    private suspend fun getEntryMap(): Map<String, YLNotificationJSON.Entry> = withContext(ioDispatcher){
        val map = LinkedHashMap<String, YLNotificationJSON.Entry>()
        YLNotificationLog(application).readableDatabase.use { db ->
            db.query("notifications", arrayOf("id", "entry", "updated_at"), null, null, null, null, "id desc").use { cursor ->
                while (cursor.moveToNext()) {
                    val json = cursor.getString(cursor.getColumnIndexOrThrow("entry"))
                    val updatedAt = cursor.getString(cursor.getColumnIndexOrThrow("updated_at"))
                    if (json.isNullOrEmpty() || updatedAt.isNullOrEmpty()) continue
                    val entry = YLGsonUtil.gson().fromJson(json, YLNotificationJSON.Entry::class.java)
                    YLISO8601Date.parse(updatedAt).date?.let { entry.updated = it }
                    map[cursor.getString(cursor.getColumnIndexOrThrow("id"))] = entry
                }
            }
        }
        map
    }

    // Deletes the rows with the given row ids.
    private suspend fun removeLocalNotificationHistory(targetSet: Set<String>){
        withContext(ioDispatcher){
            YLNotificationLog(application).writableDatabase.use { db ->
                targetSet.forEach { db.delete("notifications", "id = ?", arrayOf(it)) }
            }
        }
    }

    suspend fun removeExpiredNotificationLog(){
        val notificationHistoryMap = getEntryMap()

        // 対象期間外のデータを削除
        val idSet = mutableSetOf<String>()
        for((key, notificationHistory) in notificationHistoryMap){
            // Entries without an update time are never expired.
            val updated = notificationHistory.updated ?: continue
            val notificationTime = Calendar.getInstance()
            notificationTime.time = updated
            // 180日前の時刻を求める
            val baseTime = Calendar.getInstance()
            // The cutoff is recomputed for each entry as now minus 180 days. An entry updated 181
            // days ago falls before it and is removed; one updated 179 days ago is kept.
            baseTime.add(Calendar.DATE, -180)
            if (notificationTime.before(baseTime)) {
                idSet.add(key)
            }
        }
        removeLocalNotificationHistory(idSet)
    }

    suspend fun removeNotificationLog(entryList: List<YLNotificationJSON.Entry>){
        // ローカルの通知履歴を取得
        val notificationHistoryMap = getAllLocalNotificationHistory()

        // 不要なデータの削除
        val removeHistorySet = mutableSetOf<String>()
        // The key is an entry id and the value a row id. A row survives only if some entry in
        // entryList has the same id, so an empty list removes every mapped row.
        notificationHistoryMap.map { (historyId, history) ->
            var isInList = false
            for (entry in entryList) {
                if (historyId == entry.id) {
                    isInList = true
                }
            }

            if (!isInList) {
                removeHistorySet.add(history)
            }
        }
        removeLocalNotificationHistory(removeHistorySet)
    }

    // 通知の履歴を取得する
    suspend fun getLocalNotificationHistory(): List<YLNotificationJSON.Entry> {
        // Pruning runs before the read, so the returned entries, newest row first, exclude
        // anything whose update time is past the 180-day cutoff.
        removeExpiredNotificationLog()

        val notificationHistoryMap = getEntryMap()

        return notificationHistoryMap.values.toList()
    }

    suspend fun isReadNotification(
        // notificationId
        id: String,
        // notificationType
        type: String
    ): Result<Boolean> = withContext(ioDispatcher){
        kotlin.runCatching {
            // A stored time of 0 means unread. If defaultManager throws, a failed Result is
            // returned instead of the exception propagating.
            defaultManager.getLastNotificationTime(type = type, id = id) != 0L
        }.onFailure { throwable ->
            NewRelic.recordHandledException(
                throwable, mapOf(
                    "errorNo" to "202311-200",
                    "data" to mapOf(
                        "id" to id,
                        "type" to type
                    )
                )
            )
        }
    }

    suspend fun setReadNotification(
        // notificationId
        id: String,
        // notificationType
        type: String
    ): Result<Unit> = withContext(ioDispatcher){
        kotlin.runCatching {
            // 対象が存在しないときは保存しない
            if(id.isEmpty()){
                // Returning here yields a successful Result without writing anything.
                return@runCatching
            }
            // The current time in milliseconds marks the notification as read; isReadNotification
            // only checks that it is non-zero.
            defaultManager.setLastNotificationTime(type = type, id = id, mills = System.currentTimeMillis())
        }.onFailure { throwable ->
            NewRelic.recordHandledException(
                throwable, mapOf(
                    "errorNo" to "202311-201",
                    "data" to mapOf(
                        "id" to id,
                        "type" to type
                    )
                )
            )
        }
    }

    suspend fun syncNotificationHistory(entries: List<YLNotificationJSON.Entry>){
        // 渡されたリストに存在しない履歴をローカルから削除する
        removeNotificationLog(entries)
    }

}
