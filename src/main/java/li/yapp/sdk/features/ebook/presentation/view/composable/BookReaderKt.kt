/*
 * Renders the pages of an ebook reader in Compose. BookReader collects the view model state and
 * keeps the current page index. It hands BookReaderContainer a lambda that draws one page slot,
 * either from an image list or from a PDF. PdfContent waits for the page's bitmap flow, then sizes
 * the page once along the scroll direction while keeping its aspect ratio. ImageContent takes its
 * size from the page metadata and loads the URL with Coil. Both show a white loading indicator
 * while waiting, and both widen the last page's box to the reader so that page can sit against the
 * binding side.
 */
package li.yapp.sdk.features.ebook.presentation.view.composable

import android.content.res.Configuration
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.times
import coil.compose.AsyncImagePainter
import coil.compose.rememberAsyncImagePainter
import coil.request.CachePolicy
import coil.request.ImageRequest
import coil.size.Scale
import coil.size.Size
import li.yapp.sdk.core.presentation.view.composable.LoadingIndicator
import li.yapp.sdk.core.presentation.view.composable.LoadingIndicatorSize
import li.yapp.sdk.features.ebook.domain.entity.BindingDirection
import li.yapp.sdk.features.ebook.domain.entity.BookImageListPageData
import li.yapp.sdk.features.ebook.domain.entity.BookPdfPageData
import li.yapp.sdk.features.ebook.domain.entity.ScrollDirection
import li.yapp.sdk.features.ebook.presentation.viewmodel.BookReaderViewModel

/**
 * BookReaderContainer owns paging; this composable only stores the page it reports back and
 * supplies the drawing lambda, which receives the page index and the slot size.
 */
@Composable
internal fun BookReader(viewModel: BookReaderViewModel, finish: () -> Unit) {
    // Each new state from the view model recomposes the reader, so pages appear once the state
    // becomes Loaded.
    val bookData by viewModel.state.collectAsState()
    val configuration = LocalConfiguration.current
    val isLandscape = configuration.orientation == Configuration.ORIENTATION_LANDSCAPE
    // rememberSaveable keeps the page index across recreation; a fresh reader starts at page 0.
    var currentPage by rememberSaveable { mutableIntStateOf(0) }

    BookReaderContainer(
        bookData,
        isLandscape,
        currentPage,
        { newPage -> currentPage = newPage },
        { finish() },
    ) { pageIndex, width, height ->
        val currentState = bookData
        // A slot can be measured at zero size before layout settles, so nothing is drawn until
        // both sizes are positive and the book has loaded.
        if (width > 0.dp && height > 0.dp && currentState is BookReaderViewModel.State.Loaded) {
            // Page data of any other type draws nothing.
            when (val bookPagesData = currentState.pageData) {
                is BookImageListPageData -> ImageContent(bookPagesData, pageIndex, width, height)
                is BookPdfPageData -> PdfContent(viewModel, bookPagesData, pageIndex, width, height)
                else -> {}
            }
        }
    }
}

/**
 * The PDF bitmaps come from the view model's pdfDatas list rather than from data; data only
 * supplies the page count and the scroll and binding directions.
 */
@Composable
private fun PdfContent(model: BookReaderViewModel, data: BookPdfPageData, pageIndex: Int, width: Dp, height: Dp) {
    // Zero means the size is not yet computed. Once set, these values are not recomputed while
    // this composable stays in composition, even if width or height change.
    var imageHeight by remember { mutableStateOf(0.dp) }
    var imageWidth by remember { mutableStateOf(0.dp) }

    val pdfDatas = model.pdfDatas
    // The page is skipped when the list is too short; with 3 entries, index 3 gives 2 < 3 and
    // returns.
    if (pdfDatas.size - 1 < pageIndex) return

    // The flow starts at null, and null is treated as still rendering.
    val bitmap by pdfDatas[pageIndex].bitmap.collectAsState(initial = null)
    val pdfImage = bitmap?.asImageBitmap()
    if (pdfImage == null) {
        // The placeholder reuses the page size if it is already known; otherwise it fills the
        // whole slot.
        val modifier = if (imageHeight > 0.dp && imageWidth > 0.dp) {
            Modifier.height(imageHeight).width(imageWidth)
        } else {
            Modifier.height(height).width(width)
        }
        Box(modifier = modifier) {
            Box(modifier = Modifier.align(Alignment.Center)) {
                //Loadingを表示
                LoadingIndicator(
                    color = Color.White,
                    size = LoadingIndicatorSize.FullScreen
                )
            }
        }
    } else {
        // Fit the page to the reader along the scroll direction, keeping its aspect ratio
        if (imageHeight <= 0.dp || imageWidth <= 0.dp) {
            // The size is fixed on the first bitmap and kept afterwards. The dimension along the
            // scroll axis is the one derived from the bitmap's pixel ratio.
            when (data.scrollDirection) {
                ScrollDirection.Horizontal -> {
                    imageHeight = height
                    // For example, a height of 800dp and a 600x900 px bitmap give a width of 600 *
                    // 800 / 900, about 533dp.
                    imageWidth = pdfImage.width * height / pdfImage.height
                }
                ScrollDirection.Vertical -> {
                    Modifier.width(width)
                    imageWidth = width
                    // For example, a width of 400dp and a 600x900 px bitmap give a height of 900 *
                    // 400 / 600 = 600dp.
                    imageHeight = pdfImage.height * width / pdfImage.width
                }
            }
        }

        // Only a last page smaller than the reader along the scroll axis gets a box the full
        // reader size, which leaves room to align it. Every other page keeps its natural size.
        val boxModifier = if (pageIndex == data.pageCount - 1) {
            if (data.scrollDirection == ScrollDirection.Horizontal && imageWidth < width) {
                Modifier.width(width)
            } else if (data.scrollDirection == ScrollDirection.Vertical && imageHeight < height) {
                Modifier.height(height)
            } else {
                Modifier
            }
        } else {
            Modifier
        }
        Box(modifier = boxModifier) {
            // The inner box is pinned to the reader's height or width on the cross axis. The Image
            // inside has no size modifier of its own.
            val sizeModifier = when (data.scrollDirection) {
                ScrollDirection.Horizontal -> Modifier.height(height)
                ScrollDirection.Vertical -> Modifier.width(width)
            }
            // The last page is pushed to the binding side
            val alignModifier = if (pageIndex == data.pageCount - 1) {
                when (data.scrollDirection) {
                    ScrollDirection.Horizontal -> when (data.bindingDirection) {
                        // With right binding the last page goes to the end edge; with left binding
                        // it goes to the start edge.
                        BindingDirection.Right -> Modifier.align(Alignment.CenterEnd)
                        BindingDirection.Left -> Modifier.align(Alignment.CenterStart)
                    }
                    // In vertical scrolling the last page sticks to the top instead of being
                    // centred.
                    ScrollDirection.Vertical -> Modifier.align(Alignment.TopCenter)
                }
            } else {
                Modifier.align(Alignment.Center)
            }
            Box(modifier = sizeModifier.then(alignModifier)) {
                Image(
                    bitmap = pdfImage,
                    contentDescription = "",
                    modifier = Modifier
                        .align(Alignment.Center)
                        .shadow(
                            elevation = 2.dp,
                            spotColor = Color(0xFF000000),
                            ambientColor = Color(0xFF000000),
                        ),
                )
            }
        }
    }
}

