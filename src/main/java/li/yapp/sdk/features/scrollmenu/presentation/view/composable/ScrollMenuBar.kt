/*
 * Renders a horizontal menu bar of icon-and-title items, choosing its layout only after measuring
 * every item off screen. ScrollMenuBar first composes each item inside a zero-size box and records
 * its natural width in dp. It then shows either a fixed Row of equal-width cells, when the widest
 * item times the item count fits the screen, or a LazyRow that scrolls to center the selected
 * item. Both layouts draw each cell through ScrollMenuItem, which stacks an optional indicator and
 * ScrollMenuIconText. The selected index comes in from outside and taps go out through
 * onSelectItem; every index is reduced modulo items.size before it picks an item, because looping
 * positions can exceed the list size.
 */
package li.yapp.sdk.features.scrollmenu.presentation.view.composable

import android.graphics.Color as AndroidColor
import android.graphics.Rect
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.times
import androidx.compose.ui.unit.sp
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.core.graphics.ColorUtils
import coil.compose.AsyncImagePainter
import coil.compose.rememberAsyncImagePainter
import li.yapp.sdk.BaseApplication
import li.yapp.sdk.features.scrollmenu.domain.entity.ScrollMenuData
import li.yapp.sdk.features.scrollmenu.domain.entity.ScrollMenuData.Item
import li.yapp.sdk.model.gson.YLContent
import li.yapp.sdk.model.gson.YLEntry

/**
 * Entry point; the same composable first runs a measuring pass and then, on the recomposition
 * triggered by isMeasured, draws the chosen bar.
 */
@Composable
internal fun ScrollMenuBar(
    modifier: Modifier = Modifier,
    items: List<Item>,
    settings: ScrollMenuData.Settings,
    animate: Boolean,
    selectedIndex: Int?,
    onSelectItem: (Int) -> Unit
) {
    // An empty list renders nothing, which also keeps the modulo and maxOf calls below from
    // running on zero items.
    if (items.isEmpty()) return
    // Pixels per dp, used to turn measured pixel widths into dp.
    val displayDensity = LocalDensity.current.density
    val sizeW = LocalConfiguration.current.screenWidthDp.toFloat()
    // True selects LoopMenuBar, which draws equal-width cells without scrolling; false selects the
    // scrolling MenuBar.
    var isLoop by remember { mutableStateOf(false) }
    var isMeasured by remember { mutableStateOf(false) }
    // Maps each item index to its measured width in dp, and is read later by MenuBar to size each
    // cell.
    val itemWidths = rememberSaveable { mutableMapOf<Int, Float>() }

    // Measuring pass: the 0dp box shows nothing, while unbounded wrapContentSize lets each item
    // take its full natural width.
    if (!isMeasured) {
        Box(modifier = Modifier.size(0.dp)) {
            items.forEachIndexed { index, item ->
                ScrollMenuIconText(
                    modifier = Modifier.wrapContentSize(unbounded = true).onSizeChanged {
                        // Converts pixels to dp, e.g. 240px at density 3 gives 80dp.
                        itemWidths[index] = it.width / displayDensity
                        // 全アイテムのwidthが求め終わったかどうか確認
                        if (itemWidths.size == items.size) {
                            // 全アイテムの最長幅の合計 < 画面幅 の場合はループ
                            isLoop = itemWidths.values.maxOf { it } * items.size < sizeW
                            // Flipping this only after the last width arrives removes the
                            // measuring box and switches to a real bar; e.g. a widest item of 80dp
                            // times 4 items is 320 < 360dp, so isLoop is true.
                            isMeasured = true
                        }
                    },
                    item = item,
                    menu = settings.menu,
                    iconPadding = 5.dp,
                    selected = false,
                )
            }
        }
    } else if (isLoop) {
        LoopMenuBar(
            modifier = modifier,
            items = items,
            settings = settings,
            selectedIndex = selectedIndex,
            onSelectItem = onSelectItem
        )
    } else {
        MenuBar(
            modifier = modifier,
            items = items,
            settings = settings,
            itemWidths = itemWidths,
            selectedIndex = selectedIndex,
            animate = animate,
            onSelectItem = onSelectItem
        )
    }
}

