/*
 * Renders a main space. MainSpace wraps the contents in an AtomContainer that uses the blueprint's
 * background, margin and padding. MainSpaceContents shows the groups through a vertically
 * scrollable LazyLayout. convertItemProviderItemsFlow turns the group blueprints into one flat
 * item list: each vertical group contributes its block items, and the grid items of its grid
 * blocks, before its own group item. Each item is tagged with its enclosing group and block and
 * their inner corner radii. That list drives AtomSpaceItemProvider, which reports content size
 * changes to the MainSpaceState. measureGroup and measureVerticalGroup place a group's pieces
 * downward from a given top and left, returning the bottom y and the layout items.
 */
package li.yapp.sdk.features.atom.presentation.view.composable.space

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.gestures.ScrollableDefaults
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.layout.LazyLayoutMeasureScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.util.packFloats
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.gestures.scrollable
import androidx.compose.foundation.lazy.layout.LazyLayout
import androidx.compose.foundation.overscroll
import androidx.compose.ui.layout.boundsInWindow
import androidx.compose.ui.layout.onGloballyPositioned

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map

import li.yapp.sdk.core.domain.util.Dp
import li.yapp.sdk.core.domain.util.RectDp
import li.yapp.sdk.core.domain.util.dp
import li.yapp.sdk.features.atom.domain.entity.appearance.Border
import li.yapp.sdk.features.atom.domain.entity.appearance.VerticalAlignment
import li.yapp.sdk.features.atom.presentation.entity.block.BlockViewBlueprint
import li.yapp.sdk.features.atom.presentation.entity.block.GridBlockViewBlueprint
import li.yapp.sdk.features.atom.presentation.entity.group.GroupViewBlueprint
import li.yapp.sdk.features.atom.presentation.entity.group.VerticalGroupViewBlueprint
import li.yapp.sdk.features.atom.presentation.entity.item.EmptyItemViewBlueprint
import li.yapp.sdk.features.atom.presentation.entity.item.ItemViewBlueprint
import li.yapp.sdk.features.atom.presentation.entity.space.MainSpaceViewBlueprint
import li.yapp.sdk.features.atom.presentation.view.composable.AtomContainer
import li.yapp.sdk.features.atom.presentation.view.composable.util.AtomScrollableContainerState
import li.yapp.sdk.features.atom.presentation.view.composable.util.LocalAtomScrollableContainerState

import app.layout.space.CornerRadiusSet
import app.layout.space.MeasureItem

/**
 * メインスペース
 *
 * メインスペースのブループリントに基づいて表示します。
 */
@Composable
fun MainSpace(
    modifier: Modifier,
    state: MainSpaceState = rememberMainSpaceState(),
    blueprint: MainSpaceViewBlueprint,
    groupFactory: @Composable (GroupViewBlueprint, Modifier) -> Unit,
    blockFactory: @Composable (BlockViewBlueprint, Modifier) -> Unit,
    itemFactory: @Composable (ItemViewBlueprint, Modifier) -> Unit
) {
    // The space itself draws no border, corner radius or elevation. Only the blueprint's
    // background, margin and padding apply.
    AtomContainer(
        modifier = modifier,
        background = blueprint.background,
        verticalAlignment = VerticalAlignment.Top,
        border = Border(0, RectDp.EMPTY),
        margin = blueprint.margin,
        padding = blueprint.padding,
        cornerRadius = Dp(0f),
        elevation = Dp(0f)
    ) {
        MainSpaceContents(
            modifier = Modifier.fillMaxWidth(),
            state = state,
            groups = blueprint.groups,
            groupContent = groupFactory,
            blockContent = blockFactory,
            itemContent = itemFactory
        )
    }
}

