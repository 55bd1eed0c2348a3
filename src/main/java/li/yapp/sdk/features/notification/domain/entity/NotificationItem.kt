/*
 * Models one notification, turning nullable text into empty strings, and adds two list lookups.
 * findById matches the whole ID, and findByNumber matches only the part after the last colon. For
 * example, number "7" finds the item with ID "a:b:7".
 */
package li.yapp.sdk.features.notification.domain.entity

import java.util.Date
import li.yapp.sdk.features.notification.data.api.YLNotificationJSON
import li.yapp.sdk.model.gson.YLLink

/**
 * お知らせの1件
 *
 * @property payload 元になったエントリー
 */
class NotificationItem(
    val id: String,
    val type: Type,
    val defaultIconUrl: String,
    val date: Date?,
    title: String?,
    val summary: String?,
    val imageUrl: String,
    val link: YLLink,
    val payload: YLNotificationJSON.Entry,
) {
    enum class Type {
        PUSH,
        GEO_FENCE,
        I_BEACON,
    }

    /**
     * Normalised once at construction, so a null title is stored as "" and title is never null.
     */
    val title: String = title ?: ""

    /**
     * Computed on each read, so body is "" when summary is null, while summary itself keeps the
     * null.
     */
    val body: String
        get() = summary ?: ""

    val iconUrl: String
        get() = defaultIconUrl

    val entry: YLNotificationJSON.Entry
        get() = payload
}

/**
 * "urn:yappli:" で始まるIDが一致するお知らせ
 */
fun List<NotificationItem>.findById(id: String): NotificationItem? =
    firstOrNull { it.id == id }

/**
 * IDの末尾の番号が一致するお知らせ
 */
fun List<NotificationItem>.findByNumber(number: String): NotificationItem? =
    firstOrNull { it.id.substringAfterLast(":") == number }
