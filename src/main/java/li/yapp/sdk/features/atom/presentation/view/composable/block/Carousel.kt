/*
 * Renders a horizontally paged carousel block whose items arrive through a flow on the blueprint,
 * showing a sized placeholder until then and cross-fading into the pager. InnerCarousel owns the
 * pager state and maps pager pages to item indices, wrapping them when looping. From one shared
 * current-item value it drives optional auto-scrolling, the arrow buttons and a dot or line
 * indicator. Auto-scroll runs in a LaunchedEffect and stops once the user drags or taps an arrow.
 * Pager lays pages out at a fraction of its width, optionally shrinks off-center pages, and
 * publishes a PagerContainerState to nested items.
 */
package li.yapp.sdk.features.atom.presentation.view.composable.block

import android.net.Uri
import androidx.compose.animation.Crossfade
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsDraggedAsState
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.layout.boundsInWindow
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import kotlin.math.absoluteValue
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import li.yapp.sdk.R
import li.yapp.sdk.core.domain.util.RectDp
import li.yapp.sdk.core.presentation.view.composable.extension.combineWith
import li.yapp.sdk.features.atom.domain.entity.appearance.VerticalAlignment
import li.yapp.sdk.features.atom.domain.entity.appearance.block.CarouselBlockAppearance
import li.yapp.sdk.features.atom.presentation.entity.ViewBlueprint
import li.yapp.sdk.features.atom.presentation.entity.block.CarouselBlockViewBlueprint
import li.yapp.sdk.features.atom.presentation.view.composable.AtomContainer
import li.yapp.sdk.features.atom.presentation.view.composable.util.LocalAtomScrollableContainerState

/**
 * Collecting with an initial null means the first composition always shows the placeholder, and
 * key(content) discards the whole subtree, pager state included, whenever a new content value is
 * emitted.
 */
@Composable
internal fun Carousel(
    modifier: Modifier,
    blueprint: CarouselBlockViewBlueprint,
    createItem: @Composable (viewBlueprint: ViewBlueprint, modifier: Modifier) -> Unit,
) {
    val content by blueprint.content.collectAsState(initial = null)
    key(content) {
        // Only the horizontal padding goes to the container; top and bottom padding are added to
        // each item and to the arrow buttons instead, so they stay inside the pager's own height.
        AtomContainer(
            modifier = modifier.fillMaxWidth(),
            background = blueprint.background,
            verticalAlignment = VerticalAlignment.Top,
            border = blueprint.border,
            margin = blueprint.margin,
            padding = RectDp(
                left = blueprint.padding.left,
                right = blueprint.padding.right,
            ),
            cornerRadius = blueprint.cornerRadius,
            elevation = blueprint.elevation,
        ) {
            // With a null target the placeholder's aspect ratio of 1 / hint makes its height the
            // width times the hint, e.g. a hint of 0.8 on a 400px width gives 320px.
            Crossfade(targetState = content, label = "Carousel.Cross-fade") { targetContent ->
                if (targetContent != null) {
                    InnerCarousel(
                        blueprint = blueprint,
                        content = targetContent,
                        createItem = createItem,
                    )
                } else {
                    // Until the items arrive, an empty box of the hinted item shape keeps the height.
                    Box(Modifier.aspectRatio(1 / blueprint.itemWidthFractionHint))
                }
            }
        }
    }
}

