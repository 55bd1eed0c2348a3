/*
 * Describes a horizontally scrolling row of items whose frame is fixed while the items arrive
 * through content. The flow emits null until items are fetched, and itemWidthFractionHint sizes
 * the row in that time. Each later Content carries the actual fraction, for example 0.4 for items
 * 40% of the block width. The padding around the row arrives only with Content.
 */
package li.yapp.sdk.features.atom.presentation.entity.block

import kotlinx.coroutines.flow.Flow
import li.yapp.sdk.core.domain.util.Dp
import li.yapp.sdk.core.domain.util.RectDp
import li.yapp.sdk.features.atom.domain.entity.appearance.Background
import li.yapp.sdk.features.atom.domain.entity.appearance.Border
import li.yapp.sdk.features.atom.presentation.entity.item.ItemViewBlueprint

/**
 * 横スクロールブロック
 *
 * @property dividerWidth アイテムの間隔
 * @property itemWidthFractionHint アイテムの取得前に仮に使う、ブロックの横幅に対するアイテムの横幅の割合
 * @property content 非同期に取得するアイテム。取得前はnull
 */
data class HorizontalScrollBlockViewBlueprint(
    val background: Background,
    val border: Border,
    val margin: RectDp,
    val cornerRadius: Dp,
    val elevation: Dp,
    val dividerWidth: Dp,
    val itemWidthFractionHint: Float,
    val content: Flow<Content?>,
) : BlockViewBlueprint {

    /**
     * @property itemWidthFraction ブロックの横幅に対するアイテムの横幅の割合
     * @property padding アイテムの並びの周りの余白
     */
    data class Content(
        val items: List<Item>,
        val itemWidthFraction: Float,
        val padding: RectDp,
    )

    /**
     * Wraps one item blueprint placed in the row.
     */
    data class Item(
        val blueprint: ItemViewBlueprint,
    )
}
