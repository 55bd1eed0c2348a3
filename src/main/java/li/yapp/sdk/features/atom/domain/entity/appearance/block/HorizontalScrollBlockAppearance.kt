package li.yapp.sdk.features.atom.domain.entity.appearance.block

import li.yapp.sdk.core.domain.util.Dp
import li.yapp.sdk.core.domain.util.RectDp
import li.yapp.sdk.features.atom.domain.entity.appearance.Appearance
import li.yapp.sdk.features.atom.domain.entity.appearance.Background
import li.yapp.sdk.features.atom.domain.entity.appearance.Border

/**
 * 横スクロールブロックの外見
 *
 * @property itemWidthFraction ブロックの横幅に対するアイテムの横幅の割合
 * @property dividerWidth アイテムの間隔
 */
data class HorizontalScrollBlockAppearance(
    val background: Background,
    val border: Border,
    val margin: RectDp,
    val padding: RectDp,
    val cornerRadius: Dp,
    val elevation: Dp,
    val itemWidthFraction: Float,
    val dividerWidth: Dp,
) : Appearance
