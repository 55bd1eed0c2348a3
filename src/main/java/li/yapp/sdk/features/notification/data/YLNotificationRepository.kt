/*
 * Builds the notification screen's data by merging entries fetched from the server with history
 * kept in local storage, and publishes the merged push history through a state flow.
 * syncNotificationData fetches, stores the entries locally, reads local history back, merges it,
 * sorts it by date and updates the flow. notifyPushEvent runs that sync in the external scope and,
 * only if the sync fails, merges the push entry into the history already held. Read flags and tab
 * names are passed straight through to the data sources.
 */
package li.yapp.sdk.features.notification.data

import android.app.Application
import com.newrelic.agent.android.NewRelic
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import java.util.Date
import li.yapp.sdk.core.util.YLAPIUtil
import li.yapp.sdk.features.notification.data.api.YLNotificationJSON
import li.yapp.sdk.features.notification.domain.entity.NotificationData
import li.yapp.sdk.features.notification.domain.entity.NotificationItem
import li.yapp.sdk.features.notification.domain.entity.NotificationScreenId
import li.yapp.sdk.model.gson.YLLink

class YLNotificationRepository @JvmOverloads constructor(
    private val remoteDataSource: YLNotificationRemoteDataSource,
    private val localDataSource: YLNotificationLocalDataSource,
    private val application: Application,
    private val externalScope: CoroutineScope = GlobalScope
) {

    /**
     * Starts empty and changes only after a successful sync or after a push event whose sync
     * failed.
     */
    private val notificationHistory: MutableStateFlow<List<NotificationItem>> =
        MutableStateFlow(listOf())

    /**
     * 通知履歴、広告を取得する。
     *
     * プッシュ通知のペイロードが先に来た場合は通知履歴はペイロードで補完される
     */
    suspend fun syncNotificationData(): Result<NotificationData> {
        return try {
            val notificationJSON = remoteDataSource.requestLayout()
            val notificationItems = notificationJSON.entry.map { it.toNotificationItem() }
            // Any category other than geofence or ibeacon maps to PUSH; I_BEACON items fall into
            // neither list, so they are left out of the result.
            val pushHistory = notificationItems.filter { it.type == NotificationItem.Type.PUSH }
            val adList = notificationItems.filter { it.type == NotificationItem.Type.GEO_FENCE }

            // remote から取得したデータを local に保存
            localDataSource.syncNotificationHistory(notificationJSON.entry)

            // local から通知履歴を取得
            val localHistory =
                localDataSource.getLocalNotificationHistory().map { it.toNotificationItem() }

            //　local にプッシュ通知が保存できていないエントリーが保存されるので（pushイベントが先に来た場合）フィルターを掛けてデータを取得
            val pushNotifications =
                localHistory.filter {
                    val isValidId = it.id.isNotEmpty()
                    val pushIds = pushHistory.map { pr -> pr.id }
                    val isMissingPushAdded = !pushIds.contains(it.id)
                    // The remote copy wins for duplicate ids, and blank ids are dropped: with
                    // remote push ids [a, b] and local ids [a, c, ""], only c is kept from local.
                    isValidId && isMissingPushAdded
                }

            // Entries with no date sort as the epoch, so they end up last.
            val history = (pushNotifications + pushHistory).sortedByDescending { it.date ?: Date(0) }
            this.notificationHistory.value = history
            Result.success(
                NotificationData(
                    listScreenId = NotificationScreenId(notificationJSON.id),
                    notifications = history,
                    items = adList,
                    bottomNavScreenId = null
                )
            )
        } catch (e: Exception) {
            // A failure of either the remote fetch or the local storage calls lands here, and the
            // flow keeps its previous value.
            NewRelic.recordHandledException(e, mapOf("errorNo" to "202311-202"))
            Result.failure(e)
        }
    }


    fun observeNotificationHistory(): Flow<List<NotificationItem>> = notificationHistory.asStateFlow()

    /**
     * 受信したプッシュ通知を受けてサーバと通知データを同期する
     *
     * サーバから最新の通知リストを受け取ることに失敗した場合は現在 view にある通知エントリーにプッシュペイロードを反映させる
     */
    fun notifyPushEvent(pushEntry: YLNotificationJSON.Entry) {
        externalScope.launch {
            val syncResult = syncNotificationData()
            // 取得に失敗した場合のみ、現在表示されている画面にPushペイロードをマージして通知する
            if (syncResult.exceptionOrNull() != null) {
                val pushItem = pushEntry.toNotificationItem()

                // Works on a copy so the list already held by the flow is not changed in place.
                val items = notificationHistory.value.toMutableList()

                // 対象エントリーが存在するかどうか判定
                val existingIndex = items.indexOfFirst { it.id == pushEntry.id }

                // 存在した場合置き換え、存在していない場合追加
                if (existingIndex >= 0) {
                    items[existingIndex] = pushItem
                } else {
                    items.add(pushItem)
                }
                // dateの降順にソート
                if (items.count() > 1) {
                    // Entries with a null date end up last here.
                    items.sortByDescending { it.date }
                }

                notificationHistory.emit(items)
            }
        }
    }

    /**
     * The read flag is keyed by both the notification id and the tab id.
     */
    suspend fun setReadNotification(id: String, tabId: String) =
        localDataSource.setReadNotification(id, tabId)

    suspend fun isReadNotification(id: String, tabId: String) =
        localDataSource.isReadNotification(id, tabId)

    suspend fun findTabName(tabId: String) = remoteDataSource.requestTabName(tabId)

    @Suppress("RemoveRedundantQualifierName")
    private fun YLNotificationJSON.Entry.toNotificationItem(): NotificationItem {
        val id = this.id
        // The category is looked up under the key "notification?type".
        val type =
            when (category.getCategoryValue(application, "notification?type")) {
                "geofence" -> {
                    NotificationItem.Type.GEO_FENCE
                }
                "ibeacon" -> NotificationItem.Type.I_BEACON
                else -> NotificationItem.Type.PUSH
            }
        // Icon URLs reuse the host of the API endpoint, while push items get an empty default
        // icon.
        val endpoint = YLAPIUtil.endpoint(application)
        val defaultIconUrl =
            when (type) {
                NotificationItem.Type.PUSH -> ""
                NotificationItem.Type.GEO_FENCE -> "https://${endpoint.host}/static/2x/icon/07-map-marker.png"
                NotificationItem.Type.I_BEACON -> "https://${endpoint.host}/static/2x/icon/275-broadcast.png"
            }
        val title = this.title
        val summary = this.summary
        val imageUrl = this.content?.src ?: ""
        val date = this.updated
        // An entry with no links gets a default YLLink, and payload keeps the raw entry for later
        // use.
        val link = this.link.firstOrNull() ?: YLLink()

        return NotificationItem(
            id = id,
            type = type,
            defaultIconUrl = defaultIconUrl,
            date = date,
            title = title,
            summary = summary,
            imageUrl = imageUrl,
            link = link,
            payload = this
        )
    }

    companion object
}
