/*
 * Always returns the same fragment given at construction.
 */
package li.yapp.sdk.features.favorite.presentation.view

import androidx.fragment.app.Fragment

import kotlin.jvm.functions.Function0

class FragmentProvider(val fragment: Fragment) : Function0<Fragment> {
    override fun invoke(): Fragment {
        return fragment
    }
}
