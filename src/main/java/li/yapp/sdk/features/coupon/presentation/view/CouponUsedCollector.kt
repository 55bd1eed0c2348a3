/*
 * Runs CouponUsedUpdateCoroutine for the fragment on the main dispatcher each time a coupon-used
 * event arrives.
 */
package li.yapp.sdk.features.coupon.presentation.view

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext
import li.yapp.sdk.event.YLCouponUsedEvent

/**
 * [YLCouponUsedEvent] の collector。
 * 受信ごとに Dispatchers.Main 上で [CouponUsedUpdateCoroutine] を実行する。
 */
class CouponUsedCollector(private val fragment: YLCouponFragment) : FlowCollector<YLCouponUsedEvent> {
    override suspend fun emit(value: YLCouponUsedEvent) {
        // emit suspends until this block finishes, so the flow waits for each update before the
        // next event.
        withContext(Dispatchers.Main, CouponUsedUpdateCoroutine(this.fragment, value, null) as suspend CoroutineScope.() -> Unit)
    }
}
