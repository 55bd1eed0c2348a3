package li.yapp.sdk.features.atom.domain.entity.item

import android.net.Uri
import li.yapp.sdk.features.atom.domain.entity.action.Action
import li.yapp.sdk.features.atom.domain.entity.analytics.EventAnalytics
import li.yapp.sdk.features.atom.domain.entity.appearance.item.CardAItemAppearance

/**
 * CardAItem
 *
 * @property appearance 表示外見の情報
 * @property imageUri 画像
 * @property text テキスト
 * @property action タップ時に発火するアクション
 * @property eventTracking タップ時に計測するイベント
 */
data class CardAItem(
    val appearance: CardAItemAppearance,
    val imageUri: Uri,
    val text: String,
    val action: Action,
    val eventTracking: EventAnalytics
) : Item
