package li.yapp.sdk.features.atom.domain.entity.item

import android.net.Uri
import li.yapp.sdk.features.atom.domain.entity.action.Action
import li.yapp.sdk.features.atom.domain.entity.analytics.EventAnalytics
import li.yapp.sdk.features.atom.domain.entity.appearance.item.HorizontalBItemAppearance

/**
 * HorizontalBItem
 *
 * @property appearance 表示外見の情報
 * @property imageUri 画像
 * @property text1 1つ目のテキスト
 * @property text2 2つ目のテキスト
 * @property action タップ時に発火するアクション
 * @property eventTracking タップ時に計測するイベント
 */
data class HorizontalBItem(
    val appearance: HorizontalBItemAppearance,
    val imageUri: Uri,
    val text1: String,
    val text2: String,
    val action: Action,
    val eventTracking: EventAnalytics
) : Item