@Composable
internal fun InnerCarousel(
    blueprint: CarouselBlockViewBlueprint,
    content: CarouselBlockViewBlueprint.Content,
    createItem: @Composable (viewBlueprint: ViewBlueprint, modifier: Modifier) -> Unit,
) {
    val topPadding = blueprint.padding.top
    val bottomPadding = blueprint.padding.bottom
    // Without looping, or with one item or none, pages map one to one to items from page 0; with
    // looping the pager starts near the middle of 32767 pages, leaving about 16383 pages to scroll
    // in each direction.
    val itemRange = remember(content) {
        if (!blueprint.loopEnabled || content.items.size <= 1) {
            listOf(0, content.items.size)
        } else {
            // Start in the middle of a large page range so that looping works in both directions
            listOf(16383, 32767)
        }
    }
    val startPage = itemRange[0]
    val pageCount = itemRange[1]
    // Keying on the range builds a fresh PagerState, placed at the new start page, whenever the
    // range changes.
    val pagerState = key(startPage, pageCount) {
        rememberPagerState(initialPage = startPage) { pageCount }
    }
    // Stays null until the pager is first measured, so arrow taps and auto-scroll do nothing
    // before layout.
    var scroller by remember { mutableStateOf<PagerScroller?>(null) }
    // Holds an item index, not a page index; the page collector in the LaunchedEffect updates it,
    // and the arrows' enabled checks and the indicators read it.
    var currentItem by remember { mutableStateOf(0) }
    // Drags and arrow taps only ever set this to false, so auto-scroll ends for good while this
    // InnerCarousel stays composed.
    var autoScroll by remember { mutableStateOf(blueprint.animationSettings.autoScrollEnabled) }
    // With scaling, neighbours shrink by up to SCALE_GAP_RATIO, so the spacing fraction is reduced
    // by the item fraction times that ratio: a divider of 0.1 with an item fraction of 0.8 gives
    // 0.1 - 0.08 = 0.02 of the pager width.
    val itemDividerWidth = remember(content) {
        if (blueprint.animationSettings.scaleEnabled) {
            blueprint.itemDividerWidth - content.itemWidthFraction * SCALE_GAP_RATIO
        } else {
            blueprint.itemDividerWidth
        }
    }
    // The arrows and the indicator are both hidden when there is at most one item.
    val pageControlButtonsEnabled = remember(content) {
        !blueprint.paginationControl.hidden && content.items.size > 1
    }
    val indicatorEnabled = remember(content) {
        !blueprint.indicator.hidden && content.items.size > 1
    }
    val scope = rememberCoroutineScope()

    Column(modifier = Modifier.fillMaxWidth().wrapContentHeight()) {
        // Pager height in pixels from onSizeChanged; it is zero until the first measure, when it
        // maps to Dp.Unspecified so the arrow buttons get no forced height.
        val pagerHeight = remember { mutableIntStateOf(0) }
        val pagerHeightDp = if (pagerHeight.intValue > 0) {
            with(LocalDensity.current) { pagerHeight.intValue.toDp() }
        } else {
            Dp.Unspecified
        }

        Box {
            Pager(
                modifier = Modifier
                    .wrapContentHeight()
                    .fillMaxWidth()
                    .onSizeChanged { size ->
                        pagerHeight.intValue = size.height
                        // The scroller is rebuilt on every size change, with item and divider
                        // widths converted from fractions to pixels and the transition duration
                        // scaled by 1000 (0.5 becomes 500). Each new instance also restarts the
                        // LaunchedEffect keyed on it.
                        scroller = PagerScroller(
                            pagerState,
                            content.itemWidthFraction * size.width,
                            itemDividerWidth * size.width,
                            (blueprint.animationSettings.transitionDuration * 1000).toInt(),
                        )
                    },
                pagerState = pagerState,
                itemWidthFraction = content.itemWidthFraction,
                spacingFraction = itemDividerWidth,
                scaleEnabled = blueprint.animationSettings.scaleEnabled,
                itemProvider = { page ->
                    content.items[pagePositionToItemPosition(page, startPage, content.items.size)]
                },
            ) { viewBlueprint, modifier ->
                createItem(
                    viewBlueprint,
                    modifier.padding(top = topPadding.composeDp, bottom = bottomPadding.composeDp),
                )
            }

            // Auto scrolling stops as soon as the user drags the pager
            val isDragged by pagerState.interactionSource.collectIsDraggedAsState()
            // Setting this state during composition ends the auto-scroll loop at its next check.
            if (isDragged) {
                autoScroll = false
            }

            if (pageControlButtonsEnabled) {
                val paginationControl = blueprint.paginationControl
                // The arrows take the measured pager height and the items' vertical padding, so
                // they centre on the item area rather than on the whole Box.
                PageControlButton(
                    modifier = Modifier
                        .height(pagerHeightDp)
                        .padding(top = topPadding.composeDp, bottom = bottomPadding.composeDp),
                    enabled = blueprint.loopEnabled || currentItem > 0,
                    alignment = Alignment.Start,
                    uri = paginationControl.leftImageUri,
                    size = paginationControl.size.composeDp,
                    padding = PaddingValues(start = paginationControl.offset.composeDp),
                    imageRes = R.drawable.carousel_block_default_arrow_left,
                ) {
                    // Auto-scroll is switched off before the scroll starts; the animation is
                    // launched in the composition's scope because onClick is not a suspend lambda.
                    autoScroll = false
                    scope.launch {
                        scroller?.animateScrollToPrev()
                    }
                }
                // Without looping the right arrow is disabled on the last item, e.g. index 2 of 3
                // items, where currentItem < size - 1 fails.
                PageControlButton(
                    modifier = Modifier
                        .height(pagerHeightDp)
                        .padding(top = topPadding.composeDp, bottom = bottomPadding.composeDp),
                    enabled = blueprint.loopEnabled || currentItem < content.items.size - 1,
                    alignment = Alignment.End,
                    uri = paginationControl.rightImageUri,
                    size = paginationControl.size.composeDp,
                    padding = PaddingValues(end = paginationControl.offset.composeDp),
                    imageRes = R.drawable.carousel_block_default_arrow_right,
                ) {
                    autoScroll = false
                    scope.launch {
                        scroller?.animateScrollToNext()
                    }
                }
            }
            // OVERLAP draws the indicator inside the Box over the pager, lifted by its offset plus
            // the bottom item padding so it sits over the item area.
            if (indicatorEnabled && blueprint.indicator.position == CarouselBlockAppearance.Indicator.Position.OVERLAP) {
                Indicator(
                    modifier = Modifier
                        .padding(bottom = (blueprint.indicator.offset + bottomPadding).composeDp)
                        .align(Alignment.BottomCenter),
                    indicator = blueprint.indicator,
                    count = content.items.size,
                    currentIndex = currentItem,
                )
            }
        }
        // BOTTOM places the indicator below the Box. The negative offset pulls it up by the bottom
        // item padding so the gap starts at the item edge, and its own offset then adds space
        // above it.
        if (indicatorEnabled && blueprint.indicator.position == CarouselBlockAppearance.Indicator.Position.BOTTOM) {
            Indicator(
                modifier = Modifier
                    .offset(y = -bottomPadding.composeDp)
                    .padding(top = blueprint.indicator.offset.composeDp)
                    .align(Alignment.CenterHorizontally),
                indicator = blueprint.indicator,
                count = content.items.size,
                currentIndex = currentItem,
            )
        }
    }
    LaunchedEffect(pagerState, scroller) {
        // The page collector runs in a child coroutine so the auto-scroll loop below can run
        // beside it. It is launched before the early return, so currentItem tracks pages even
        // while scroller is still null.
        launch {
            snapshotFlow {
                pagerState.currentPage
            }.collect { page ->
                currentItem = pagePositionToItemPosition(page, startPage, content.items.size)
            }
        }
        // With no scroller there is nothing to animate; the effect reruns once onSizeChanged
        // supplies one.
        val currentScroller = scroller ?: return@LaunchedEffect
        while (autoScroll) {
            delay(blueprint.animationSettings.autoScrollInterval)
            // Checked again after the wait because a drag or arrow tap may have cleared the flag
            // during the delay.
            if (autoScroll) {
                currentScroller.animateScrollToNext()
            }
        }
    }
}