// ボーダーの内側の角丸設定を取得する
private fun createInnerCornerRadius(
    density: Density,
    cornerRadius: Dp,
    outerBorder: RectDp
) = with(density) {
    // The four pairs each hold one horizontal and one vertical radius, in the order (left, top),
    // (right, top), (left, bottom), (right, bottom). Each value is the outer radius minus the
    // border width on that side, converted to pixels and clamped at zero. Example: a radius of 8dp
    // with a 2dp left border and a 10dp top border at density 2 gives a first pair of (12px, 0px).
    CornerRadiusSet(
        packFloats(
            maxOf((cornerRadius - outerBorder.left).composeDp.toPx(), 0f),
            maxOf((cornerRadius - outerBorder.top).composeDp.toPx(), 0f),
        ),
        packFloats(
            maxOf((cornerRadius - outerBorder.right).composeDp.toPx(), 0f),
            maxOf((cornerRadius - outerBorder.top).composeDp.toPx(), 0f),
        ),
        packFloats(
            maxOf((cornerRadius - outerBorder.left).composeDp.toPx(), 0f),
            maxOf((cornerRadius - outerBorder.bottom).composeDp.toPx(), 0f),
        ),
        packFloats(
            maxOf((cornerRadius - outerBorder.right).composeDp.toPx(), 0f),
            maxOf((cornerRadius - outerBorder.bottom).composeDp.toPx(), 0f),
        )
    )
}

/**
 * The item provider and the scroll handling share one MainSpaceState. The measure block receives
 * the blueprints of the current items in the same order, so a provider index and a blueprint index
 * refer to the same item.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
private fun MainSpaceContents(
    modifier: Modifier,
    state: MainSpaceState = rememberMainSpaceState(),
    groups: List<GroupViewBlueprint>,
    groupContent: @Composable (GroupViewBlueprint, Modifier) -> Unit,
    blockContent: @Composable (BlockViewBlueprint, Modifier) -> Unit,
    itemContent: @Composable (ItemViewBlueprint, Modifier) -> Unit
) {
    val density = LocalDensity.current
    // The flow is rebuilt whenever the density or groups change. An empty list is shown until the
    // flows emit.
    val items by remember(groups, density) { groups.convertItemProviderItemsFlow(density) }
        .collectAsState(initial = emptyList())

    // The provider is rebuilt whenever the collected items change, since derivedStateOf reads the
    // items state, and whenever the density changes.
    val itemProvider by remember(density) {
        derivedStateOf {
            // Each content size change is passed to the state with the item key and only the old
            // and new heights.
            AtomSpaceItemProvider(items, density, groupContent, blockContent, itemContent) { key, oldSize, newSize ->
                state.onContentSizeChanged(key, oldSize.height, newSize.height)
            }
        }
    }
    // The same overscroll effect instance is given to both overscroll and scrollable, so scrolling
    // past either end is rendered by that effect.
    val overscrollEffect = ScrollableDefaults.overscrollEffect()
    // Rebuilt only when the items list changes. It keeps the items' order so that indices line up.
    val blueprints = remember(items) { items.map { it.blueprint } }
    // Window bounds of the layout, written by onGloballyPositioned below. They stay at Rect.Zero
    // until the first layout pass.
    var containerBounds by remember { mutableStateOf(Rect.Zero) }
    val atomScrollableContainerState by remember(containerBounds) {
        derivedStateOf {
            // A new object is made whenever containerBounds changes, so the bounds it exposes are
            // a fixed snapshot. isScrollInProgress, in contrast, reads the MainSpaceState on every
            // access.
            object : AtomScrollableContainerState {
                override val containerBoundsInWindow: Rect = containerBounds
                override val isScrollInProgress: Boolean
                    get() = state.isScrollInProgress
            }
        }
    }
    // AtomScrollableContainerStateをProvide
    CompositionLocalProvider(LocalAtomScrollableContainerState provides atomScrollableContainerState) {
        // Measuring is handed to MeasureGroupsBlock with the blueprints, the state and the
        // density, using the constraints' max width and height as the size. Its result is cast to
        // the Compose MeasureResult that LazyLayout expects.
        LazyLayout(
            itemProvider = { itemProvider },
            modifier = modifier
                .then(state.requiredModifier)
                .overscroll(overscrollEffect)
                .scrollable(state, Orientation.Vertical, overscrollEffect)
                .onGloballyPositioned { containerBounds = it.boundsInWindow() },
        ) { constraints ->
            MeasureGroupsBlock(blueprints, state, density).invoke(this, IntSize(constraints.maxWidth, constraints.maxHeight)) as androidx.compose.ui.layout.MeasureResult
        }
    }
}

// グループとブロックをアイテムのFlowに変換し、全てのFlowを一つのリストに統合する
private fun List<GroupViewBlueprint>.convertItemProviderItemsFlow(
    density: Density
): Flow<List<AtomSpaceItemProvider.Item>> = combine(
    flatMap { group ->
        when (group) {
            is VerticalGroupViewBlueprint -> {
                // This is null when the group has no positive corner radius, and then its blocks
                // and grid items get no group container entry.
                val innerCornerRadius: CornerRadiusSet? = group.cornerRadius
                    .takeIf { it > 0.dp }
                    ?.let { createInnerCornerRadius(density, it, group.border.width) }

                // The group's own item is a constant single-item flow. It is appended after the
                // block flows, so in the combined list a group's item follows all of its block and
                // grid items.
                val groupFlow = listOf(flowOf(listOf(AtomSpaceItemProvider.Item(group))))

                // A grid block follows its content flow, so its item list is rebuilt whenever the
                // content emits. Every other block yields a constant flow.
                val blockFlow = group.blocks.map { block ->
                    when (block) {
                        is GridBlockViewBlueprint -> block.content.map { content ->
                            val blockCornerRadius = block.cornerRadius
                                .takeIf { it > 0.dp }
                                ?.let { createInnerCornerRadius(density, it, block.border.width) }

                            // The block item comes before its grid items, which the grid's
                            // measure collects from the items that follow the block.
                            val blockItem = listOf(
                                AtomSpaceItemProvider.Item(
                                    block,
                                    listOfNotNull(
                                        innerCornerRadius?.let { AtomSpaceItemProvider.Item.Container(group, it) }
                                    )
                                )
                            )
                            // Each grid item records the group container and then the block
                            // container, each only when that one has a positive radius.
                            blockItem + content.items.map { gridItem ->
                                AtomSpaceItemProvider.Item(
                                    gridItem.blueprint,
                                    listOfNotNull(
                                        innerCornerRadius?.let { AtomSpaceItemProvider.Item.Container(group, it) },
                                        blockCornerRadius?.let { AtomSpaceItemProvider.Item.Container(block, it) }
                                    )
                                )
                            }
                        }

                        else -> {
                            flowOf(
                                listOf(
                                    AtomSpaceItemProvider.Item(
                                        block,
                                        listOfNotNull(
                                            innerCornerRadius?.let { AtomSpaceItemProvider.Item.Container(group, it) }
                                        )
                                    )
                                )
                            )
                        }
                    }
                }

                // ブロックのFlowとグループのFlowを連結
                blockFlow + groupFlow
            }

            else -> listOf(flowOf(listOf(AtomSpaceItemProvider.Item(group))))
        }
    }
) { lists -> lists.flatMap { it } }

/**
 * Measures the item at item.index and stacks each of its placeables downward from top at x = left.
 * The returned height is the y just below the last placeable, not the total height. For example,
 * top 100 with placeables of 40 and 20 yields 160.
 */
