/*
 * Fetches PR search results for a query from YLService and wraps them in a Result.
 */
package li.yapp.sdk.features.news.data

import li.yapp.sdk.features.news.data.api.YLPrSearchResultJSON
import li.yapp.sdk.model.api.YLService

class YLPrSearchRepository(private val service: YLService){

    suspend fun reloadData(query: String): Result<YLPrSearchResultJSON>{
        return try {
            Result.success(service.requestPRSearchResult(query))
        }catch (e: Exception){
            Result.failure(e)
        }
    }

    companion object{
    }

}