/**
 * Maps a pager page to an item index as a floor modulo of its distance from the start page, so
 * pages before the start wrap to the end. With start 16383 and 3 items, page 16382 gives pos -1
 * and floorDiv -1, so -1 + 3 = 2. Without looping the start is 0 and the page index passes through
 * unchanged.
 */
internal fun pagePositionToItemPosition(
    pagePosition: Int,
    startIndex: Int,
    count: Int,
): Int {
    val pos = pagePosition - startIndex
    // A zero count returns the raw offset, avoiding a division by zero in floorDiv.
    return if (count == 0) {
        pos
    } else {
        pos - pos.floorDiv(count) * count
    }
}

@Composable
private fun Pager(
    modifier: Modifier,
    pagerState: PagerState,
    itemWidthFraction: Float,
    spacingFraction: Float,
    scaleEnabled: Boolean,
    itemProvider: (Int) -> ViewBlueprint,
    content: @Composable (viewBlueprint: ViewBlueprint, modifier: Modifier) -> Unit,
) {
    // Window bounds and width come from the last global positioning; the width is zero until the
    // first layout.
    val containerBounds = remember { mutableStateOf(Rect.Zero) }
    val pageSizeState = remember { mutableIntStateOf(0) }
    // The side padding centres one item: a 1000px pager with a fraction of 0.8 gets 100px on each
    // side, leaving 800px pages.
    val horizontalPadding = with(LocalDensity.current) {
        ((1 - itemWidthFraction) * pageSizeState.intValue / 2).toDp()
    }
    val pageSpacing = with(LocalDensity.current) {
        (pageSizeState.intValue * spacingFraction).toDp()
    }
    val scrollableState = LocalAtomScrollableContainerState.current
    // Remembered on the bounds value because PagerContainerState copies the bounds once when it is
    // built, so new bounds produce a new state for nested items.
    val containerState by remember(containerBounds.value) {
        derivedStateOf {
            PagerContainerState(
                pagerState = pagerState,
                scrollableState = scrollableState,
                containerBoundsState = containerBounds,
            )
        }
    }
    // Items inside the pager read this state instead of the outer container's, so they see the
    // pager's bounds and a scroll flag that includes the pager's own scrolling.
    CompositionLocalProvider(LocalAtomScrollableContainerState provides containerState) {
        key(pagerState) {
            // The pager stays transparent until its width is known, because before that the side
            // padding and spacing are zero and pages would show at full width.
            HorizontalPager(
                state = pagerState,
                modifier = modifier
                    .alpha(if (pageSizeState.intValue > 0) 1f else 0f)
                    .onGloballyPositioned { coordinates ->
                        containerBounds.value = coordinates.boundsInWindow()
                        pageSizeState.intValue = coordinates.size.width
                    },
                contentPadding = PaddingValues(horizontal = horizontalPadding),
                pageSpacing = pageSpacing,
            ) { page ->
                // A page is as tall as its item: without wrapContentHeight the item's container
                // fills the height it is offered, the whole screen.
                content(
                    itemProvider(page),
                    Modifier.fillMaxWidth().wrapContentHeight().graphicsLayer {
                        // Reading pager state inside graphicsLayer updates only the layer as the
                        // pager moves, not the page's composition.
                        if (scaleEnabled) {
                            // Gives this page's distance from the current position in pages. With
                            // current page 5 and an offset fraction of 0.3, page 6 gives |-1 +
                            // 0.3| = 0.7 and a scale of 1 - 0.1 × 0.7 = 0.93. Pages a full page or
                            // more away stay at 0.9.
                            val pageOffset =
                                ((pagerState.currentPage - page) + pagerState.currentPageOffsetFraction).absoluteValue
                            val scale = 1f - SCALE_GAP_RATIO * pageOffset.coerceIn(0f, 1f)
                            scaleX = scale
                            scaleY = scale
                        }
                    },
                )
            }
        }
    }
}