/**
 * Scrolling bar whose cells use the measured widths; with enableLoop the list repeats the items
 * almost endlessly.
 */
@Composable
private fun MenuBar(
    modifier: Modifier = Modifier,
    items: List<Item>,
    settings: ScrollMenuData.Settings,
    itemWidths: Map<Int, Float>,
    selectedIndex: Int?,
    animate: Boolean,
    onSelectItem: (Int) -> Unit,
) {
    // With no selection nothing is drawn, since both the initial position and the centering need
    // an index.
    if (selectedIndex == null) return
    val density = LocalDensity.current
    val sizeW = LocalConfiguration.current.screenWidthDp.toFloat()
    // Centering offset is minus half the free space beside the item, e.g. screen 360dp and item
    // 80dp give (360-80)/2 = 140dp, which is -280px at density 2.
    val itemWidth = itemWidths[selectedIndex % items.size] ?: 0f
    // Start with the selected item centered on screen
    val listState = rememberLazyListState(
        selectedIndex,
        -with(density) { ((sizeW - itemWidth) / 2).dp.toPx() }.toInt()
    )
    // Int.MAX_VALUE positions make the row seem endless; each position maps back to an item by
    // modulo.
    val count = if (settings.enableLoop) Int.MAX_VALUE else items.size
    LazyRow(
        modifier = modifier.fillMaxWidth(),
        state = listState
    ) {
        // onClick reports the raw list position, not itemIndex, so the caller's selectedIndex
        // stays a list position that scrollToItem can use.
        items(count) { position ->
            val itemIndex = position % items.size
            ScrollMenuItem(
                modifier = Modifier
                    .width((itemWidths[itemIndex] ?: 0f).dp)
                    .height(settings.menu.height),
                item = items[itemIndex],
                menu = settings.menu,
                indicator = settings.indicator,
                selected = itemIndex == selectedIndex % items.size,
                onClick = { onSelectItem(position) }
            )
        }
    }
    // Runs again on each change of selectedIndex and recomputes the same centering offset for the
    // newly selected item.
    LaunchedEffect(selectedIndex) {
        val index = selectedIndex % items.size
        val width = itemWidths[index] ?: 0f
        val padding = -with(density) { ((sizeW - width) / 2).dp.toPx() }.toInt()
        if (animate) {
            // selectedIndex is used as a list position, so with looping it scrolls to that exact
            // repetition rather than the first copy of the item.
            listState.animateScrollToItem(selectedIndex, padding)
        } else {
            listState.scrollToItem(selectedIndex, padding)
        }
    }
}

/**
 * Non-scrolling bar that splits the screen width evenly, e.g. 360dp over 4 items gives 90dp cells,
 * whatever the measured widths are.
 */
@Composable
private fun LoopMenuBar(
    modifier: Modifier = Modifier,
    items: List<Item>,
    settings: ScrollMenuData.Settings,
    selectedIndex: Int?,
    onSelectItem: (Int) -> Unit,
) {
    if (selectedIndex == null) return
    val sizeW = LocalConfiguration.current.screenWidthDp.toFloat()
    Row(
        modifier = modifier.fillMaxWidth()
    ) {
        // With enableLoop the tap keeps the current repetition: 3 items, selectedIndex 7 (item 1),
        // tapping index 2 gives offset 1 and reports 8; without looping the plain index is
        // reported.
        items.forEachIndexed { index, item ->
            ScrollMenuItem(
                item = item,
                menu = settings.menu,
                indicator = settings.indicator,
                selected = index == (selectedIndex % items.size),
                onClick = {
                    val offset = index - selectedIndex % items.size
                    if (settings.enableLoop) {
                        onSelectItem(selectedIndex + offset)
                    } else {
                        onSelectItem(index)
                    }
                },
                modifier = Modifier
                    .width((sizeW / items.size).dp)
                    .height(settings.menu.height)
            )
        }
    }
}

/**
 * One cell: a clickable box with no ripple, whose background, indicator and content depend on
 * selection.
 */
