/*
 * Renders a full-screen page-image reader that shows a loading bar, then either a horizontal pager
 * or a scrolling list of pages, with pinch zoom, a tap-toggled page slider and a close button.
 * BookReaderContainer picks the view from the state and the fallback flag. Both views report the
 * pages on screen through BookReaderPageState; the container stores the first and last page and
 * forwards the selected one to the caller. That position comes back down as selectedPosition,
 * which each view scrolls to through LaunchedEffect, and the PageSwitcher slider writes to it
 * through the same callback. Zoom is a scale and an offset applied in a graphics layer, bounded by
 * changeScale and calculateNewOffset.
 */
package li.yapp.sdk.features.ebook.presentation.view.composable

import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.gestures.rememberTransformableState
import androidx.compose.foundation.gestures.transformable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material.Slider
import androidx.compose.material.SliderDefaults
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.TransformOrigin
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.times
import androidx.compose.ui.unit.sp
import kotlin.math.abs
import kotlin.math.max
import kotlin.math.roundToInt
import kotlinx.coroutines.delay
import li.yapp.sdk.core.presentation.util.convertDpToPixel
import li.yapp.sdk.core.presentation.util.convertPixelToDp
import li.yapp.sdk.core.presentation.view.composable.FullscreenCloseButton
import li.yapp.sdk.core.presentation.view.composable.local.LocalApplicationDesignSettings
import li.yapp.sdk.features.ebook.domain.entity.BindingDirection
import li.yapp.sdk.features.ebook.domain.entity.BookImageListPageData
import li.yapp.sdk.features.ebook.domain.entity.BookPagesData
import li.yapp.sdk.features.ebook.domain.entity.PagingType
import li.yapp.sdk.features.ebook.domain.entity.ScrollDirection
import li.yapp.sdk.features.ebook.presentation.model.BookReaderPageState
import li.yapp.sdk.features.ebook.presentation.viewmodel.BookReaderViewModel

/**
 * Draws the reader for the given view-model state. selectedPosition is owned by the caller and
 * only changes through onUpdateSelectedPosition, which both the page views and the slider call.
 */
@Composable
internal fun BookReaderContainer(
    state: BookReaderViewModel.State,
    isHorizontalFallback: Boolean,
    selectedPosition: Int = 0,
    onUpdateSelectedPosition: (newPosition: Int) -> Unit,
    onClose: () -> Unit,
    imageContent: @Composable (index: Int, width: Dp, height: Dp) -> Unit,
) {
    // Whether the page slider panel is shown. A single tap on either content view flips it, and
    // rememberSaveable keeps it across configuration changes.
    var showMenu by rememberSaveable { mutableStateOf(false) }
    // First and last visible page indices as last reported by the content view; only the page
    // label in PageSwitcher uses them.
    var firstPage by remember { mutableIntStateOf(0) }
    var lastPage by remember { mutableIntStateOf(0) }
    // Height of the whole reader in pixels, measured below and converted to dp as the upper bound
    // for the slider panel height.
    var containerHeight by remember { mutableIntStateOf(0) }
    Box(
        modifier = Modifier
            .fillMaxSize()
            .onSizeChanged { containerHeight = it.height }
            .background(Color(0xFF333333))
    ) {
        when (state) {
            is BookReaderViewModel.State.Prepared -> {}
            is BookReaderViewModel.State.Loading -> {
                val designSettings = LocalApplicationDesignSettings.current
                // The progress value is read as a percentage, so 40 becomes 0.4, and the animated
                // value eases between updates instead of jumping.
                val progress by animateFloatAsState(
                    targetValue = state.progress.toFloat() / 100,
                    label = "progress"
                )
                Row(
                    modifier = Modifier
                        .align(Alignment.TopCenter)
                        .fillMaxWidth()
                ) {
                    // The bar never drops below a tenth of the width, so at progress 0 or 5 it
                    // still shows as 10 percent.
                    Box(
                        modifier = Modifier
                            .height(4.dp)
                            .fillMaxWidth(max(progress, 0.1f))
                            .background(Color(designSettings.navigationBar.backButtonColor))
                    )
                }
            }
            is BookReaderViewModel.State.Loaded -> {
                val data = state.pageData
                // The pager is used only for horizontal books when the caller has not asked for
                // the fallback. Vertical books and the fallback case both go through the zoomable
                // list, which handles either scroll direction.
                if (isHorizontalFallback.not() && data.scrollDirection == ScrollDirection.Horizontal){
                    BooksBookContents(
                        pageData = data,
                        selectedPosition = selectedPosition,
                        onPageStateChanged = { pageState ->
                            firstPage = pageState.firstPage
                            lastPage = pageState.lastPage
                            onUpdateSelectedPosition(pageState.selectedPosition)
                        },
                        onToggleMenu = { showMenu = showMenu.not() },
                        imageContent = imageContent,
                    )
                } else {
                    DocumentBookContents(
                        selectedPosition = selectedPosition,
                        data = data,
                        zoomAmount = 8.dp,
                        onPageStateChanged = { pageState ->
                            firstPage = pageState.firstPage
                            lastPage = pageState.lastPage
                            onUpdateSelectedPosition(pageState.selectedPosition)
                        },
                        onToggleMenu = { showMenu = showMenu.not() },
                        imageContent = imageContent
                    )
                }

                // Placed after the content so it sits on top inside the Box. The slider position
                // comes from the caller's selectedPosition, while the label uses the reported
                // first and last pages.
                PageSwitcher(
                    data = data,
                    firstPage = firstPage,
                    lastPage = lastPage,
                    maxHeight = convertPixelToDp(containerHeight),
                    currentPage = selectedPosition,
                    isVisible = showMenu,
                    onPageChanged = { onUpdateSelectedPosition(it) }
                )
            }
            is BookReaderViewModel.State.Error -> {}
            else -> {}
        }

        // Placed last in the outer Box so the close button stays above the content and the slider
        // in every state, including loading and error.
        Box(
            modifier = Modifier
                .padding(
                    top = 12.dp,
                    end = 12.dp
                )
                .align(Alignment.TopEnd)
        ) {
            FullscreenCloseButton(onClick = onClose)
        }
    }
}

