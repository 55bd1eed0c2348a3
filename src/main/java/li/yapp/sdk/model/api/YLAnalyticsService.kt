/*
 * One suspend Retrofit call that POSTs a YLAnalyticsRequest body to the base URL's root path.
 */
package li.yapp.sdk.model.api

import li.yapp.sdk.model.gson.YLAnalyticsRequest
import retrofit2.http.Body
import retrofit2.http.POST

interface YLAnalyticsService {
    //
    // Analytics
    //

    /**
     * 集計データ送信
     */
    @POST("/")
    suspend fun sendTrankingInfo(@Body trackRequest: YLAnalyticsRequest)
}
