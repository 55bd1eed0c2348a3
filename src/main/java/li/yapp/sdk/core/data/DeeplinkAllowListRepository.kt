/*
 * Exposes the feed's deep link allow list through a StateFlow that is created on first use and
 * collects eagerly in the application scope. Until the feed emits, it holds a disabled, empty
 * list.
 */
package li.yapp.sdk.core.data

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import li.yapp.sdk.di.ApplicationCoroutineScope
import li.yapp.sdk.model.gson.fragmented.YLTabbarJSON

class DeeplinkAllowListRepository(
    tabBarSettingsRepository: TabBarSettingsRepository,
    @ApplicationCoroutineScope private val coroutineScope: CoroutineScope,
) {
    private val allowListState = lazy {
        tabBarSettingsRepository.observe().map { feed ->
            feed.setting.deepLinkAllowList
        }.stateIn(
            scope = coroutineScope,
            started = SharingStarted.Eagerly,
            initialValue = YLTabbarJSON.Feed.Setting.DeepLinkAllowList(
                enabled = "0",
                list = emptyList()
            )
        )
    }

    fun isDeepLinkAllowListEnabled(): Boolean {
        // Only "0" disables the list; "1" and any other string enable it.
        return when (allowListState.value.value.enabled) {
            "0" -> false
            "1" -> true
            else -> true
        }
    }

    /**
     * Returns an empty list until the feed has emitted.
     */
    fun getDeepLinkAllowUrlList(): List<String> {
        return allowListState.value.value.list
    }

    companion object
}