/**
 * Renders BookContents with fixed sample data for a horizontal, right-bound book. isVisible is
 * false, so user scrolling is off, and every callback does nothing.
 */
@Composable
fun TestRowReader() {
    BookContents(
        selectedPosition = 0,
        data = BookImageListPageData(
            "id",
            "title",
            BindingDirection.Right,
            "buyButtonLabel",
            null,
            PagingType.Slider,
            ScrollDirection.Horizontal,
            true,
            "utmParam",
            true,
            emptyList()
        ),
        isVisible = false,
        zoomAmount = 8.dp,
        onPageStateChanged = {},
        pageContent = { _, _, _ -> },
    )
}

/**
 * Slider over page indices 0 to pageCount - 1. It keeps the dragged value locally and reports only
 * when the drag ends, rounded to the nearest page; a release at 3.6 reports 4.
 */
@Composable
fun BookSlider(
    modifier: Modifier,
    currentPage: Int,
    pageCount: Int,
    onChangePosition: (value: Int) -> Unit
){
    // Keyed on currentPage, so when the page changes from outside, such as by swiping, the thumb
    // jumps to it and any unreported drag value is dropped.
    var value by remember(currentPage) { mutableFloatStateOf(currentPage.toFloat()) }

    Slider(
        value = value,
        onValueChange = {
            value = it
        },
        modifier = modifier,
        valueRange = 0f..(pageCount - 1).toFloat(),
        onValueChangeFinished = {
            onChangePosition(value.roundToInt())
        },
        colors = SliderDefaults.colors(
            thumbColor = Color.White,
            disabledThumbColor = Color.White.copy(alpha = 0.6f),
            activeTrackColor = Color.White,
            inactiveTrackColor = Color.Black,
            disabledActiveTrackColor = Color.White.copy(alpha = 0.6f),
            disabledInactiveTrackColor = Color.Black.copy(alpha = 0.6f),
        )
    )
}

/**
 * Lays out every page in a LazyRow or LazyColumn sized to the list viewport, scrolls to
 * selectedPosition, and reports the visible range and the selected page as the user scrolls. The
 * list stays invisible until the first scroll to the start page has finished.
 */
