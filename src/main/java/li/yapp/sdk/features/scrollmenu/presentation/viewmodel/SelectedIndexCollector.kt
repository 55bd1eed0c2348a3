/*
 * Maps each UiState to the index the UI should show, and emits null for every state other than
 * Loaded.
 */
package li.yapp.sdk.features.scrollmenu.presentation.viewmodel

import kotlinx.coroutines.flow.FlowCollector

import li.yapp.sdk.features.scrollmenu.presentation.viewmodel.ScrollMenuFragmentViewModel.UiState

internal class SelectedIndexCollector(private val downstream: FlowCollector<Int?>) : FlowCollector<UiState> {
    override suspend fun emit(value: UiState) {
        when (value) {
            is UiState.Loaded -> {
                val selectedIndex = when {
                    // In loop mode the index is taken modulo the item count, so 1073741822 with 5
                    // items becomes 2.
                    value.data.settings.enableLoop -> value.selectedIndex % value.data.items.size
                    else -> value.selectedIndex
                }

                downstream.emit(selectedIndex)
            }
            else -> {
                downstream.emit(null)
            }
        }
    }
}