@Composable
private fun BoxScope.PageControlButton(
    modifier: Modifier,
    enabled: Boolean,
    alignment: Alignment.Horizontal,
    uri: Uri?,
    size: Dp,
    padding: PaddingValues,
    imageRes: Int,
    onClick: () -> Unit,
) {
    // Padding is applied after clickable, so the space offset from the edge is part of the
    // tappable area, and defaultMinSize keeps that area at least 48dp square.
    Box(
        modifier = modifier
            .align(alignment.combineWith(Alignment.CenterVertically))
            .defaultMinSize(minWidth = 48.dp, minHeight = 48.dp)
            .clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = ripple(bounded = false),
                enabled = enabled,
                onClick = onClick,
            )
            .padding(padding),
    ) {
        // The uri image takes the place of the bundled arrow, which is passed only as the error
        // painter; a disabled button draws at half opacity.
        AsyncImage(
            model = uri,
            contentDescription = null,
            modifier = Modifier
                .size(size)
                .align(alignment.combineWith(Alignment.CenterVertically))
                .alpha(if (enabled) 1f else 0.5f),
            error = painterResource(imageRes),
        )
    }
}

@Composable
private fun Indicator(
    modifier: Modifier,
    indicator: CarouselBlockAppearance.Indicator,
    count: Int,
    currentIndex: Int,
) {
    // Shapes other than CIRCLE and LINE draw nothing.
    when (indicator.shape) {
        CarouselBlockAppearance.Indicator.Shape.CIRCLE -> {
            CircleIndicator(
                modifier = modifier,
                color = Color(indicator.color),
                activeColor = Color(indicator.activeColor),
                circleSize = indicator.circleSize.composeDp,
                circleGapX = indicator.circleGapX.composeDp,
                count = count,
                currentIndex = currentIndex,
            )
        }
        CarouselBlockAppearance.Indicator.Shape.LINE -> {
            LineIndicator(
                modifier = modifier,
                color = Color(indicator.color),
                activeColor = Color(indicator.activeColor),
                lineHeight = indicator.lineHeight.composeDp,
                lineWidth = indicator.lineWidth.composeDp,
                lineRounded = indicator.lineRounded,
                lineGapX = indicator.lineGapX.composeDp,
                count = count,
                currentIndex = currentIndex,
            )
        }
        else -> Unit
    }
}