@Composable
private fun BookContents(
    selectedPosition: Int,
    data: BookPagesData,
    isVisible: Boolean,
    zoomAmount: Dp,
    onPageStateChanged: (BookReaderPageState) -> Unit,
    pageContent: @Composable (index: Int, width: Dp, height: Dp) -> Unit
) {
    // Viewport size in pixels from onSizeChanged on the list. Each page is handed this size in dp,
    // so one page fills the viewport.
    var pageHeight by remember { mutableIntStateOf(0) }
    val pageHeightDp = convertPixelToDp(pageHeight)
    var pageWidth by remember { mutableIntStateOf(0) }
    val pageWidthDp = convertPixelToDp(pageWidth)
    // isInitializing drives the fade-in alpha, and isInitialScrollDone makes the start-up scroll
    // run only once.
    var isInitializing by remember { mutableStateOf(true) }
    var isInitialScrollDone by remember { mutableStateOf(false) }
    val listState = rememberLazyListState(selectedPosition)
    // Spacing in pixels, used in the page stride below.
    val spacingPx = convertDpToPixel(zoomAmount)
    // 選択している位置を変更
    LaunchedEffect(selectedPosition) {
        // Skipped while the user is scrolling, so the echo of a reported position does not yank
        // the list. Also skipped before the first layout; in that case the snapshotFlow collector
        // does the start-up scroll instead.
        if (listState.isScrollInProgress.not() && listState.layoutInfo.visibleItemsInfo.isNotEmpty()) {
            listState.scrollToItem(selectedPosition)
        }
    }
    // スクロールに合わせて表示中のページを通知
    LaunchedEffect(listState) {
        // Collects every change of the visible items. The effect is keyed on listState only, so it
        // starts once and keeps running across recompositions.
        snapshotFlow { listState.layoutInfo.visibleItemsInfo }.collect { visibleItems ->
            if (visibleItems.isEmpty()) return@collect
            // 初回は選択位置へ移動してから表示する
            if (isInitialScrollDone.not()) {
                isInitialScrollDone = true
                // Uses the selectedPosition from the composition that started this effect. The 100
                // ms wait gives the scroll time to settle before the list fades in.
                listState.scrollToItem(selectedPosition)
                delay(100)
                isInitializing = false
            }
            // The page stride is the page size along the scroll axis (the list width across, the
            // first visible page's height down) plus the spacing in pixels. Example: size 1000 and
            // spacing 8 gives 1008, so an offset over 504 counts the next item as selected.
            val pageSize = (if (data.scrollDirection == ScrollDirection.Vertical) visibleItems.first().size else pageWidth) + spacingPx.roundToInt()
            // The next page counts as selected once the first visible page has moved more than
            // half a stride out of view. A zero stride, before measuring, keeps the first visible
            // page.
            val selected = if (pageSize > 0 && listState.firstVisibleItemScrollOffset > pageSize / 2) {
                listState.firstVisibleItemIndex + 1
            } else {
                listState.firstVisibleItemIndex
            }
            // firstPage and lastPage are the first and last laid-out items. The selected page is
            // capped at the last visible index, so the next-page rule cannot point past what is on
            // screen.
            onPageStateChanged(
                BookReaderPageState(
                    firstPage = visibleItems.first().index,
                    lastPage = visibleItems.last().index,
                    selectedPosition = selected.coerceAtMost(visibleItems.last().index),
                )
            )
        }
    }
    // Fades the list in over 100 ms once isInitializing turns false.
    val alpha by animateFloatAsState(
        targetValue = if (isInitializing) 0.0f else 1.0f,
        animationSpec = tween(100, easing = LinearEasing), // アニメーションの時間を100msに設定
        label = "alpha"
    )

    when (data.scrollDirection) {
        ScrollDirection.Horizontal -> {
            // Right binding reverses the row, so page 0 sits at the right and reading moves
            // leftward. User scrolling follows isVisible, which DocumentBookContents sets from its
            // zoom state.
            LazyRow(
                modifier = Modifier
                    .padding(8.dp)
                    .fillMaxSize()
                    .alpha(alpha)
                    .onSizeChanged {
                        // Measured inside the 8 dp padding, because padding comes before
                        // onSizeChanged in the modifier chain.
                        pageWidth = it.width
                        pageHeight = it.height
                    },
                state = listState,
                reverseLayout = data.bindingDirection == BindingDirection.Right,
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                verticalAlignment = Alignment.CenterVertically,
                userScrollEnabled = isVisible,
            ) {
                items(data.pageCount) { index ->
                    pageContent(index, pageWidthDp, pageHeightDp)
                }
            }
        }
        ScrollDirection.Vertical -> {
            // Vertical books scroll top to bottom whatever their binding direction.
            LazyColumn(
                modifier = Modifier
                    .padding(8.dp)
                    .fillMaxSize()
                    .alpha(alpha)
                    .onSizeChanged {
                        pageWidth = it.width
                        pageHeight = it.height
                    },
                state = listState,
                verticalArrangement = Arrangement.spacedBy(8.dp),
                horizontalAlignment = Alignment.CenterHorizontally,
                userScrollEnabled = isVisible,
            ) {
                items(data.pageCount) { index ->
                    pageContent(index, pageWidthDp, pageHeightDp)
                }
            }
        }

        else -> {}
    }
}

