/*
 * Turns the repository's stream of data states into a stream of booleans that is true only when
 * the state is LocalCacheData.
 */
package li.yapp.sdk.features.auth.presentation.viewmodel

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import li.yapp.sdk.core.data.TabBarSettingsRepository

internal class CacheStateFlow(private val source: Flow<TabBarSettingsRepository.DataState>): Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        source.collect(CacheStateFlowCollector(collector))
    }
}
