package li.yapp.sdk.features.coupon.presentation.view

import androidx.fragment.app.Fragment

/**
 * YLCouponFragment 内の viewModels() の ownerProducer として渡す。
 */
class OwnerFragmentProducer(private val fragment: Fragment) : () -> Fragment {
    /**
     * Returns the same fragment on every call, so the fragment is the ViewModel owner.
     */
    override fun invoke(): Fragment {
        return this.fragment
    }
}
