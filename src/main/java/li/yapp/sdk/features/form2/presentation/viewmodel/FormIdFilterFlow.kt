/*
 * Wraps a state flow so that each collection re-collects the source through FormIdFilterCollector,
 * leaving only LayoutLoading states downstream.
 */
package li.yapp.sdk.features.form2.presentation.viewmodel

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

// 状態の Flow から LayoutLoading だけをフィルタリングする
internal class FormIdFilterFlow(
    private val flow: Flow<Form2ViewModel.State>
) : Flow<Form2ViewModel.State> {
    override suspend fun collect(collector: FlowCollector<Form2ViewModel.State>) {
        flow.collect(FormIdFilterCollector(collector))
    }
}
