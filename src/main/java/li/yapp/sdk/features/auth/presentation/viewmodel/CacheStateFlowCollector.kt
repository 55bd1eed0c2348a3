/*
 * Collector that compares each value for equality and forwards true for LocalCacheData and false
 * for any other value, whatever its type.
 */
package li.yapp.sdk.features.auth.presentation.viewmodel

import kotlinx.coroutines.flow.FlowCollector
import li.yapp.sdk.core.data.TabBarSettingsRepository

internal class CacheStateFlowCollector<T>(private val downstream: FlowCollector<Boolean>) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        downstream.emit(value == TabBarSettingsRepository.DataState.LocalCacheData)
    }
}