@Composable
private fun CircleIndicator(
    modifier: Modifier,
    color: Color,
    activeColor: Color,
    circleSize: Dp,
    circleGapX: Dp,
    count: Int,
    currentIndex: Int,
) {
    Row(
        modifier = modifier,
    ) {
        // Gaps go only between dots, so the row is count × size + (count − 1) × gap wide: the
        // preview's 5 dots of 20dp with 4dp gaps take 116dp. A count of zero draws nothing.
        for (i in (0..<count)) {
            Box(
                modifier = Modifier
                    .background(
                        color = if (i == currentIndex) activeColor else color,
                        shape = CircleShape,
                    )
                    .size(circleSize),
            )
            if (i < count - 1) {
                Spacer(modifier = Modifier.width(circleGapX))
            }
        }
    }
}

@Composable
private fun LineIndicator(
    modifier: Modifier,
    color: Color,
    activeColor: Color,
    lineHeight: Dp,
    lineWidth: Dp,
    lineRounded: Boolean,
    lineGapX: Dp,
    count: Int,
    currentIndex: Int,
) {
    Row(
        modifier = modifier,
    ) {
        for (i in (0..<count)) {
            // Rounded lines use a corner radius of half the height, which gives fully round ends,
            // e.g. 2dp for the preview's 4dp lines.
            Box(
                modifier = Modifier
                    .background(
                        color = if (i == currentIndex) activeColor else color,
                        shape = if (lineRounded) RoundedCornerShape(lineHeight / 2) else RectangleShape,
                    )
                    .size(
                        width = lineWidth,
                        height = lineHeight,
                    ),
            )
            if (i < count - 1) {
                Spacer(modifier = Modifier.width(lineGapX))
            }
        }
    }
}

/**
 * Five gray dots, with the third one (index 2) drawn in black.
 */
@Preview
@Composable
fun PreviewCircleIndicator() {
    CircleIndicator(
        modifier = Modifier.padding(10.dp),
        color = Color.Gray,
        activeColor = Color.Black,
        circleSize = 20.dp,
        circleGapX = 4.dp,
        count = 5,
        currentIndex = 2,
    )
}

/**
 * Rounded lines laid out the same way: 5 × 20 + 4 × 4 = 116dp wide.
 */
@Preview
@Composable
fun PreviewLineIndicator() {
    LineIndicator(
        modifier = Modifier.padding(10.dp),
        color = Color.Gray,
        activeColor = Color.Black,
        lineHeight = 4.dp,
        lineWidth = 20.dp,
        lineRounded = true,
        lineGapX = 4.dp,
        count = 5,
        currentIndex = 2,
    )
}

/**
 * Shared by the off-center shrink in Pager and the spacing reduction in InnerCarousel, so the two
 * change together.
 */
private const val SCALE_GAP_RATIO = 0.1f