@OptIn(ExperimentalFoundationApi::class)
@JvmName("measureGroup")
internal fun LazyLayoutMeasureScope.measureGroup(
    top: Int,
    left: Int,
    constraints: Constraints,
    item: MeasureItem<*>
): MeasureResult {
    // bottom is advanced inside map, so each layout item gets the y where the previous placeable
    // ended.
    var bottom = top
    return measure(item.index, constraints).map { placeable ->
        MeasureResult.LayoutItem(
            item.index,
            MeasureResult.LayoutItem.Type.GROUP,
            placeable,
            bottom,
            left
        ).also {
            bottom += placeable.height
        }
    }.let { layoutItems ->
        MeasureResult(bottom, layoutItems)
    }
}

/**
 * Lays out a vertical group. Its blocks are stacked down from top inside the group's margin,
 * padding and border, and then the group item itself is measured to span that height. find returns
 * the group's blocks and findChildren returns the items of a grid block. Layout items of a block
 * whose top is at or below constraints.maxHeight are left out. The returned height is a bottom y
 * coordinate.
 */
@OptIn(ExperimentalFoundationApi::class)
@JvmName("measureVerticalGroup")
internal fun LazyLayoutMeasureScope.measureVerticalGroup(
    density: Density,
    top: Int,
    left: Int,
    constraints: Constraints,
    item: MeasureItem<*>,
    find: (MeasureItem<*>) -> List<MeasureItem<*>>,
    findChildren: (MeasureItem<GridBlockViewBlueprint>) -> List<MeasureItem<ItemViewBlueprint>>,
): MeasureResult = with(density) {
    val blocks = find(item)
    val blueprint = item.blueprint as VerticalGroupViewBlueprint
    // These are the group's insets on each side, summed in dp and converted to pixels per side
    // below.
    val groupPadding = blueprint.margin + blueprint.padding + blueprint.border.width
    // bottom is the running y, and each block starts where the previous block's result ended.
    var bottom = top + groupPadding.top.composeDp.toPx().toInt()
    val layoutItems = ArrayList<MeasureResult.LayoutItem>()

    for (block in blocks) {
        val blockBlueprint = block.blueprint
        val result = if (blockBlueprint is GridBlockViewBlueprint) {
            // This is the x where blocks start, just after the group's left inset.
            val areaStart = left + groupPadding.left.composeDp.toPx().toInt()
            val childConstraints = Constraints(
                maxWidth = constraints.maxWidth -
                        (groupPadding.left + groupPadding.right).composeDp.toPx().toInt(),
                maxHeight = constraints.maxHeight
            )
            // A typed copy of the block, so that findChildren can take it.
            val gridBlock = MeasureItem(block.index, blockBlueprint)
            val gridItems = findChildren(gridBlock)

            // Only the first child is checked. A block whose first item is an
            // EmptyItemViewBlueprint is treated as empty-only, which gives it no padding and one
            // column.
            val isEmptyOnlyBlock = gridItems.getOrNull(0)?.blueprint is EmptyItemViewBlueprint

            // 空のアイテムのみの場合はPaddingを0にする
            val blockPadding = if (isEmptyOnlyBlock) RectDp.EMPTY else blockBlueprint.padding
            // グリッドのマージン、パディング、ボーダーを合算する
            val gridBorderPadding = blockBlueprint.margin + blockPadding + blockBlueprint.border.width

            // gridBottom holds the top of the current row.
            var gridBottom = gridBorderPadding.top.composeDp.toPx().toInt() + bottom
            val gridStart = gridBorderPadding.left.composeDp.toPx().toInt() + areaStart
            val gridConstraints = childConstraints.copy(
                maxWidth = childConstraints.maxWidth -
                        (gridBorderPadding.left + gridBorderPadding.right).composeDp.toPx().toInt(),
                maxHeight = childConstraints.maxHeight
            )

            val columnCount = if (isEmptyOnlyBlock) {
                1
            } else {
                blockBlueprint.columnCount
            }

            val dividerSize = blockBlueprint.dividerSize
            val gridLayoutItems = ArrayList<MeasureResult.LayoutItem>()
            // Divider width separates columns and divider height separates rows. Example for the
            // column width: a max width of 1000px with 3 columns and 10px spacing gives (1000 −
            // 20) / 3 = 326px per column, and the integer division leaves the remainder unused.
            val (horizontalSpacing, verticalSpacing) = listOf(
                dividerSize.width.composeDp.toPx().toInt(),
                dividerSize.height.composeDp.toPx().toInt()
            )

            // 区切り線を除いた横幅をカラム数で割る
            val columnWidth = (gridConstraints.maxWidth - (columnCount - 1) * horizontalSpacing) / columnCount
            // The row count rounds up: 7 items in 3 columns gives 2 + 1 = 3 rows, with one item in
            // the last row.
            val rowCount = gridItems.size / columnCount + if (gridItems.size % columnCount > 0) 1 else 0

            for (rowIndex in 0 until rowCount) {
                var rowHeight = 0
                for (columnIndex in 0 until columnCount) {
                    val position = rowIndex * columnCount + columnIndex
                    // The last row can be short, and the break leaves its remaining cells empty.
                    if (position >= gridItems.size) {
                        break
                    }
                    val itemIndex = gridItems[position].index
                    var itemBottom = gridBottom
                    // Each cell is measured at the column width with unbounded height, and its
                    // placeables stack downward within the cell.
                    for (placeable in measure(itemIndex, Constraints(maxWidth = columnWidth, maxHeight = Int.MAX_VALUE))) {
                        // The visibility check uses the row's top. A row that starts inside the
                        // viewport therefore keeps all of its cells even when they extend past it,
                        // and a hidden cell's height is still counted.
                        if (gridBottom < gridConstraints.maxHeight) {
                            gridLayoutItems.add(
                                MeasureResult.LayoutItem(
                                    itemIndex,
                                    MeasureResult.LayoutItem.Type.ITEM,
                                    placeable,
                                    itemBottom,
                                    (columnWidth + horizontalSpacing) * columnIndex + gridStart
                                )
                            )
                        }
                        itemBottom += placeable.height
                    }
                    // The row is as tall as its tallest cell, measured from the row top.
                    rowHeight = maxOf(rowHeight, itemBottom - gridBottom)
                }
                // Spacing is added after every row, including the last one, and the block bottom
                // below removes that final spacing. Example: two 100px rows with 10px spacing,
                // starting from a gridBottom of 0, end at 220, which gives a blockBottom of 210
                // plus the bottom inset.
                gridBottom += rowHeight + verticalSpacing
            }

            val blockBottom = gridBottom - verticalSpacing + gridBorderPadding.bottom.composeDp.toPx().toInt()

            var blockTop = bottom
            // The block is measured with a max height reaching from its top down to blockBottom,
            // so it can cover the grid area. Its layout items come after the grid items in the
            // list.
            val blockItems = measure(
                gridBlock.index,
                Constraints(maxWidth = childConstraints.maxWidth, maxHeight = blockBottom - bottom)
            ).map { placeable ->
                MeasureResult.LayoutItem(
                    gridBlock.index,
                    MeasureResult.LayoutItem.Type.BLOCK,
                    placeable,
                    blockTop,
                    areaStart
                ).also {
                    blockTop += placeable.height
                }
            }
            // The returned height is where the block's placeables end, and that becomes the next
            // block's top.
            MeasureResult(blockTop, gridLayoutItems + blockItems)
        } else {
            val areaStart = left + groupPadding.left.composeDp.toPx().toInt()
            var blockTop = bottom
            // A non-grid block gets the group's inner width and the viewport's max height.
            val blockItems = measure(
                block.index,
                Constraints(
                    maxWidth = constraints.maxWidth -
                            (groupPadding.left + groupPadding.right).composeDp.toPx().toInt(),
                    maxHeight = constraints.maxHeight
                )
            ).map { placeable ->
                MeasureResult.LayoutItem(
                    block.index,
                    MeasureResult.LayoutItem.Type.BLOCK,
                    placeable,
                    blockTop,
                    areaStart
                ).also {
                    blockTop += placeable.height
                }
            }
            MeasureResult(blockTop, blockItems)
        }

        // bottom here is still the top of the block just measured.
        if (bottom < constraints.maxHeight) {
            layoutItems.addAll(result.layoutItems)
        }
        // result.height is an absolute y, not a height to add to bottom.
        bottom = result.height
        // 表示領域の高さを超えた場合は以降のブロックが表示されないので計測を終了する（角丸がある場合は継続）
        if (bottom >= constraints.maxHeight && blueprint.cornerRadius == 0.dp) {
            // When there is a corner radius, every block is measured, so the group item below
            // spans the whole group.
            break
        }
    }

    // 下部のパディング分を加え、グループ自体を計測する
    val groupBottom = bottom + groupPadding.bottom.composeDp.toPx().toInt()
    var groupTop = top
    // The group item is measured with a max height from top to groupBottom, which covers its
    // blocks and insets. Its layout items are listed after those of its blocks.
    val groupItems = measure(
        item.index,
        Constraints(maxWidth = constraints.maxWidth, maxHeight = groupBottom - top)
    ).map { placeable ->
        MeasureResult.LayoutItem(
            item.index,
            MeasureResult.LayoutItem.Type.GROUP,
            placeable,
            groupTop,
            left
        ).also {
            groupTop += placeable.height
        }
    }

    // The returned height is where the group's placeables end, not groupBottom.
    MeasureResult(groupTop, layoutItems + groupItems)
}