/**
 * 1. 移動できるようにする
 * 2. ページが移動した際にズームのパラメーターを初期化する
 **/
@Composable
private fun BooksBookContents(
    pageData: BookPagesData,
    selectedPosition: Int, /** 0-**/
    onPageStateChanged: (BookReaderPageState) -> Unit,
    onToggleMenu: () -> Unit,
    imageContent: @Composable (index: Int, width: Dp, height: Dp) -> Unit,
){

    // Pager over pageData.pageCount pages that opens on selectedPosition.
    val pageState = rememberPagerState(initialPage = selectedPosition) { pageData.pageCount }

    /** ページがズームされているか**/
    var zoomScale by rememberSaveable { mutableFloatStateOf(1f) }
    // Pan offset in pixels, applied as the layer translation. It is reset when the page changes,
    // on a double tap, and when the scale returns to 1.
    var offset by remember { mutableStateOf(Offset.Zero) }
    var pageHeight by remember { mutableIntStateOf(0) }
    val pageHeightDp = convertPixelToDp(pageHeight)
    var pageWidth by remember { mutableIntStateOf(0) }
    val pageWidthDp = convertPixelToDp(pageWidth)
    // True exactly while zoomScale equals 1. Paging is allowed only then, and panning only while
    // it is false.
    val isZoomed by remember {
        derivedStateOf { zoomScale == 1f }
    }

    // 選択位置へのページ移動
    // 1. 2ページ以上離れていればジャンプ
    // 2. それ以外はアニメーション
    LaunchedEffect(selectedPosition) {
        // Example: from page 2, selecting 5 jumps at once while selecting 3 animates. When a
        // swipe's report comes back, both values already match, so the animated branch runs with
        // nothing to move.
        if (abs(pageState.currentPage - selectedPosition) > 1) {
            pageState.scrollToPage(selectedPosition)
        } else {
            pageState.animateScrollToPage(selectedPosition)
        }
    }
    // 表示ページが変わったらズームを初期化して通知
    LaunchedEffect(pageState.currentPage) {
        // Each page change clears zoom and pan and reports the single shown page as the first,
        // last and selected page.
        val page = pageState.currentPage
        offset = Offset.Zero
        zoomScale = 1f
        onPageStateChanged(
            BookReaderPageState(page, page, page)
        )
    }

    // ズーム解除時にoffsetを初期化
    LaunchedEffect(isZoomed) {
        // Clears any leftover pan whenever the scale lands back on exactly 1.
        if (isZoomed) offset = Offset.Zero
    }

    // The minimum of 0.25 lets a pinch shrink the page below normal size while the fingers are
    // down. The pan is multiplied by the current scale before it is clamped, and it is ignored
    // while the scale is exactly 1.
    val transformableState = rememberTransformableState { zoomChange, panChange, _ ->
        zoomScale = changeScale(zoomScale, zoomChange, 0.25f)
        if (isZoomed.not()) {
            offset = calculateNewOffset(zoomScale, IntSize(pageWidth, pageHeight), panChange * zoomScale, offset)
        }
    }
    // ピンチ操作が終わったら縮小しすぎた倍率を戻す
    LaunchedEffect(transformableState.isTransformInProgress) {
        // When the pinch ends, a scale below 1 snaps back to 1. That also re-enables paging and
        // clears the offset through the effects above.
        if (transformableState.isTransformInProgress.not() && zoomScale < 1.0f) {
            zoomScale = 1.0f
        }
    }

    // The graphics layer scales the whole pager, not only the current page. The tap and transform
    // modifiers come after it in the chain. Right binding reverses the page order.
    HorizontalPager(
        state = pageState,
        modifier = Modifier
            .fillMaxSize()
            .onSizeChanged {
                pageHeight = it.height
                pageWidth = it.width
            }
            .graphicsLayer {
                // Re-clamps the stored offset against the layer's current size with no pan, so a
                // resize or a smaller scale cannot leave the page shifted past its edges.
                val layerOffset = calculateNewOffset(
                    zoomScale,
                    IntSize(size.width.toInt(), size.height.toInt()),
                    Offset.Zero,
                    offset
                )
                translationX = layerOffset.x
                translationY = layerOffset.y
                // Scaling about the centre matches the symmetric plus-or-minus limit that
                // calculateNewOffset uses.
                scaleX = zoomScale
                scaleY = zoomScale
                transformOrigin = TransformOrigin.Center
            }
            .pointerInput(Unit) {
                // A double tap restores scale 1 and clears the pan; a single tap toggles the
                // slider panel.
                detectTapGestures(
                    onDoubleTap = {
                        zoomScale = 1f
                        offset = Offset.Zero
                    },
                    onTap = { onToggleMenu() },
                )
            }
            .transformable(transformableState),
        userScrollEnabled = isZoomed, // ズーム時にユーザースクロールを無効にする
        reverseLayout = pageData.bindingDirection == BindingDirection.Right,
    ) { page ->
        imageContent(
            page,
            pageWidthDp,
            pageHeightDp
        )
    }
}

