/*
 * Turns remote favorite calls into Result values, so callers handle failure without try/catch.
 * Layout fetch failures are wrapped without reporting. Add and delete failures are also sent to
 * NewRelic along with the link id.
 */
package li.yapp.sdk.features.favorite.data

import com.newrelic.agent.android.NewRelic
import li.yapp.sdk.features.favorite.data.api.YLFavoriteJSON

class YLFavoriteRepository(
    private val remoteDataSource: YLFavoriteRemoteDataSource
) {
    suspend fun getFavoriteLayout(path: String): Result<YLFavoriteJSON> {
        return try {
            val layout = remoteDataSource.requestFavoriteLayout(path)
            Result.success(layout)
        } catch (e: Exception) {
            // Unlike add and delete, this failure is returned without being reported to NewRelic.
            Result.failure(e)
        }
    }

    /**
     * The data source already catches, reports and wraps errors here, so the result is returned as
     * is.
     */
    suspend fun getFavoriteIds(): Result<List<String>> = remoteDataSource.requestFavoriteIds()

    suspend fun addFavorite(linkId: String): Result<Unit> {
        return try {
            remoteDataSource.addFavorite(linkId)
            Result.success(Unit)
        } catch (e: Exception) {
            NewRelic.recordHandledException(e, mapOf("errorNo" to "202311-172", "data" to linkId))
            Result.failure(e)
        }
    }

    suspend fun deleteFavorite(linkId: String): Result<Unit> {
        return try {
            remoteDataSource.deleteFavorite(linkId)
            Result.success(Unit)
        } catch (e: Exception) {
            NewRelic.recordHandledException(e, mapOf("errorNo" to "202311-173", "data" to linkId))
            Result.failure(e)
        }
    }

    companion object
}
