package li.yapp.sdk.core.data

import dagger.Lazy
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import li.yapp.sdk.di.ApplicationCoroutineScope
import li.yapp.sdk.di.DefaultDispatcher
import li.yapp.sdk.model.api.YLService
import li.yapp.sdk.model.gson.fragmented.YLTabbarJSON

/**
 * Holds the tab bar settings (GET /api/tabbar) that the navigation, design, deep link and launch
 * settings are read from.
 */
class TabBarSettingsRepository(
    private val service: Lazy<YLService>,
    @ApplicationCoroutineScope private val coroutineScope: CoroutineScope,
    @DefaultDispatcher private val dispatcher: CoroutineDispatcher
) {
    /**
     * Where the latest settings came from. The OkHttp interceptors answer a failed request from
     * the disk cache or the bundled assets, so a successful response can still be old data.
     */
    enum class DataState {
        RemoteData,
        LocalCacheData
    }

    private val feedState = MutableStateFlow<YLTabbarJSON.Feed?>(null)
    private val dataState = MutableStateFlow<DataState?>(null)
    private val fetchMutex = Mutex()

    /**
     * Emits the current settings and every later update. The first collector starts a fetch when
     * nothing has been loaded yet.
     */
    fun observe(): Flow<YLTabbarJSON.Feed> = feedState
        .onStart {
            if (feedState.value == null) {
                coroutineScope.launch { fetch() }
            }
        }
        .filterNotNull()

    /**
     * Emits the source of the latest settings once they have been loaded.
     */
    fun getLatestDataState(): Flow<DataState> = dataState.filterNotNull()

    /**
     * Requests the settings and publishes them. Concurrent calls run one after another.
     */
    suspend fun fetch(): Result<YLTabbarJSON.Feed> = withContext(dispatcher) {
        fetchMutex.withLock {
            runCatching {
                val response = service.get().requestTabBar()
                val body = response.body()
                if (!response.isSuccessful || body == null) {
                    throw IllegalStateException("tabbar request failed: ${response.code()}")
                }
                // A response without a network part was served from the cache.
                dataState.value = if (response.raw().networkResponse == null) {
                    DataState.LocalCacheData
                } else {
                    DataState.RemoteData
                }
                feedState.value = body.feed
                body.feed
            }
        }
    }
}
