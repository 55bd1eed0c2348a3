/*
 * Picks the ViewModelProvider.Factory for a view model: it uses the owner's default factory when
 * the owner provides one, and otherwise the fragment's own default factory.
 */
package li.yapp.sdk.features.coupon.presentation.view

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

/**
 * YLCouponFragment 内の viewModels() の factoryProducer として渡す。
 * owner の既定 Factory が無ければ fragment の既定 Factory を使う。
 */
class ViewModelFactoryProducer(
    private val fragment: Fragment,
    private val ownerLazy: Lazy<ViewModelStoreOwner>
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        val owner: ViewModelStoreOwner = this.ownerLazy.value
        // An owner that is only a ViewModelStoreOwner yields null here, so the fragment's factory
        // is returned.
        val vmFactory: HasDefaultViewModelProviderFactory? = if (owner is HasDefaultViewModelProviderFactory) owner else null
        return vmFactory?.defaultViewModelProviderFactory ?: this.fragment.defaultViewModelProviderFactory
    }
}