@Composable
private fun ScrollMenuItem(
    modifier: Modifier,
    item: Item,
    menu: ScrollMenuData.Settings.MenuSettings,
    indicator: ScrollMenuData.Settings.IndicatorSetting,
    selected: Boolean,
    onClick: () -> Unit,
) {
    // A selected cell's background is the selected color composited over the normal color, so a
    // translucent selected color blends with the normal one.
    Box(
        modifier = modifier
            .fillMaxSize()
            .clickable(
                interactionSource = MutableInteractionSource(),
                indication = null,
            ) { onClick() }
            .background(
                color = Color(
                    if (selected) ColorUtils.compositeColors(
                        item.colors.selectedTab.backgroundColor,
                        item.colors.normalTab.backgroundColor
                    )
                    else item.colors.normalTab.backgroundColor
                )
            ),
    ) {
        // Drawn before the content, so a Back indicator sits behind the icon and title.
        if (selected && indicator.position == ScrollMenuData.Settings.IndicatorSetting.Position.Back) {
            Indicator(setting = indicator, color = Color(item.colors.indicatorColor))
        }
        ScrollMenuIconText(
            modifier = modifier.align(Alignment.Center),
            item = item,
            menu = menu,
            iconPadding = 5.dp,
            selected = selected
        )
        // Drawn after the content, so a Front indicator covers it.
        if (selected && indicator.position == ScrollMenuData.Settings.IndicatorSetting.Position.Front) {
            Indicator(setting = indicator, color = Color(item.colors.indicatorColor))
        }
    }
}

/**
 * Shared by the measuring pass and the real cells, so both lay out the same content and the
 * measured widths match what is drawn.
 */
@Composable
private fun ScrollMenuIconText(
    modifier: Modifier = Modifier,
    item: Item,
    menu: ScrollMenuData.Settings.MenuSettings,
    iconPadding: Dp,
    selected: Boolean,
) {
    val colors = if (selected) {
        item.colors.selectedTab
    } else {
        item.colors.normalTab
    }
    // Outer padding from menu.padding, counted in dp, surrounds the whole icon-and-title row.
    val containerModifier = modifier
        .wrapContentSize()
        .padding(
            start = menu.padding.left.dp,
            top = menu.padding.top.dp,
            end = menu.padding.right.dp,
            bottom = menu.padding.bottom.dp
        )
    Row(
        modifier = containerModifier
    ) {
        if (item.hasIcon) {
            // The icon fills the bar height minus padding on both sides, e.g. 36dp - 2 * 5dp =
            // 26dp.
            val iconSize = menu.height - 2 * iconPadding
            val padding = Rect()
            if (!item.hasIcon) {
                // no icon
            } else if (!item.hasTitle) { // only icon
                // Icon only: padding goes above and below, leaving the sides tight.
                padding.bottom = iconPadding.value.toInt()
                padding.top = iconPadding.value.toInt()
            } else { // icon & title
                // Icon with a title: padding goes on all four sides.
                padding.left = iconPadding.value.toInt()
                padding.top = iconPadding.value.toInt()
                padding.right = iconPadding.value.toInt()
                padding.bottom = iconPadding.value.toInt()
            }
            val model = BaseApplication.getIconPath(item.iconPath)
            // The selected variant replaces a trailing .png with -selected.png, e.g. icon.png
            // becomes icon-selected.png; a path without .png is unchanged, so both painters load
            // the same image.
            val selectedPainter = rememberAsyncImagePainter(Regex("\\.png$").replace(model, "-selected.png"))
            // Both painters are created on every composition, so the selected variant is already
            // loading before the item becomes selected.
            val normalPainter = rememberAsyncImagePainter(model)
            val selectedState = selectedPainter.state
            val iconModifier = Modifier
                .align(Alignment.CenterVertically)
                .size(iconSize)
                .padding(
                    start = padding.left.dp,
                    top = padding.top.dp,
                    end = padding.right.dp,
                    bottom = padding.bottom.dp
                )
            // Fall back to the normal icon when the selected variant fails to load
            val painter = if (selectedState !is AsyncImagePainter.State.Error && selected) {
                selectedPainter
            } else {
                normalPainter
            }
            Image(
                painter = painter,
                contentDescription = "",
                modifier = iconModifier,
                colorFilter = if (item.iconFilterType == YLContent.Filter.COLOR) {
                    // Tinting with the state's icon color happens only for the COLOR filter type;
                    // any other type draws the image unchanged.
                    ColorFilter.tint(Color(colors.iconColor))
                } else {
                    null
                }
            )
        }
        if (item.hasTitle) {
            val padding = Rect()
            if (!item.hasTitle) {
                // no title
            } else if (!item.hasIcon) { // only title
                // Title only: 5dp of vertical padding.
                padding.top = 5
                padding.bottom = 5
            } else { // icon & title
                // Title after an icon: 5dp on each side separates it from the icon.
                padding.left = 5
                padding.right = 5
            }
            val displayTitle = item.title
            Text(
                text = displayTitle,
                modifier = Modifier
                    .padding(
                        start = padding.left.dp,
                        top = padding.top.dp,
                        end = padding.right.dp,
                        bottom = padding.bottom.dp
                    )
                    .align(Alignment.CenterVertically),
                color = Color(colors.titleColor),
                fontSize = menu.textSize,
                fontWeight = FontWeight(menu.textStyle.weight)
            )
        }
    }
}

