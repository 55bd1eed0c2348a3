/*
 * Keeps the activity's design in step with the view model's design settings by handing each
 * emitted value to applyDesignSettings while the activity is at least STARTED; collection is
 * cancelled below STARTED and restarted on the next start.
 */
package li.yapp.sdk.core.presentation.view

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.FlowCollector
import li.yapp.sdk.core.domain.entity.ApplicationDesignSettings

internal class DesignSettingsFlowCollector(
    private val activity: YLMainActivity
) {
    suspend fun collect() {
        // Suspends until the activity is destroyed, so the caller must run this in its own
        // coroutine.
        activity.repeatOnLifecycle(Lifecycle.State.STARTED) {
            DesignSettingsCollector(activity).collect()
        }
    }

    private class DesignSettingsCollector(
        private val activity: YLMainActivity
    ) {
        suspend fun collect() {
            activity.viewModel.applicationDesignSettings.collect(
                DesignSettingsEmitter(activity)
            )
        }

        private class DesignSettingsEmitter(
            private val activity: YLMainActivity
        ) : FlowCollector<ApplicationDesignSettings> {
            override suspend fun emit(value: ApplicationDesignSettings) {
                activity.applyDesignSettings(value)
            }
        }
    }
}
