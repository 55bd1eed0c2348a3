package li.yapp.sdk.features.scrollmenu.data.api.mapper

import android.content.Context
import android.graphics.Color
import android.graphics.Rect
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import javax.inject.Inject
import li.yapp.sdk.features.scrollmenu.data.api.YLScrollMenuJSON
import li.yapp.sdk.features.scrollmenu.domain.entity.ScrollMenuData
import li.yapp.sdk.model.gson.YLCategoryList
import li.yapp.sdk.model.gson.YLContent

/**
 * スクロールメニューのJSONを表示データに変換する
 */
class ScrollMenuDataMapper @Inject constructor(
    private val context: Context,
) {
    fun map(json: YLScrollMenuJSON): ScrollMenuData {
        val feed = json.feed
        val category = feed.category
        return ScrollMenuData(
            id = feed.id,
            title = feed.title,
            items = feed.entry.map { entry ->
                val entryCategory = entry.category
                ScrollMenuData.Item(
                    id = entry.id,
                    title = entry.title ?: "",
                    iconPath = entry.content?.src ?: "",
                    iconFilterType = entry.content?.filterType ?: YLContent.Filter.COLOR,
                    colors = ScrollMenuData.Item.Colors(
                        normalTab = ScrollMenuData.Item.Colors.TabColors(
                            backgroundColor = color(entryCategory, "scrollmenu?background-color", Color.WHITE),
                            iconColor = color(entryCategory, "scrollmenu?icon-color", Color.GRAY),
                            titleColor = color(entryCategory, "scrollmenu?title-color", Color.GRAY),
                        ),
                        selectedTab = ScrollMenuData.Item.Colors.TabColors(
                            backgroundColor = color(entryCategory, "scrollmenu?selected-background-color", Color.WHITE),
                            iconColor = color(entryCategory, "scrollmenu?selected-icon-color", Color.BLACK),
                            titleColor = color(entryCategory, "scrollmenu?selected-title-color", Color.BLACK),
                        ),
                        indicatorColor = color(entryCategory, "scrollmenu?indicator-color", Color.BLACK),
                    ),
                    entry = entry,
                )
            },
            settings = ScrollMenuData.Settings(
                menu = ScrollMenuData.Settings.MenuSettings(
                    height = (number(category, "scrollmenu?height") ?: DEFAULT_HEIGHT).dp,
                    padding = rect(category, "scrollmenu?padding"),
                    textSize = (number(category, "scrollmenu?font-size") ?: DEFAULT_TEXT_SIZE).sp,
                    textStyle = if (value(category, "scrollmenu?font-weight") == "bold") {
                        ScrollMenuData.Settings.MenuSettings.TextStyle.BOLD
                    } else {
                        ScrollMenuData.Settings.MenuSettings.TextStyle.REGULAR
                    },
                ),
                indicator = ScrollMenuData.Settings.IndicatorSetting(
                    radius = (number(category, "scrollmenu?indicator-radius") ?: 0f).dp,
                    margin = rect(category, "scrollmenu?indicator-margin"),
                    position = if (value(category, "scrollmenu?indicator-position") == "back") {
                        ScrollMenuData.Settings.IndicatorSetting.Position.Back
                    } else {
                        ScrollMenuData.Settings.IndicatorSetting.Position.Front
                    },
                ),
                enableLoop = value(category, "scrollmenu?loop") == "1",
                enableSwipe = value(category, "scrollmenu?swipe") != "0",
            ),
        )
    }

    private fun value(category: YLCategoryList, scheme: String): String? =
        category.getCategoryValue(context, scheme)

    private fun number(category: YLCategoryList, scheme: String): Float? =
        value(category, scheme)?.toFloatOrNull()

    private fun color(category: YLCategoryList, scheme: String, default: Int): Int =
        value(category, scheme)?.let { runCatching { Color.parseColor(it) }.getOrNull() } ?: default

    /**
     * "上,右,下,左" の順のdp値。指定がないか形式が違う場合は全て0
     */
    private fun rect(category: YLCategoryList, scheme: String): Rect {
        val values = value(category, scheme)?.split(",")?.mapNotNull { it.trim().toIntOrNull() }
        if (values == null || values.size != 4) {
            return Rect()
        }
        return Rect(values[3], values[0], values[1], values[2])
    }

    companion object {
        private const val DEFAULT_HEIGHT = 44f
        private const val DEFAULT_TEXT_SIZE = 12f
    }
}
