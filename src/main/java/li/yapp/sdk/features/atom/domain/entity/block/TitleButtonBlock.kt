package li.yapp.sdk.features.atom.domain.entity.block

import android.net.Uri
import li.yapp.sdk.features.atom.domain.entity.action.Action
import li.yapp.sdk.features.atom.domain.entity.analytics.EventAnalytics
import li.yapp.sdk.features.atom.domain.entity.appearance.block.TitleButtonBlockAppearance

/**
 * タイトル&ボタンブロック
 *
 * @property titleText タイトルテキスト
 * @property buttonText ボタンのテキスト
 * @property buttonIcon ボタンのアイコン
 * @property action ブロックのタップ時に発火するアクション
 * @property eventTrackingForAction ブロックのタップ時に計測するイベント
 * @property buttonAction ボタンのタップ時に発火するアクション
 * @property eventTrackingForButtonAction ボタンのタップ時に計測するイベント
 */
data class TitleButtonBlock(
    override val id: String,
    override val appearance: TitleButtonBlockAppearance,
    val titleText: String,
    val buttonText: String,
    val buttonIcon: Uri,
    val action: Action,
    val eventTrackingForAction: EventAnalytics,
    val buttonAction: Action,
    val eventTrackingForButtonAction: EventAnalytics
) : Block
