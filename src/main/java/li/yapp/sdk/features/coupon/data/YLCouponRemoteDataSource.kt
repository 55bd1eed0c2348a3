/*
 * Wraps the two coupon service calls used by the coupon feature. requestLayout passes the layout
 * request straight through as an Observable. useCoupon runs the suspend call and turns its outcome
 * into a Result. Any exception is recorded with NewRelic, together with the submitted data, before
 * it comes back as a failure.
 */
package li.yapp.sdk.features.coupon.data

import com.newrelic.agent.android.NewRelic
import li.yapp.sdk.features.coupon.data.api.YLCouponJSON
import li.yapp.sdk.model.api.YLService
import io.reactivex.Observable
import retrofit2.HttpException

class YLCouponRemoteDataSource(
    private val service: YLService
) {

    fun requestLayout(url: String, queryMap: Map<String, String>): Observable<YLCouponJSON> {
        return service.requestCouponLayout(url, queryMap)
    }

    suspend fun useCoupon(data: String): Result<Unit> {
        return try {
            service.useCoupon(data)
            // This line is reached only if service.useCoupon returns without throwing, and
            // whatever it returns is discarded.
            return Result.success(Unit)
        } catch (e: Exception) {
            // Read the error body of an HTTP failure before reporting it
            if (e is HttpException) {
                e.response()?.errorBody()?.string()
            }

            NewRelic.recordHandledException(
                e,
                mapOf("errorNo" to "202311-153", "data" to data)
            )
            // The caller receives the same exception object that was recorded, so it can still
            // inspect HttpException details.
            Result.failure(e)
        }
    }

    companion object
}
