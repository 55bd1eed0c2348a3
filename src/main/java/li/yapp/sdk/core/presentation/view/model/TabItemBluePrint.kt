package li.yapp.sdk.core.presentation.view.model

import androidx.compose.ui.graphics.Color

/**
 * TabItemの表示に関する設計図
 *
 * @property index アイテムのインデックス
 * @property title アイテムのタイトル
 * @property icon アイコンに関する設計図
 * @property selectedColor 選択状態時の色
 * @property unselectedColor 未選択時の色
 * @property isSelected 選択状態か否か
 * @property isTextHidden タイトルが非表示状態か否か
 * @property isTextBold タイトルが太字状態か否か
 */
data class TabItemBluePrint(
    val index: Int,
    val title: String,
    val icon: TabIconBluePrint,
    val selectedColor: Color,
    val unselectedColor: Color,
    val isSelected: Boolean = false,
    val isTextHidden: Boolean = false,
    val isTextBold: Boolean = false
)
