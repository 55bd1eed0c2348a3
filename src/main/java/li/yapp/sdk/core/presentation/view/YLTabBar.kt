/*
 * Turns a list of navigation items into a Compose tab bar and swaps the content fragment to match
 * the chosen tab. `draw` rebuilds `routeItems` only when the list differs from the cached
 * `navigationItems`, builds one blueprint per route item, and installs the bar. Taps go through
 * `TabSelectionListener`, which either opens an external browser for the More tab or calls
 * `selectTab`. `selectTab` clears the back stack and places a new fragment in the content
 * container. `currentTabIndex` is Compose state shared by `selectTab` and the bar, so `draw` must
 * run before `selectTab` has any tab to show.
 */
package li.yapp.sdk.core.presentation.view

import android.os.Bundle
import android.view.View
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import li.yapp.sdk.R
import li.yapp.sdk.core.domain.entity.ApplicationDesignSettings
import li.yapp.sdk.core.domain.entity.NavigationItem
import li.yapp.sdk.core.domain.entity.NavigationItem.Type
import li.yapp.sdk.core.domain.entity.NavigationItemPathType
import li.yapp.sdk.core.presentation.view.composable.StateFullTabBar
import li.yapp.sdk.core.presentation.view.model.TabIconBluePrint
import li.yapp.sdk.core.presentation.view.model.TabItemBluePrint
import li.yapp.sdk.model.YLRouteitem

/**
 * タブバー
 * [draw]に表示情報を渡すとタブバーを表示するようにしている
 */
class YLTabBar(private val activity: FragmentActivity) {

    /**
     * タブアイテムの遷移情報
     * このフィールドを[draw]内でタブの表示情報の生成に使用している
     */
    @JvmField
    internal val routeItems = ArrayList<YLRouteitem>()
    /**
     * Copy of the list last passed to `draw`, kept so an equal list can skip rebuilding
     * `routeItems`; the More-tab handling also reads its last element.
     */
    private val navigationItems = ArrayList<NavigationItem>()

    /**
     * タブバーを指定された状態で表示する
     * @param navigationItems タブアイテムの遷移情報リスト
     * @param designSetting タブバーのデザイン情報
     */
    fun draw(navigationItems: List<NavigationItem>, designSetting: ApplicationDesignSettings.TabBar) {
        val activity = this.activity
        val composeView = activity.findViewById<ComposeView>(R.id.tabbar)
        val tabBarAnimationType = designSetting.animationType
        val hasItemChanged: Boolean
        // List `==` compares elements with `equals`, so passing the same contents again keeps
        // `routeItems` as they are and leaves `hasItemChanged` false.
        if (this.navigationItems == navigationItems) {
            hasItemChanged = false
        } else {
            // The first non-empty `draw` (cache still empty) does not count as a change, so only
            // replacing an existing set forces a reselect of tab 0.
            hasItemChanged = this.navigationItems.isNotEmpty()
            this.navigationItems.clear()
            this.navigationItems.addAll(navigationItems)

            this.routeItems.clear()
            for (navigationItem in navigationItems) {
                // A null title or icon URL becomes an empty string.
                val title = navigationItem.title ?: ""
                val iconUrl = navigationItem.iconUrl ?: ""
                val iconFilterType = navigationItem.filterType
                // The `when` covers both `Type` values and picks the fragment class stored in
                // `clss` for the tab.
                val clazz = when (navigationItem.type) {
                    Type.Normal -> YLRootFragment::class.java
                    Type.More -> YLMoreFragment::class.java
                }
                val routeitem = YLRouteitem().apply {
                    this.title = title
                    this.iconUrl = iconUrl
                    this.icon = 0
                    this.filterType = iconFilterType
                    this.clss = clazz
                    this.entry = navigationItem.entry
                }
                routeItems.add(routeitem)
            }
        }
        // Blueprints are rebuilt on every call, even when the items are unchanged, so colors and
        // text flags always follow the latest `designSetting`.
        val blueprint = routeItems.mapIndexed { index, item ->
            TabItemBluePrint(
                index = index,
                title = item.title ?: "",
                icon = TabIconBluePrint(
                    index = index,
                    url = item.iconUrl ?: "",
                    icon = item.icon,
                    filterType = item.filterType
                ),
                selectedColor = Color(designSetting.selectedIconColor),
                unselectedColor = Color(designSetting.iconColor),
                isTextHidden = designSetting.textHidden,
                isTextBold = designSetting.textBold,
            )
        }
        val containsMoreTab = navigationItems.any { it.type == Type.More }
        // Runs pending transactions first so `findFragmentById` sees fragments already committed,
        // for example by an earlier `selectTab`.
        activity.supportFragmentManager.executePendingTransactions()
        // Selects tab 0 when nothing is shown yet or the item set was replaced; `emphasized =
        // true` bypasses the same-index early return in `selectTab`.
        if (activity.supportFragmentManager.findFragmentById(R.id.content) == null || hasItemChanged) {
            selectTab(index = 0, emphasized = true)
        }
        // The bar receives `currentTabIndex` itself, so later `selectTab` calls recompose the
        // highlight. Each tap builds a new listener, and `reselected` is true when the tapped
        // index already equals the current one.
        composeView.setContent {
            StateFullTabBar(
                blueprint,
                backgroundColor = Color(designSetting.backgroundColor),
                animationType = tabBarAnimationType,
                selectedIndex = currentTabIndex,
                onSelectTab = { index ->
                    TabSelectionListener(
                        containsMoreTab = containsMoreTab,
                        tabBar = this
                    ).invoke(index, index == currentTabIndex.value)
                }
            )
        }

        // タブバーを表示/非表示する
        (activity as? YLMainActivity)?.also {
            // With zero or one tab the bar is hidden; this uses the same threshold as
            // `tabBarHeight`.
            it.setTabBarVisibility(if (routeItems.size <= 1) View.GONE else View.VISIBLE)
        }
    }

