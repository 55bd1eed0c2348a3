package li.yapp.sdk.features.coupon.presentation.view

import kotlinx.coroutines.flow.FlowCollector

/**
 * emptyMessageColor の collector。
 *
 * 値: 色の Int 値
 * 動作: binding.emptyMessage.setTextColor(Int)
 */
class EmptyMessageColorCollector(private val fragment: YLCouponFragment) : FlowCollector<Int> {
    /**
     * This assumes the fragment's binding is available, so collection must only run while the view
     * exists.
     */
    override suspend fun emit(value: Int) {
        this.fragment.binding.emptyMessage.setTextColor(value)
    }
}