/** ピンチズームに対応したリスト表示 **/
@Composable
private fun DocumentBookContents(
    selectedPosition: Int,  /** 0-**/
    data: BookPagesData,
    zoomAmount: Dp,
    onPageStateChanged: (BookReaderPageState) -> Unit,
    onToggleMenu: () -> Unit,
    imageContent: @Composable (index: Int, width: Dp, height: Dp) -> Unit
) {
    // Wraps BookContents in one box that is scaled and panned as a whole, so pinch zoom applies to
    // the entire list and not to single pages. contentHeight and contentWidth are this box's size
    // and bound the pan.
    var contentHeight by remember { mutableIntStateOf(0) }
    var contentWidth by remember { mutableIntStateOf(0) }

    /** ページがズームされているか**/
    var zoomScale by rememberSaveable { mutableFloatStateOf(1f) }
    var offset by remember { mutableStateOf(Offset.Zero) }
    // True exactly while zoomScale equals 1. It is passed to BookContents as isVisible, so the
    // list scrolls only at normal size.
    val isZoomed by remember {
        derivedStateOf { zoomScale == 1f }
    }

    LaunchedEffect(isZoomed) {
        if (isZoomed) offset = Offset.Zero
    }

    // With a minimum of 1.0 the box never shrinks below normal size. Unlike the pager, the pan is
    // applied at any scale, but at scale 1 the clamp limit is zero, so the offset stays at the
    // origin.
    val transformableState = rememberTransformableState { zoomChange, panChange, _ ->
        zoomScale = changeScale(zoomScale, zoomChange, 1.0f)
        offset = calculateNewOffset(zoomScale, IntSize(contentWidth, contentHeight), panChange * zoomScale, offset)
    }
    // ピンチ操作が終わったら縮小しすぎた倍率を戻す
    LaunchedEffect(transformableState.isTransformInProgress) {
        if (transformableState.isTransformInProgress.not() && zoomScale < 1.0f) {
            zoomScale = 1.0f
        }
    }

    Box(
        modifier = Modifier
            .fillMaxSize()
            .onSizeChanged {
                contentHeight = it.height
                contentWidth = it.width
            }
            .graphicsLayer {
                // Same re-clamp as in the pager, against the box's current size.
                val layerOffset = calculateNewOffset(
                    zoomScale,
                    IntSize(size.width.toInt(), size.height.toInt()),
                    Offset.Zero,
                    offset
                )
                translationX = layerOffset.x
                translationY = layerOffset.y
                scaleX = zoomScale
                scaleY = zoomScale
                transformOrigin = TransformOrigin.Center
            }
            .pointerInput(Unit) {
                // Same gestures as the pager: a double tap resets zoom and pan, and a single tap
                // toggles the slider panel.
                detectTapGestures(
                    onDoubleTap = {
                        zoomScale = 1f
                        offset = Offset.Zero
                    },
                    onTap = { onToggleMenu() },
                )
            }
            .transformable(transformableState)
    ) {
        // Arguments are passed by position, so isZoomed lands in the isVisible parameter.
        BookContents(
            selectedPosition,
            data,
            isZoomed,
            zoomAmount,
            onPageStateChanged,
            imageContent
        )
    }
}

