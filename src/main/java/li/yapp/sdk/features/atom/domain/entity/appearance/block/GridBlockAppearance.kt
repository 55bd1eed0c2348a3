package li.yapp.sdk.features.atom.domain.entity.appearance.block

import li.yapp.sdk.core.domain.util.Dp
import li.yapp.sdk.core.domain.util.RectDp
import li.yapp.sdk.features.atom.domain.entity.appearance.Appearance
import li.yapp.sdk.features.atom.domain.entity.appearance.Background
import li.yapp.sdk.features.atom.domain.entity.appearance.Border

/**
 * グリッドブロックの外見
 *
 * @property columnCount 列数
 * @property dividerWidth アイテムの横の間隔
 * @property dividerHeight アイテムの縦の間隔
 */
data class GridBlockAppearance(
    val background: Background,
    val border: Border,
    val margin: RectDp,
    val padding: RectDp,
    val cornerRadius: Dp,
    val elevation: Dp,
    val columnCount: Int,
    val dividerWidth: Dp,
    val dividerHeight: Dp,
) : Appearance
