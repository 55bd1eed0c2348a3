package li.yapp.sdk.features.valvilia.data

import com.newrelic.agent.android.NewRelic
import li.yapp.sdk.features.valvilia.data.api.AppearanceResponse
import li.yapp.sdk.features.valvilia.data.api.ProductListResponse
import li.yapp.sdk.features.valvilia.data.api.ProductResponse
import li.yapp.sdk.features.valvilia.data.api.QueryParamsResponse
import li.yapp.sdk.model.api.YLService

/**
 * Calls the EC Connect APIs. Errors come back as failed Results and are reported to New Relic
 * with the requested path.
 */
class YLValviLiaRemoteDataSource(
    private val service: YLService
) {
    suspend fun requestAppearance(path: String): Result<AppearanceResponse> =
        request(path, "202311-161") { service.requestValviLiaAppearance(path) }

    /**
     * queryParamSelections is appended to the path as its query string when not empty.
     */
    suspend fun requestProductList(path: String, queryParamSelections: String): Result<ProductListResponse> {
        val url = if (queryParamSelections.isEmpty()) path else "$path?$queryParamSelections"
        return request(url, "202311-163") { service.requestValviLiaProductList(url) }
    }

    suspend fun requestQueryParams(path: String): Result<QueryParamsResponse> =
        request(path, "202311-164") { service.requestValviLiaQueryParams(path) }

    suspend fun requestProductDetail(path: String): Result<ProductResponse> =
        request(path, "202311-165") { service.requestValviLiaProduct(path) }

    private suspend fun <T> request(path: String, errorNo: String, block: suspend () -> T): Result<T> =
        try {
            Result.success(block())
        } catch (e: Exception) {
            NewRelic.recordHandledException(e, mapOf("errorNo" to errorNo, "data" to path))
            Result.failure(e)
        }

    companion object
}
