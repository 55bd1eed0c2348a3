/*
 * Repository that callers use instead of the remote data source and coupon manager. reloadData and
 * useCoupon forward their arguments unchanged. getCoupon wraps the manager's synchronous build in
 * an RxJava Single, so it runs at subscription time on the subscriber's scheduler.
 */
package li.yapp.sdk.features.coupon.data

import io.reactivex.Observable
import io.reactivex.Single
import li.yapp.sdk.features.coupon.data.api.YLCouponJSON
import li.yapp.sdk.features.coupon.domain.YLCoupon
import li.yapp.sdk.features.coupon.domain.YLCouponManager
import java.util.Date

class YLCouponRepository(
    private val remoteDataSource: YLCouponRemoteDataSource,
    private val couponManager: YLCouponManager
) {

    fun reloadData(url: String, queryMap: Map<String, String>): Observable<YLCouponJSON> {
        return remoteDataSource.requestLayout(url, queryMap)
    }

    /**
     * The coupon is built only when the returned Single is subscribed, not when this is called.
     */
    fun getCoupon(entry: YLCouponJSON.Entry, date: Date): Single<YLCoupon> {
        // Each subscription calls couponManager.getCoupon again. Anything it throws inside create
        // is delivered to the subscriber through onError rather than thrown to the caller.
        return Single.create<YLCoupon> { emitter ->
            emitter.onSuccess(couponManager.getCoupon(entry, date))
        }
    }

    /**
     * By this point, failures are already recorded and wrapped by the data source.
     */
    suspend fun useCoupon(data: String): Result<Unit> = remoteDataSource.useCoupon(data)

    companion object
}
