/*
 * Redraws the navigation bar whenever the view model emits a new list of right-hand buttons,
 * collecting only while the activity is at least STARTED; the emitter builds the button views from
 * the list and draws them into the main navigation bar layout.
 */
package li.yapp.sdk.core.presentation.view

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.FlowCollector
import li.yapp.sdk.core.presentation.util.YLNavigationBar

internal class NavigationBarFlowCollector(
    private val activity: YLMainActivity
) {
    suspend fun collect() {
        // A new collector is made on each restart, and this call suspends until the activity is
        // destroyed.
        activity.repeatOnLifecycle(Lifecycle.State.STARTED) {
            NavigationButtonsCollector(activity).collect()
        }
    }

    private class NavigationButtonsCollector(
        private val activity: YLMainActivity
    ) {
        suspend fun collect() {
            activity.viewModel.navigationBarButtons.collect(
                NavigationButtonsEmitter(activity)
            )
        }

        private class NavigationButtonsEmitter(
            private val activity: YLMainActivity
        ) : FlowCollector<List<YLNavigationBar.NavigationBarButtonData>> {
            override suspend fun emit(value: List<YLNavigationBar.NavigationBarButtonData>) {
                // The whole bar is redrawn on every emission, with the right buttons rebuilt from
                // the full list.
                activity.navigationBar.draw(
                    activity.binding.mainNavigationBarLayout,
                    rightButtonsLayout = activity.navigationBar.createRightNavigationButtonsView(value)
                )
            }
        }
    }
}
