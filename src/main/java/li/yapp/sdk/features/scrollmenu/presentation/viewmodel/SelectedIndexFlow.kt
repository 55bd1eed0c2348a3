/*
 * Wraps a UiState flow so that each collection passes every state through a new
 * SelectedIndexCollector, which yields the selected index or null.
 */
package li.yapp.sdk.features.scrollmenu.presentation.viewmodel

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

import li.yapp.sdk.features.scrollmenu.presentation.viewmodel.ScrollMenuFragmentViewModel.UiState

internal class SelectedIndexFlow(private val upstream: Flow<UiState>) : Flow<Int?> {
    override suspend fun collect(downstream: FlowCollector<Int?>) {
        upstream.collect(SelectedIndexCollector(downstream))
    }
}