/**
 * Fills its parent inside the margins, then clips to the rounded radius before painting the color.
 */
@Composable
private fun Indicator(
    modifier: Modifier = Modifier,
    setting: ScrollMenuData.Settings.IndicatorSetting,
    color: Color,
) {
    Box(
        modifier = modifier
            .fillMaxSize()
            .padding(
                start = setting.margin.left.dp,
                top = setting.margin.top.dp,
                end = setting.margin.right.dp,
                bottom = setting.margin.bottom.dp
            )
            .clip(RoundedCornerShape(setting.radius))
            .background(color)
    )
}

/**
 * Sample indicator, 100dp square with 12dp corners and 10dp margins, drawn in front.
 */
@Composable
private fun TestIndicator() {
    Indicator(
        modifier = Modifier.size(100.dp),
        setting = ScrollMenuData.Settings.IndicatorSetting(
            12.dp,
            Rect(10, 10, 10, 10),
            ScrollMenuData.Settings.IndicatorSetting.Position.Front
        ),
        color = Color.Red,
    )
}

@Composable
private fun TestScrollMenuText() {
    // Sample item whose normal and selected color sets are each built from three parsed colors.
    val item = Item(
        "id",
        "title",
        "https://cdn.example/static/2x/icon/ico_home.png",
        YLContent.Filter.NONE,
        Item.Colors(
            Item.Colors.TabColors(
                AndroidColor.parseColor("#00FFFF"),
                AndroidColor.parseColor("#0000DD"),
                AndroidColor.parseColor("#0000EE")
            ),
            Item.Colors.TabColors(
                AndroidColor.parseColor("#BBBBAA"),
                AndroidColor.parseColor("#0000BB"),
                AndroidColor.parseColor("#FFFFFF")
            ),
            AndroidColor.parseColor("#AAFFFF")
        ),
        YLEntry()
    )
    // Sample data holding the item twice; only its menu settings are passed on below.
    val data = ScrollMenuData(
        "id",
        "title",
        listOf(item, item),
        ScrollMenuData.Settings(
            ScrollMenuData.Settings.MenuSettings(
                36.dp,
                Rect(),
                8.sp,
                ScrollMenuData.Settings.MenuSettings.TextStyle.REGULAR
            ),
            ScrollMenuData.Settings.IndicatorSetting(
                0.dp,
                Rect(),
                ScrollMenuData.Settings.IndicatorSetting.Position.Front
            ),
            false,
            true
        )
    )
    ScrollMenuIconText(
        item = item,
        menu = data.settings.menu,
        iconPadding = 5.dp,
        selected = false,
    )
}

// An icon or title is shown only when its normal-state color is not fully transparent
private val Item.hasIcon: Boolean
    get() = Color(colors.normalTab.iconColor).alpha != 0f

/**
 * Same transparency rule for the title; when both checks are false the Row is empty and only the
 * menu padding remains.
 */
private val Item.hasTitle: Boolean
    get() = Color(colors.normalTab.titleColor).alpha != 0f
