/*
 * Wraps the coupon service calls so that failures come back as Result values instead of
 * exceptions. Each failure is first reported to NewRelic with a fixed error number and the coupon
 * ID.
 */
package li.yapp.sdk.features.coupon.data

import com.newrelic.agent.android.NewRelic
import li.yapp.sdk.features.coupon.data.api.YLCouponDetailJSON
import li.yapp.sdk.model.api.YLService
import retrofit2.HttpException

/** クーポン詳細画面のためのリモートデータソースです */
class YLCouponDetailRemoteDataSource(
    private val service: YLService,
) {

    /** クーポン詳細レイアウトを新たに取得します */
    suspend fun requestLayout(
        couponId: String,
        params: Map<String, String>
    ): Result<YLCouponDetailJSON> = try {
        // Any Exception thrown by the request, whether from the network or HTTP, is caught below
        // and turned into Result.failure.
        val layout = service.requestCouponDetailLayout(couponId, query = params)
        Result.success(layout)
    } catch (e: Exception) {
        NewRelic.recordHandledException(
            e,
            mapOf(
                "errorNo" to "202311-151",
                "data" to couponId,
            )
        )
        Result.failure(e)
    }

    /** クーポンを使用します */
    suspend fun useCoupon(couponId: String): Result<Unit> = try {
        // Success carries only Unit, and the response content is not used.
        service.useCoupon(couponId)
        Result.success(Unit)
    } catch (e: Exception) {
        if (e is HttpException) {
            e.response()?.errorBody()?.string()
        }
        NewRelic.recordHandledException(
            e,
            mapOf(
                "errorNo" to "202311-152",
                "data" to couponId,
            )
        )
        Result.failure(e)
    }

    companion object

}
