/*
 * Passes each notification operation unchanged to the injected repository, so results, Result
 * failures and thrown errors all come straight from it.
 */
package li.yapp.sdk.features.notification.domain.usecase

import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import li.yapp.sdk.features.notification.data.YLNotificationRepository
import li.yapp.sdk.features.notification.data.api.YLNotificationJSON
import li.yapp.sdk.features.notification.domain.entity.NotificationData
import li.yapp.sdk.features.notification.domain.entity.NotificationItem

class YLNotificationUseCase @Inject constructor(
    private val repository: YLNotificationRepository
) {
    fun observeNotificationHistory(): Flow<List<NotificationItem>> =
        repository.observeNotificationHistory()

    suspend fun syncNotificationData(): Result<NotificationData> =
        repository.syncNotificationData()

    suspend fun findTabName(tabUrl: String): String =
        repository.findTabName(tabUrl)

    /**
     * When type is omitted it defaults to TYPE_PUSH, so callers that only pass an ID check read
     * state for the "push" kind.
     */
    suspend fun isReadNotification(id: String, type: String = TYPE_PUSH): Result<Boolean> =
        repository.isReadNotification(id, type)

    /**
     * Uses the same "push" default as isReadNotification, so marking an item read without a type
     * matches a later default check.
     */
    suspend fun setReadNotification(id: String, type: String = TYPE_PUSH): Result<Unit> =
        repository.setReadNotification(id, type)

    /**
     * Returns whatever the repository returns for the entry; this class adds no handling of its
     * own.
     */
    fun notifyPushEvent(pushEntry: YLNotificationJSON.Entry) =
        repository.notifyPushEvent(pushEntry)

    companion object {
        /**
         * お知らせ一覧の既読管理に使う通知種別
         */
        private const val TYPE_PUSH = "push"
    }
}
