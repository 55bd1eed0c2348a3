/*
 * Fetches the photo frame layout from the service in a coroutine on the external scope and
 * publishes each outcome through a state flow, which collectors see as a flow of Result over the
 * feed. A success is stored only when its signature differs from the cached one, and a failure
 * always replaces the cache. The null starting value is filtered out, so collectors get nothing
 * until the first request finishes.
 */
package li.yapp.sdk.features.photoframe.data

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import li.yapp.sdk.features.photoframe.data.api.YLPhotoFrameJSON
import li.yapp.sdk.model.api.YLService

class YLPhotoFrameRemoteDataSource(private val service: YLService, private val externalScope: CoroutineScope = GlobalScope) {

    val photoFrameData: Flow<Result<YLPhotoFrameJSON.Feed>>

    private val _photoFrameData: MutableStateFlow<Result<YLPhotoFrameJSON>?> = MutableStateFlow(null)

    init {
        photoFrameData = _photoFrameData.filterNotNull().map { result ->
            result.map { it.feed }
        }
    }

    // The cache is replaced when it is empty, holds a failure, or its signature differs.
    private fun isUpdateCache(json: YLPhotoFrameJSON): Boolean {
        val cache = _photoFrameData.value?.getOrNull() ?: return true

        return cache.signature() != json.signature()
    }

    fun requestLayout(url: String) {
        externalScope.launch {
            // Exceptions from the service call are captured in the Result instead of being thrown
            // in the scope.
            val result = runCatching { service.requestPhotoFrameLayout(url) }

            result.getOrNull()?.let {
                // If the cached and new feeds have the same updated value, nothing is written, so
                // collectors see no repeated layout.
                if (isUpdateCache(it)) {
                    _photoFrameData.value = Result.success(it)
                }
            }

            result.exceptionOrNull()?.let {
                _photoFrameData.value = Result.failure(it)
            }
        }
    }
    companion object {
        private val TAG = this::class.java.simpleName
    }
}
