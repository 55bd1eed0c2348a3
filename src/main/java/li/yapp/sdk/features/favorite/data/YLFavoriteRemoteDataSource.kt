/*
 * Wraps YLService calls for the favorites feature. The layout fetch and add/delete pass straight
 * through, while the favorite-id fetch turns the response body into a list of ids. Only the id
 * fetch catches exceptions: it reports them to NewRelic and returns a failed Result, while the
 * other methods let exceptions reach the caller.
 */
package li.yapp.sdk.features.favorite.data

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.newrelic.agent.android.NewRelic
import li.yapp.sdk.features.favorite.data.api.YLFavoriteJSON
import li.yapp.sdk.model.api.YLService
import java.lang.reflect.Type

class YLFavoriteRemoteDataSource(
    private val service: YLService,
    private val gson: Gson
) {
    suspend fun requestFavoriteLayout(path: String): YLFavoriteJSON {
        return service.requestFavoriteLayout(path)
    }

    suspend fun requestFavoriteIds(): Result<List<String>> {
        return try {
            val bodyString = service.requestFavoriteIds().body()
            // A null or empty body becomes an empty list without calling Gson.
            if (bodyString.isNullOrEmpty()) {
                Result.success(emptyList())
            } else {
                // The body is parsed as a JSON object mapping id to Boolean, and only its keys are
                // kept, so {"a":true,"b":false} yields ["a","b"].
                val type: Type = object : TypeToken<Map<String, Boolean>>() {}.type
                val resultMap: Map<String, Boolean> = gson.fromJson(bodyString, type)
                Result.success(resultMap.keys.toList())
            }
        } catch (e: Exception) {
            NewRelic.recordHandledException(e, mapOf("errorNo" to "202311-171"))
            Result.failure(e)
        }
    }

    suspend fun addFavorite(linkId: String) {
        service.postFavorite(linkId)
    }

    suspend fun deleteFavorite(linkId: String) {
        service.deleteFavorite(linkId)
    }
}
