package li.yapp.sdk.features.coupon.presentation.view

import kotlinx.coroutines.CoroutineScope

/**
 * onViewCreated 内で起動される CoroutineScope ブロック。
 *
 * 動作:
 *   1. fragment の viewModel を取得
 *   2. viewModel.emptyMessageColor を取得
 *   3. emptyMessageColor.collect(EmptyMessageColorCollector(fragment))
 */
class EmptyMessageColorLambda(private val fragment: YLCouponFragment) : suspend (CoroutineScope) -> Unit {
    /**
     * collect suspends until the flow completes, so this block occupies its coroutine for as long
     * as the color flow keeps emitting.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        this.fragment.viewModel.emptyMessageColor.collect(EmptyMessageColorCollector(this.fragment))
    }
}
