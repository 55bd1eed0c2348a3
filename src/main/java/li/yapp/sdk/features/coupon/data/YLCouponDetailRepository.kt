/*
 * Serves coupon detail data. Layout loads and coupon use go straight to the remote data source,
 * and their Result is passed through unchanged. The current coupon state is read from
 * YLCouponManager.
 */
package li.yapp.sdk.features.coupon.data

import io.reactivex.Observable
import li.yapp.sdk.features.coupon.data.api.YLCouponDetailJSON
import li.yapp.sdk.features.coupon.domain.YLCoupon
import li.yapp.sdk.features.coupon.domain.YLCouponManager

/** クーポン詳細画面のためのリポジトリです */
class YLCouponDetailRepository(
    private val remoteDataSource: YLCouponDetailRemoteDataSource,
    private val couponManager: YLCouponManager,
) {

    /** 現在のクーポン状態を取得します */
    fun getCoupon(feed: YLCouponDetailJSON.Feed): Observable<YLCoupon> = Observable.create { emitter ->
        when (feed) {
            is YLCouponDetailJSON.Feed.CouponCampaign -> {
                // Only campaign feeds have an ID to look up. Shop cards yield null and skip the
                // lookup.
                feed.couponCampaignId
            }
            is YLCouponDetailJSON.Feed.ShopCard -> null
        }?.let { couponCampaignId ->
            couponManager.get(couponCampaignId)
        }?.let { coupon ->
            emitter.onNext(coupon)
        }
        // Completes in every case, so subscribers get at most one coupon. They get none for shop
        // cards or when the manager returns null.
        emitter.onComplete()
    }

    /** クーポン詳細レイアウトを新たに取得します */
    suspend fun reloadData(couponId: String, params: Map<String, String>): Result<YLCouponDetailJSON> {
        return remoteDataSource.requestLayout(couponId, params)
    }

    /** クーポンを使用します */
    suspend fun useCoupon(couponId: String): Result<Unit> {
        return remoteDataSource.useCoupon(couponId)
    }

    companion object

}
