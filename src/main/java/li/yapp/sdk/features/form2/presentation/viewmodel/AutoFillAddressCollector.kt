/*
 * Re-emits every incoming screen as a null, so collectors learn only that a screen change
 * happened.
 */
package li.yapp.sdk.features.form2.presentation.viewmodel

import kotlinx.coroutines.flow.FlowCollector

// 画面を受け取るたびに null を下流へ流す
internal class AutoFillAddressCollector(
    private val collector: FlowCollector<Nothing?>
) : FlowCollector<Form2ViewModel.Screen> {
    override suspend fun emit(value: Form2ViewModel.Screen) {
        collector.emit(null)
    }
}
