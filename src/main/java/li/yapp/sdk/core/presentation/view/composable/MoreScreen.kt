/*
 * Shows a list of route items that come from a view model, one row per item, each followed by a
 * divider. Items are collected from the view model into Compose state, and each row gets a click
 * callback bound to its own item. A row shows an optional 24 dp icon, loaded from a URL with Coil
 * or from a drawable resource, and a one-line title. Colors and typography come from composition
 * locals, and every entry point here, previews included, wraps its content in YappliTheme.
 */
package li.yapp.sdk.core.presentation.view.composable

import android.view.View

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import coil.compose.rememberAsyncImagePainter
import coil.request.ImageRequest
import coil.size.Size

import li.yapp.sdk.R
import li.yapp.sdk.core.presentation.view.composable.theme.LocalYappliColors
import li.yapp.sdk.core.presentation.view.composable.theme.LocalYappliTypography
import li.yapp.sdk.core.presentation.view.composable.theme.YappliTheme
import li.yapp.sdk.core.presentation.viewmodel.YLMoreViewModel
import li.yapp.sdk.model.YLRouteitem
import li.yapp.sdk.model.gson.YLContent

@Composable
fun MoreScreen(viewModel: YLMoreViewModel) {
    YappliTheme {
        // The initial value is an empty list, so no rows are drawn until the first emission
        // arrives.
        val items = viewModel.items.collectAsState(emptyList())
        // The view model's click handler is used as a function of YLRouteitem.
        MoreList(modifier = Modifier.fillMaxSize(), items = items.value, onClick = viewModel::onItemClick)
    }
}

// more view list
@Composable
internal fun MoreList(
    modifier: Modifier,
    items: List<YLRouteitem>,
    onClick: (YLRouteitem) -> Unit
) {
    // Read once here and captured by every row's divider.
    val yappliColors = LocalYappliColors.current

    // The incoming modifier is passed to each row, not to the column, so the fillMaxSize from
    // MoreScreen applies to every row. Rows are keyed by position, since no key is given.
    LazyColumn {
        items(items = items) { item ->
            val onItemClick = { onClick(item) }
            // A divider follows every row, including the last one. Its height converts 1 px to dp
            // at the current density, so at density 3 it is about 0.33 dp.
            MoreItem(modifier = modifier, item = item, onClick = onItemClick)
            // one pixel high divider
            Divider(
                modifier = Modifier.height(with(LocalDensity.current) { 1.toDp() }),
                color = yappliColors.listDividerColor
            )
        }
    }
}

@Composable
internal fun MoreItem(
    modifier: Modifier,
    item: YLRouteitem,
    onClick: () -> Unit
) {
    // Background and clickable come before padding, so the fill and the touch area cover the whole
    // row, including the 16 dp start inset.
    Row(
        modifier = modifier
            .background(color = LocalYappliColors.current.listCellBackground, shape = RectangleShape)
            .clickable(onClick = onClick)
            .padding(start = 16.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        val iconVisibility = item.iconVisibility
        // Only View.VISIBLE shows the icon and its 10 dp gap. Any other value drops both, and the
        // title then starts right after the 16 dp padding.
        if (iconVisibility == View.VISIBLE) {
            MoreItemIcon(item = item)
            Spacer(modifier = Modifier.width(10.dp))
        }
        // The weight gives the title all remaining width. A null title becomes an empty string, so
        // the row is still drawn.
        MoreItemTitle(modifier = Modifier.weight(1f), text = item.title ?: "")
    }
}

@Composable
fun MoreItemTitle(
    modifier: Modifier,
    text: String
) {
    val yappliTypography = LocalYappliTypography.current
    // Long titles are cut to one line and end in an ellipsis.
    Text(
        text = text,
        style = yappliTypography.listCellTitle,
        modifier = modifier,
        maxLines = 1,
        overflow = TextOverflow.Ellipsis
    )
}

@Composable
fun MoreItemIcon(
    item: YLRouteitem
) {
    val yappliColors = LocalYappliColors.current

    // dynamic icon
    val painter = if (item.iconUrl.isNullOrEmpty()) {
        // This branch is taken when iconUrl is null or empty, so item.icon must then be a valid
        // drawable resource id.
        painterResource(item.icon)
    } else {
        val context = LocalContext.current
        // Size.ORIGINAL loads the image at full size, and ContentScale.Fit then scales it down
        // into the 24 dp icon box.
        rememberAsyncImagePainter(
            model = ImageRequest.Builder(context)
                .data(item.iconUrl)
                .size(Size.ORIGINAL)
                .build(),
            contentScale = ContentScale.Fit
        )
    }
    // The original colors are kept only when the content's filter is NONE. Any other filter, or a
    // missing entry or content, tints the icon with the theme's listCellIcon color.
    Icon(
        painter = painter,
        contentDescription = "",
        modifier = Modifier.size(24.dp),
        tint = item.entry?.content?.let { content ->
            when (content.filterType) {
                // 元画像の色が使われる（カスタムアイコン）
                YLContent.Filter.NONE -> Color.Unspecified
                // フィルターが設定されている
                else -> yappliColors.listCellIcon
            }
        } ?: yappliColors.listCellIcon
    )
}

// -----Preview-----
@Composable
@Preview(showBackground = true)
fun PreviewMoreList() {
    YappliTheme {
        // iconUrl is non-empty here, so the URL branch is used and icon = -1 is never read.
        MoreList(
            modifier = Modifier,
            items = listOf(
                YLRouteitem(
                    id = 1,
                    groupId = "more",
                    tag = "home",
                    key = "",
                    sortOrder = 1,
                    title = "Home",
                    placement = null,
                    backgroundColor = "#ffffff",
                    iconUrl = "https://images.example/icon/sample_item.png",
                    icon = -1,
                    iconVisibility = View.VISIBLE,
                    pageId = 0
                )
            ),
            onClick = {},
        )
    }
}

@Composable
@Preview(showBackground = true)
fun PreviewMoreItem() {
    // This uses the same sample item as the list preview, so the row is shown without the list or
    // the divider.
    YappliTheme {
        MoreItem(
            modifier = Modifier,
            item = YLRouteitem(
                id = 1,
                groupId = "more",
                tag = "home",
                key = "",
                sortOrder = 1,
                title = "Home",
                placement = null,
                backgroundColor = "#ffffff",
                iconUrl = "https://images.example/icon/sample_item.png",
                icon = -1,
                iconVisibility = View.VISIBLE,
                pageId = 0
            ),
            onClick = {}
        )
    }
}

@Composable
@Preview(showBackground = true)
fun PreviewMoreItemIcon() {
    YappliTheme {
        // iconUrl is empty here, so this preview takes the drawable-resource branch.
        MoreItemIcon(item = YLRouteitem(
            id = 1,
            groupId = "more",
            tag = "home",
            key = "",
            sortOrder = 1,
            title = "Home",
            placement = null,
            backgroundColor = "#ffffff",
            iconUrl = "",
            icon = R.drawable.sdk_ic_outline_blocks_24,
            iconVisibility = View.VISIBLE,
            pageId = 0
        )
        )
    }
}

@Composable
@Preview(showBackground = true)
fun PreviewMoreItemTitle() {
    YappliTheme {
        // This shows the title alone, with no row background, padding or weight.
        MoreItemTitle(modifier = Modifier, text = "Home")
    }
}