    /**
     * タブバーの高さを取得する
     * @return 現在表示しているタブバーの高さ（タブが1つ以下の場合は0）
     */
    val tabBarHeight: Int
        get() {
            // Returns 0 under the same condition that hides the bar in `draw`, so the height
            // matches what is shown.
            return if (routeItems.size <= 1) {
                0
            } else {
                activity.resources.getDimensionPixelSize(R.dimen.tabbar_height)
            }
        }

    /**
     * 選択されたタブ位置に移動する
     */
    fun selectTab(index: Int, emphasized: Boolean = false) {
        // An out-of-range index, including any index when `routeItems` is empty, sets -1 so no tab
        // is highlighted, and nothing else changes.
        if (routeItems.size <= index) {
            currentTabIndex.value = -1
            return
        }
        // Tapping the current tab passes `reselected = true` as `emphasized`. For example, tapping
        // tab 2 while on tab 2 skips this return and rebuilds that tab's root fragment.
        if (emphasized.not() && index == currentTabIndex.value) return
        // The index is set before the fragment is created, so the highlight moves even if
        // `getFragment` returns null.
        currentTabIndex.value = index
        val routeitem = routeItems[index]
        // Each selection creates a new fragment with an empty Bundle.
        val t = routeitem.getFragment(Bundle())
        if (t != null) {
            (t as YLFragment).setNavigationTitle(routeitem.title)

            val mngr = activity.supportFragmentManager
            // Any fragment in `content_fragment` is removed in its own transaction before the back
            // stack is popped.
            mngr.findFragmentById(R.id.content_fragment)?.also {
                activity.supportFragmentManager
                    .beginTransaction()
                    .remove(it)
                    .setTransition(FragmentTransaction.TRANSIT_NONE)
                    .commit()
            }
            // No name with POP_BACK_STACK_INCLUSIVE pops every back stack entry.
            mngr.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE)

            // The new root fragment replaces whatever is in `R.id.content`.
            activity.supportFragmentManager
                .beginTransaction()
                .replace(R.id.content, t)
                .setTransition(FragmentTransaction.TRANSIT_NONE)
                .commit()
        }
    }

    /**
     * 選択されたインデックス
     */
    private val currentTabIndex = mutableStateOf(-1)

    /**
     * タブ選択動作を行うリスナー
     */
    private class TabSelectionListener(
        private val containsMoreTab: Boolean,
        private val tabBar: YLTabBar
    ) : (Int, Boolean) -> Unit {
        // When any item is More, the last index is always handled as the More tab, whichever item
        // has that type.
        override fun invoke(index: Int, reselected: Boolean) {
            // More系のタブを選択した時は別の挙動をさせる。
            if (containsMoreTab && index == tabBar.navigationItems.lastIndex) {
                // The path lookup runs on the IO dispatcher, and the dialog is sent back to the
                // main thread through `runOnUiThread`.
                GlobalScope.launch(Dispatchers.IO) {
                    val moreTabPaths = tabBar.navigationItems.last().path
                    // Takes the URL of the first `WEB_URL` path; a null path list gives null.
                    val webUrl = moreTabPaths?.firstNotNullOfOrNull {
                        if (it.type == NavigationItemPathType.WEB_URL) {
                            it.url
                        } else {
                            null
                        }
                    }
                    // With no URL the tap does nothing, and `currentTabIndex` stays unchanged.
                    if (webUrl.isNullOrEmpty().not()) {
                        tabBar.activity.runOnUiThread {
                            ExternalBrowser.Builder(tabBar.activity).apply {
                                setTitle(tabBar.activity.getString(R.string.external_browser))
                                setCancel(tabBar.activity.getString(R.string.external_browser_cancel))
                            }.build(webUrl).show()
                        }
                    }
                }
            } else {
                tabBar.selectTab(index, reselected)
            }
        }
    }
}
