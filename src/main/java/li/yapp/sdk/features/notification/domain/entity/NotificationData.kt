/*
 * Holds the data for the notification screen: the history list, the geo-push settings list and two
 * screen IDs. notificationHistory and geoPushSettings return the same lists as notifications and
 * items.
 */
package li.yapp.sdk.features.notification.domain.entity

/**
 * お知らせ画面のデータ
 *
 * @property notifications 通知履歴（新しい順）
 * @property items 位置情報プッシュの設定
 */
data class NotificationData(
    val listScreenId: NotificationScreenId,
    val notifications: List<NotificationItem>,
    val items: List<NotificationItem>,
    val bottomNavScreenId: NotificationScreenId?,
) {
    /**
     * Falls back to listScreenId when bottomNavScreenId is null.
     */
    val screenId: NotificationScreenId
        get() = bottomNavScreenId ?: listScreenId

    val notificationHistory: List<NotificationItem>
        get() = notifications

    val geoPushSettings: List<NotificationItem>
        get() = items
}