/**
 * Bottom overlay with a page slider and a page label, shown only for PagingType.Slider books. It
 * fades in or out, and grows or shrinks, with isVisible.
 */
@Composable
private fun BoxScope.PageSwitcher(
    data: BookPagesData,
    firstPage: Int,
    lastPage: Int,
    maxHeight: Dp,
    currentPage: Int,
    isVisible: Boolean,
    onPageChanged: (index: Int) -> Unit,
) {
    // Animates between 0 and 1; at 0 the panel leaves the composition entirely.
    val alpha by animateFloatAsState(
        targetValue = if (isVisible) 1.0f else 0.0f,
        label = "表示する割合"
    )
    // 左綴じまたは縦スクロールの場合はスライダーを左から右へ進める
    val isLeftToRight = data.bindingDirection == BindingDirection.Left ||
        data.scrollDirection == ScrollDirection.Vertical
    if (alpha > 0) {
        Box(
            modifier = Modifier
                .align(Alignment.BottomCenter)
                .fillMaxWidth()
        ) {
            if(data.pagingType == PagingType.Slider) {
                // Pages are shown 1-based: first 2 and last 3 of 10 pages reads 3-4/10, while a
                // single page 2 reads 3/10.
                val pageLabel = if (firstPage != lastPage) {
                    "${firstPage + 1}-${lastPage + 1}/${data.pageCount}"
                } else {
                    "${firstPage + 1}/${data.pageCount}"
                }
                // The height cap scales with alpha, so at alpha 0.5 the panel may take at most
                // half the reader height.
                Column(
                    modifier = Modifier
                        .heightIn(max = alpha * maxHeight)
                        .background(Color.Black.copy(alpha = 0.6f), RectangleShape)
                ) {
                    if (isLeftToRight) {
                        BookSlider(
                            modifier = Modifier
                                .padding(start = 16.dp, top = 4.dp, end = 16.dp)
                                .alpha(alpha),
                            currentPage = currentPage,
                            pageCount = data.pageCount,
                            onChangePosition = { onPageChanged(it) }
                        )
                    } else {
                        // Right-bound horizontal books get a right-to-left slider, so dragging
                        // toward the left advances, matching the reversed page order.
                        CompositionLocalProvider(LocalLayoutDirection provides LayoutDirection.Rtl) {
                            BookSlider(
                                modifier = Modifier
                                    .padding(start = 16.dp, top = 4.dp, end = 16.dp)
                                    .alpha(alpha),
                                currentPage = currentPage,
                                pageCount = data.pageCount,
                                onChangePosition = { onPageChanged(it) }
                            )
                        }
                    }
                    Text(
                        text = pageLabel,
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(bottom = 12.dp),
                        color = Color.White,
                        fontSize = 14.sp,
                        textAlign = TextAlign.Center,
                    )
                }
            }
        }
    }
}

// 拡大した分だけ移動できる範囲にoffsetを収める
private fun calculateNewOffset(scale: Float, size: IntSize, pan: Offset, offset: Offset): Offset {
    // Adds the pan to the stored offset, then limits each axis to half the extra size that scaling
    // creates. Example: width 1000 at scale 2 gives a limit of 500, so an offset of 650 becomes
    // 500. At scale 1 or below the limit is 0, which forces the offset to the origin.
    val newOffset = Offset(pan.x + offset.x, pan.y + offset.y)
    val scaleDiff = scale - 1.0f
    val maxX = max(0.0f, size.width * scaleDiff / 2)
    val maxY = max(0.0f, size.height * scaleDiff / 2)
    return Offset(newOffset.x.coerceIn(-maxX, maxX), newOffset.y.coerceIn(-maxY, maxY))
}

/**
 * Applies the pinch factor and clamps the result to minScale through 5. For example, 4 times 1.5
 * gives 6, which is held at 5.
 */
private fun changeScale(scale: Float, zoomChange: Float, minScale: Float): Float =
    (scale * zoomChange).coerceIn(minScale, 5.0f)
