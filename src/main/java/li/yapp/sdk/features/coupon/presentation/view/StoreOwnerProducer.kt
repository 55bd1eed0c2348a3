/*
 * Casts each result of the untyped producer to ViewModelStoreOwner; a null or other-typed result
 * throws.
 */
package li.yapp.sdk.features.coupon.presentation.view

import androidx.lifecycle.ViewModelStoreOwner

/**
 * ownerProducer の結果を ViewModelStoreOwner として返す。
 */
class StoreOwnerProducer(private val ownerProducer: () -> Any?) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner {
        return this.ownerProducer.invoke() as ViewModelStoreOwner
    }
}
