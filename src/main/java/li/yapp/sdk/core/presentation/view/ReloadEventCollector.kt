/*
 * Handles each reload event for one fragment: the fragment reloads only while resumed, and the
 * update message is shown on the main dispatcher when the event asks for it; events arriving in
 * any other state are dropped.
 */
package li.yapp.sdk.core.presentation.view

import androidx.lifecycle.Lifecycle
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext
import li.yapp.sdk.event.YLReloadFragmentEvent

internal class ReloadEventCollector(private val fragment: YLBaseFragment) : FlowCollector<YLReloadFragmentEvent> {
    override suspend fun emit(value: YLReloadFragmentEvent) {
        if (fragment.lifecycle.currentState == Lifecycle.State.RESUMED) {
            fragment.reloadData()
            if (value.showUpdateMessage) {
                withContext(Dispatchers.Main) {
                    showUpdateMessage(fragment)
                }
            }
        }
    }
}
