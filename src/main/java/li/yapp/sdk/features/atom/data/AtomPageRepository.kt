package li.yapp.sdk.features.atom.data

import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import li.yapp.sdk.core.domain.util.Cacheable
import li.yapp.sdk.features.atom.data.api.AtomLayoutJSON
import li.yapp.sdk.features.atom.data.api.AtomPropertyJSON
import li.yapp.sdk.features.atom.data.api.mapper.LayoutMapper
import li.yapp.sdk.features.atom.domain.entity.page.BasicPage

/**
 * Atomのページ取得のRepository
 *
 * The last layout and properties fetched for each page are kept in memory, so a page that fails
 * to load is built from them and marked as cached.
 */
class AtomPageRepository(
    private val layoutRemoteDataSource: AtomLayoutRemoteDataSource,
    private val propertyRemoteDataSource: AtomPropertyRemoteDataSource,
    private val layoutMapper: LayoutMapper
) {
    private val cache = ConcurrentHashMap<String, Pair<AtomLayoutJSON, AtomPropertyJSON>>()

    /**
     * The layout and the properties are fetched in parallel. Without a kept copy, the failure of
     * either one is returned as it is.
     */
    suspend fun getPage(atomId: String): Result<Cacheable<BasicPage>> {
        val result = runCatching {
            coroutineScope {
                val layout = async { layoutRemoteDataSource.getLayout(atomId) }
                val property = async { propertyRemoteDataSource.getProperty(atomId) }
                layout.await() to property.await()
            }
        }
        return result.fold(
            onSuccess = { jsons ->
                cache[atomId] = jsons
                runCatching { Cacheable.valueOf(layoutMapper.mapToPage(jsons.first, jsons.second, true)) }
            },
            onFailure = { cause ->
                val cached = cache[atomId] ?: return Result.failure(cause)
                runCatching { Cacheable.cacheValueOf(layoutMapper.mapToPage(cached.first, cached.second, false)) }
            }
        )
    }
}
