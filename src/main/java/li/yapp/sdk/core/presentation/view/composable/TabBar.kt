/*
 * Renders a horizontal bar of equally weighted tabs whose selection comes from an external
 * State<Int>. StateFullTabBar reads the selected index and marks each blueprint as selected when
 * its index matches. It then passes the updated list to StatelessTabBar. StatelessTabBar lays out
 * one item per tab in a full-width Row and picks the item composable from the animation type. Taps
 * go back through onSelectTab, so the highlighted tab only changes when the caller changes
 * selectedIndex.
 */
package li.yapp.sdk.core.presentation.view.composable

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import li.yapp.sdk.core.domain.entity.TabBarAnimationType
import li.yapp.sdk.core.presentation.view.model.TabItemBluePrint

/**
 * Stateフルなタブバー
 * [tabs] Tabの状態管理は[selectedIndex]で行われるためこのタブバーを利用する側で行う必要がない
 * [animationType] 選択Tabのアニメーションの種類
 */
@Composable
fun StateFullTabBar(
    tabs: List<TabItemBluePrint>,
    backgroundColor: Color,
    animationType: TabBarAnimationType,
    selectedIndex: State<Int>,
    onSelectTab: (Int) -> Unit) {
    // Reading selectedIndex.value here makes this composable recompose when it changes. Matching
    // uses each blueprint's own index field, not its list position: selected 2 marks the tab whose
    // index is 2, even if it sits first in the list.
    val updatedTabs = tabs.map { tabItemBluePrint ->
        tabItemBluePrint.copy(isSelected = selectedIndex.value == tabItemBluePrint.index)
    }
    StatelessTabBar(
        tabs = updatedTabs,
        animationType = animationType,
        backgroundColor = backgroundColor,
        onSelectTab = { index -> onSelectTab(index) }
    )
}

/**
 * Stateを持たないタブバー
 */
@Composable
private fun StatelessTabBar(
    modifier: Modifier = Modifier,
    tabs: List<TabItemBluePrint>,
    animationType: TabBarAnimationType,
    backgroundColor: Color,
    onSelectTab: (Int) -> Unit) {
    Row(
        modifier =
        modifier
            .background(
                color = backgroundColor
            ).fillMaxWidth().wrapContentHeight(),
        verticalAlignment = Alignment.Top
    ) {
        // Every tab gets weight 1, so n tabs split the width equally; for example, 4 tabs take a
        // quarter each.
        tabs.forEach { tab ->
            when(animationType) {
                TabBarAnimationType.NONE -> {
                    StateFulTabItem(
                        modifier = Modifier.weight(1.0f),
                        bluePrint = tab,
                        onClickListener = onSelectTab
                    )
                }
                TabBarAnimationType.SCALE -> {
                    StateFulScaleAnimationTabItem(
                        modifier = Modifier.weight(1.0f),
                        bluePrint = tab,
                        onClickListener = onSelectTab
                    )
                }
                else -> {}
            }
        }
    }
}
