package li.yapp.sdk.features.atom.presentation.entity.block

import android.net.Uri
import li.yapp.sdk.features.atom.domain.entity.action.Action
import li.yapp.sdk.features.atom.domain.entity.analytics.EventAnalytics
import li.yapp.sdk.features.atom.domain.entity.appearance.block.ButtonBlockAppearance

/**
 * ボタンブロック
 *
 * @property text ボタンに表示させるテキスト
 * @property icon ボタンに表示させるアイコン
 * @property action タップ時に発火するアクション
 * @property eventTracking 計測するイベント
 */
data class ButtonBlockViewBlueprint(
    val appearance: ButtonBlockAppearance,
    val text: String,
    val icon: Uri,
    val action: Action,
    val eventTracking: EventAnalytics,
) : BlockViewBlueprint
