/*
 * Adapts a screen flow into one that yields null per screen; each collect starts a fresh
 * collection of the wrapped flow.
 */
package li.yapp.sdk.features.form2.presentation.viewmodel

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

// 画面の変化ごとに null を流す Flow
internal class AutoFillAddressFlow(
    private val flow: Flow<Form2ViewModel.Screen>
) : Flow<Nothing?> {
    override suspend fun collect(collector: FlowCollector<Nothing?>) {
        flow.collect(AutoFillAddressCollector(collector))
    }
}
