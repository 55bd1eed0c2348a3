/*
 * Passes only State.LayoutLoading values on to the wrapped collector, and every other state is
 * silently dropped.
 */
package li.yapp.sdk.features.form2.presentation.viewmodel

import kotlinx.coroutines.flow.FlowCollector

// LayoutLoading の状態だけを下流へ流す
internal class FormIdFilterCollector(
    private val collector: FlowCollector<Form2ViewModel.State>
) : FlowCollector<Form2ViewModel.State> {
    override suspend fun emit(value: Form2ViewModel.State) {
        if (value is Form2ViewModel.State.LayoutLoading) collector.emit(value)
    }
}
