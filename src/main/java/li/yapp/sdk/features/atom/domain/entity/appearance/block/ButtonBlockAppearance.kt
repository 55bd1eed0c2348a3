/*
 * Describes how a block holding a single button looks: the block frame (background, border,
 * margins, corner radius and elevation), where the button sits across the block and whether it
 * fills the width, with the button's own look kept in a separate Button value.
 */
package li.yapp.sdk.features.atom.domain.entity.appearance.block

import li.yapp.sdk.core.domain.util.Dp
import li.yapp.sdk.core.domain.util.RectDp
import li.yapp.sdk.features.atom.domain.entity.appearance.Appearance
import li.yapp.sdk.features.atom.domain.entity.appearance.Background
import li.yapp.sdk.features.atom.domain.entity.appearance.Border
import li.yapp.sdk.features.atom.domain.entity.appearance.Button
import li.yapp.sdk.features.atom.domain.entity.appearance.HorizontalAlignment

/**
 * ボタンブロックの外見
 *
 * @property buttonAlignment ブロック内でのボタンの配置
 * @property buttonWidthSetting ボタンの横幅
 * @property button ボタン自体の外見
 */
data class ButtonBlockAppearance(
    val background: Background,
    val border: Border,
    val margin: RectDp,
    val padding: RectDp,
    val cornerRadius: Dp,
    val elevation: Dp,
    val buttonAlignment: HorizontalAlignment,
    val buttonWidthSetting: ButtonWidthSetting,
    val button: Button,
) : Appearance {
    enum class ButtonWidthSetting {
        /** 内容に合わせる */
        CONTENT,

        /** 横幅いっぱい */
        FULL
    }
}
