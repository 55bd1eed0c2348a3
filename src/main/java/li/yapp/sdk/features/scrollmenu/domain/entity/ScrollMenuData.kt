package li.yapp.sdk.features.scrollmenu.domain.entity

import android.graphics.Rect
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import li.yapp.sdk.model.gson.YLContent
import li.yapp.sdk.model.gson.YLEntry

/**
 * スクロールメニューの表示データ
 */
data class ScrollMenuData(
    val id: String,
    val title: String,
    val items: List<Item>,
    val settings: Settings,
) {
    /**
     * メニューの1項目
     *
     * @property entry タブで開く画面のエントリー
     */
    data class Item(
        val id: String,
        val title: String,
        val iconPath: String,
        val iconFilterType: YLContent.Filter,
        val colors: Colors,
        val entry: YLEntry,
    ) {
        data class Colors(
            val normalTab: TabColors,
            val selectedTab: TabColors,
            val indicatorColor: Int,
        ) {
            data class TabColors(
                val backgroundColor: Int,
                val iconColor: Int,
                val titleColor: Int,
            )
        }
    }

    data class Settings(
        val menu: MenuSettings,
        val indicator: IndicatorSetting,
        val enableLoop: Boolean,
        val enableSwipe: Boolean,
    ) {
        data class MenuSettings(
            val height: Dp,
            val padding: Rect,
            val textSize: TextUnit,
            val textStyle: TextStyle,
        ) {
            enum class TextStyle(val weight: Int) {
                REGULAR(400),
                BOLD(700),
            }
        }

        data class IndicatorSetting(
            val radius: Dp,
            val margin: Rect,
            val position: Position,
        ) {
            enum class Position {
                Front,
                Back,
            }
        }
    }
}
