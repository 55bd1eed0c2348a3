/*
 * Feeds every reload event from EventSingleton into this fragment's ReloadEventCollector,
 * suspending while collection runs.
 */
package li.yapp.sdk.core.presentation.view

import li.yapp.sdk.event.EventSingleton

internal suspend fun YLBaseFragment.reloadEvents() {
    EventSingleton.reloadFragment.events.collect(
            ReloadEventCollector(this)
    )
}
