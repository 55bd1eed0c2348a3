/*
 * Gives the ViewModelStore of the lazily resolved owner, so the view model lives in that owner's
 * store.
 */
package li.yapp.sdk.features.coupon.presentation.view

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

/**
 * YLCouponFragment 内の viewModels() の storeProducer として渡す。
 */
class ViewModelStoreProducer(private val ownerLazy: Lazy<ViewModelStoreOwner>) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return this.ownerLazy.value.viewModelStore
    }
}
