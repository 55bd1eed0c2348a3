package li.yapp.sdk.features.atom.domain.entity.appearance

import li.yapp.sdk.core.domain.util.Dp
import li.yapp.sdk.core.domain.util.RectDp

/**
 * ボタンの外見
 *
 * @property background 背景
 * @property border 縁
 * @property margin 外側の余白
 * @property padding 内側の余白
 * @property cornerRadius 角の丸み
 * @property elevation z方向の加算
 * @property gap アイコンとテキストの間隔
 * @property text テキスト
 * @property textHidden テキストを表示しない
 * @property iconHidden アイコンを表示しない
 * @property iconPosition アイコンの位置
 * @property align ボタン内の配置
 */
data class Button(
    val background: Background,
    val border: Border,
    val margin: RectDp,
    val padding: RectDp,
    val cornerRadius: Dp,
    val elevation: Dp,
    val gap: Dp,
    val text: Text,
    val textHidden: Boolean,
    val iconHidden: Boolean,
    val iconPosition: IconPosition,
    val align: HorizontalAlignment
) : Appearance {
    enum class IconPosition {
        START,
        END
    }
}
