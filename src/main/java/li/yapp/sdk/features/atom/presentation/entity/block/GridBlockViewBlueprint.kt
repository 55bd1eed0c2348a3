/*
 * Describes a grid block: a fixed frame (background, border, margin, padding, corner radius,
 * elevation) plus items that arrive later through content. columnCount and dividerSize set how the
 * items are placed. Each flow element is non-null, unlike the carousel and horizontal scroll
 * blocks.
 */
package li.yapp.sdk.features.atom.presentation.entity.block

import kotlinx.coroutines.flow.Flow
import li.yapp.sdk.core.domain.util.Dp
import li.yapp.sdk.core.domain.util.RectDp
import li.yapp.sdk.features.atom.domain.entity.appearance.Background
import li.yapp.sdk.features.atom.domain.entity.appearance.Border
import li.yapp.sdk.features.atom.presentation.entity.item.ItemViewBlueprint

/**
 * グリッドブロック
 *
 * @property columnCount 列数
 * @property dividerSize アイテムの横と縦の間隔
 * @property content 非同期に取得するアイテム
 */
data class GridBlockViewBlueprint(
    val background: Background,
    val border: Border,
    val margin: RectDp,
    val padding: RectDp,
    val cornerRadius: Dp,
    val elevation: Dp,
    val columnCount: Int,
    val dividerSize: DividerSize,
    val content: Flow<Content>,
) : BlockViewBlueprint {

    /**
     * width is the gap between columns; height is the gap between rows.
     */
    data class DividerSize(
        val width: Dp,
        val height: Dp,
    )

    /**
     * One emission of content: the full set of cells to lay out.
     */
    data class Content(
        val items: List<Item>,
    )

    /**
     * Wraps one item blueprint as a single grid cell.
     */
    data class Item(
        val blueprint: ItemViewBlueprint,
    )
}
