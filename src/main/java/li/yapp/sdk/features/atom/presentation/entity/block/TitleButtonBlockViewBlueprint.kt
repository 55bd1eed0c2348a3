package li.yapp.sdk.features.atom.presentation.entity.block

import android.net.Uri
import li.yapp.sdk.core.domain.util.Dp
import li.yapp.sdk.core.domain.util.RectDp
import li.yapp.sdk.features.atom.domain.entity.action.Action
import li.yapp.sdk.features.atom.domain.entity.analytics.EventAnalytics
import li.yapp.sdk.features.atom.domain.entity.appearance.Background
import li.yapp.sdk.features.atom.domain.entity.appearance.Border
import li.yapp.sdk.features.atom.domain.entity.appearance.Button
import li.yapp.sdk.features.atom.domain.entity.appearance.Text

/**
 * タイトル&ボタンブロック
 *
 * @property gap タイトルとボタンの間隔
 * @property action ブロックのタップ時に発火するアクション
 * @property buttonAction ボタンのタップ時に発火するアクション
 */
data class TitleButtonBlockViewBlueprint(
    val background: Background,
    val border: Border,
    val margin: RectDp,
    val padding: RectDp,
    val cornerRadius: Dp,
    val elevation: Dp,
    @get:JvmName("getGap")
    val gap: Dp,
    val titleAppearance: Text,
    val buttonAppearance: Button,
    val titleText: String,
    val buttonText: String,
    val buttonIcon: Uri,
    val action: Action,
    val eventTrackingForAction: EventAnalytics,
    val buttonAction: Action,
    val eventTrackingForButtonAction: EventAnalytics,
) : BlockViewBlueprint
