/*
 * Runs CouponListRefreshCoroutine for the fragment on the main dispatcher each time a
 * favorite-save-done event arrives.
 */
package li.yapp.sdk.features.coupon.presentation.view

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext
import li.yapp.sdk.event.YLFavoriteSaveDoneEvent

/**
 * [YLFavoriteSaveDoneEvent] の collector。
 * 受信ごとに Dispatchers.Main 上で [CouponListRefreshCoroutine] を実行する。
 */
class FavoriteSaveDoneCollector(private val fragment: YLCouponFragment) : FlowCollector<YLFavoriteSaveDoneEvent> {
    override suspend fun emit(value: YLFavoriteSaveDoneEvent) {
        // The event itself is not passed on, and each emission suspends until the refresh block
        // completes.
        withContext(Dispatchers.Main, CouponListRefreshCoroutine(this.fragment, null) as suspend CoroutineScope.() -> Unit)
    }
}
