/*
 * Resolves CreationExtras in a fixed order and never returns null; the lazy owner is read only
 * when the producer is missing or returns null.
 */
package li.yapp.sdk.features.coupon.presentation.view

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

/**
 * YLCouponFragment 内の viewModels() の extrasProducer として渡す。
 * extrasProducer が無いか null を返した場合は owner の既定値、それも無ければ CreationExtras.Empty。
 */
class CreationExtrasProducer(
    private val extrasProducer: (() -> Any?)?,
    private val ownerLazy: Lazy<ViewModelStoreOwner>
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        var extras: CreationExtras?
        val producer = this.extrasProducer
        if (producer != null) {
            // The nullable cast lets a null result fall through to the owner; a non-null result of
            // another type throws ClassCastException.
            extras = producer.invoke() as CreationExtras?
            if (extras != null) {
                return extras
            }
        }
        val owner = this.ownerLazy.value
        // An owner without HasDefaultViewModelProviderFactory gives no extras, which ends in
        // CreationExtras.Empty.
        val vmFactory = if (owner is HasDefaultViewModelProviderFactory) owner else null
        extras = vmFactory?.defaultViewModelCreationExtras
        return extras ?: CreationExtras.Empty
    }
}
