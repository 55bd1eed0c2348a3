/*
 * Draws the tab bar from two view model flows: while the activity is at least STARTED, tab items
 * and design settings are combined, and each pairing of the latest values goes to a short-lived
 * drawer that passes the items and the settings' tab bar part to the activity's tab bar.
 */
package li.yapp.sdk.core.presentation.view

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.combine
import li.yapp.sdk.core.domain.entity.ApplicationDesignSettings
import li.yapp.sdk.core.domain.entity.NavigationItem

internal class TabBarFlowCollector(
    private val activity: YLMainActivity
) {
    suspend fun collect() {
        activity.repeatOnLifecycle(Lifecycle.State.STARTED) {
            TabBarCombineCollector(activity).collect()
        }
    }

    private class TabBarCombineCollector(
        private val activity: YLMainActivity
    ) {
        suspend fun collect() {
            // combine waits until both flows have emitted once, then redraws when either changes,
            // so new tab items are drawn with the last settings seen.
            combine(
                activity.viewModel.tabBarItems,
                activity.viewModel.applicationDesignSettings
            ) { tabBarItems, designSettings ->
                TabBarDrawer(
                    activity, tabBarItems, designSettings
                ).draw()
            }.collect()
        }

        private class TabBarDrawer(
            private val activity: YLMainActivity,
            private val tabBarItems: List<NavigationItem>,
            private val designSettings: ApplicationDesignSettings
        ) {
            fun draw() {
                // Nothing is drawn when the activity has no tab bar.
                activity.tabBar?.draw(tabBarItems, designSettings.tabBar)
            }
        }
    }
}
