package li.yapp.sdk.features.notification.domain.entity

/**
 * スクリーントラッキングに使うお知らせ画面のID
 */
@JvmInline
value class NotificationScreenId(val value: String)
