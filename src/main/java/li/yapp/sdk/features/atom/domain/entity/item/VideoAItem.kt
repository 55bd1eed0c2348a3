package li.yapp.sdk.features.atom.domain.entity.item

import android.net.Uri
import li.yapp.sdk.features.atom.domain.entity.action.Action
import li.yapp.sdk.features.atom.domain.entity.analytics.EventAnalytics
import li.yapp.sdk.features.atom.domain.entity.appearance.item.VideoAItemAppearance

/**
 * VideoAItem
 *
 * @property blockId アイテムを並べるブロックのID
 * @property index ブロック内でのアイテムの位置
 * @property appearance 表示外見の情報
 * @property videoUri 再生する動画
 * @property placeholderImageUri 再生前に表示する画像
 * @property action タップ時に発火するアクション
 * @property eventTracking タップ時に計測するイベント
 */
data class VideoAItem(
    val blockId: String,
    val index: Int,
    val appearance: VideoAItemAppearance,
    val videoUri: Uri,
    val placeholderImageUri: Uri,
    val action: Action,
    val eventTracking: EventAnalytics
) : Item
