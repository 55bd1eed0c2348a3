package li.yapp.sdk.features.atom.domain.entity.item

import li.yapp.sdk.features.atom.domain.entity.action.Action
import li.yapp.sdk.features.atom.domain.entity.analytics.EventAnalytics
import li.yapp.sdk.features.atom.domain.entity.appearance.item.TextAItemAppearance

/**
 * TextAItem
 *
 * @property appearance 表示外見の情報
 * @property text テキスト
 * @property action タップ時に発火するアクション
 * @property eventTracking タップ時に計測するイベント
 */
data class TextAItem(
    val appearance: TextAItemAppearance,
    val text: String,
    val action: Action,
    val eventTracking: EventAnalytics
) : Item
