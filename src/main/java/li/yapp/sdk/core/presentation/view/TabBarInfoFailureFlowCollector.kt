/*
 * Shows or hides the tab bar info failure snackbar from a Boolean flow on the view model,
 * collecting only while the activity is at least STARTED.
 */
package li.yapp.sdk.core.presentation.view

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.FlowCollector

internal class TabBarInfoFailureFlowCollector(
    private val activity: YLMainActivity
) {
    suspend fun collect() {
        activity.repeatOnLifecycle(Lifecycle.State.STARTED) {
            TabBarInfoFailureCollector(activity).collect()
        }
    }

    private class TabBarInfoFailureCollector(
        private val activity: YLMainActivity
    ) {
        suspend fun collect() {
            activity.viewModel.shouldShowTabBarInfoFailureSnackBar.collect(
                TabBarInfoFailureEmitter(activity)
            )
        }

        private class TabBarInfoFailureEmitter(
            private val activity: YLMainActivity
        ) : FlowCollector<Boolean> {
            override suspend fun emit(value: Boolean) {
                // true shows the snackbar; false dismisses the activity's current snackbar and
                // does nothing when there is none.
                if (value) {
                    activity.showTabBarInfoFailureSnackBar()
                } else {
                    activity.snackbar?.dismiss()
                }
            }
        }
    }
}
