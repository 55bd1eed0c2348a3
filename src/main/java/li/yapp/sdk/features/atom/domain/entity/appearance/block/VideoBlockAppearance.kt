package li.yapp.sdk.features.atom.domain.entity.appearance.block

import li.yapp.sdk.core.domain.util.Dp
import li.yapp.sdk.core.domain.util.Ratio
import li.yapp.sdk.core.domain.util.RectDp
import li.yapp.sdk.features.atom.domain.entity.appearance.Appearance
import li.yapp.sdk.features.atom.domain.entity.appearance.Background
import li.yapp.sdk.features.atom.domain.entity.appearance.Border
import li.yapp.sdk.features.atom.domain.entity.appearance.Image

/**
 * 動画ブロックの外見
 *
 * @property itemBackground 動画部分の背景
 * @property itemCornerRadius 動画部分の角の丸み
 * @property itemElevation 動画部分のz方向の加算
 * @property videoAspectRatio 動画の縦横比
 * @property videoRepeatEnabled 繰り返し再生する
 * @property placeholder 再生前に表示する画像の外見
 * @property fullScreenButtonHidden 全画面ボタンを表示しない
 * @property soundButtonHidden 音声ボタンを表示しない
 */
data class VideoBlockAppearance(
    val background: Background,
    val border: Border,
    val margin: RectDp,
    val padding: RectDp,
    val cornerRadius: Dp,
    val elevation: Dp,
    val itemBackground: Background,
    val itemCornerRadius: Dp,
    val itemElevation: Dp,
    val videoAspectRatio: Ratio,
    val videoRepeatEnabled: Boolean,
    val placeholder: Image,
    val fullScreenButtonHidden: Boolean,
    val soundButtonHidden: Boolean,
) : Appearance