/**
 * The page size here comes from the width and height in the page metadata, not from the downloaded
 * image. As a result, the loader and the finished image occupy the same box.
 */
@Composable
private fun ImageContent(data: BookImageListPageData, pageIndex: Int, width: Dp, height: Dp) {
    val pageData = data.pageData.get(pageIndex)
    val imageUrl = pageData.imageUrl

    val (imageWidth, imageHeight) = key(pageData) {
        when (data.scrollDirection) {
            ScrollDirection.Horizontal -> {
                val imageRatio = pageData.width.toFloat() / pageData.height.toFloat()
                // Example for horizontal scrolling: metadata of 1200x1600 gives a ratio of 0.75,
                // so a height of 800dp gives a 600dp by 800dp page.
                Pair(imageRatio * height, height)
            }
            ScrollDirection.Vertical -> {
                val imageRatio = pageData.height.toFloat() / pageData.width.toFloat()
                // Example for vertical scrolling: the same metadata gives a ratio of about 1.333,
                // so a width of 400dp gives a 400dp by about 533dp page.
                Pair(width, imageRatio * width)
            }
        }
    }

    // The accessibility label uses a 1-based page number.
    val contenttext = "ページ${pageIndex + 1}の画像"
    val context = LocalContext.current

    // The image loads at its original size and is cached on disk under its URL, so revisiting a
    // page can reuse the cached file.
    val pageImage = rememberAsyncImagePainter(
        ImageRequest.Builder(context)
            .data(imageUrl)
            .size(Size.ORIGINAL)
            .tag(imageUrl)
            .diskCacheKey(imageUrl)
            .diskCachePolicy(CachePolicy.ENABLED)
            .scale(Scale.FIT)
            .build()
    )
    // The Empty and Error states draw nothing, so the slot has no content.
    when (pageImage.state) {
        is AsyncImagePainter.State.Success -> {
            // This follows the same last-page widening rule as PdfContent.
            val modifier = if (pageIndex == data.pageCount - 1) {
                if (data.scrollDirection == ScrollDirection.Horizontal && imageWidth < width) {
                    Modifier.width(width)
                } else if (data.scrollDirection == ScrollDirection.Vertical && imageHeight < height) {
                    Modifier.height(height)
                } else {
                    Modifier.width(imageWidth).height(imageHeight)
                }
            } else {
                Modifier.width(imageWidth).height(imageHeight)
            }
            Box(modifier = modifier) {
                // The last page is pushed to the binding side
                val alignModifier = if (pageIndex == data.pageCount - 1) {
                    when (data.scrollDirection) {
                        ScrollDirection.Horizontal -> when (data.bindingDirection) {
                            BindingDirection.Right -> Modifier.align(Alignment.CenterEnd)
                            BindingDirection.Left -> Modifier.align(Alignment.CenterStart)
                        }
                        ScrollDirection.Vertical -> Modifier.align(Alignment.TopCenter)
                    }
                } else {
                    Modifier.align(Alignment.Center)
                }
                // The image keeps its metadata size and fits inside it; the alignment pushes it
                // within the possibly wider last-page box.
                Image(
                    painter = pageImage,
                    contentDescription = contenttext,
                    modifier = Modifier.width(imageWidth).height(imageHeight).then(alignModifier),
                    contentScale = ContentScale.Fit,
                )
            }
        }
        is AsyncImagePainter.State.Loading -> {
            // The loader occupies the computed page size, so the layout does not jump when the
            // image arrives.
            Box(modifier = Modifier.height(imageHeight).width(imageWidth)) {
                Box(modifier = Modifier.align(Alignment.Center)) {
                    //Loadingを表示
                    LoadingIndicator(
                        color = Color.White,
                        size = LoadingIndicatorSize.FullScreen
                    )
                }
            }
        }
        is AsyncImagePainter.State.Empty -> {}
        is AsyncImagePainter.State.Error -> {}
    }
}
