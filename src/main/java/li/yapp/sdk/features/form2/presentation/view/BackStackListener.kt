package li.yapp.sdk.features.form2.presentation.view

import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.FragmentManager

/**
 * The form handles the back key only while its child screens have a back stack.
 */
internal class BackStackListener(
    private val callback: OnBackPressedCallback,
    private val fragment: Form2Fragment,
) : FragmentManager.OnBackStackChangedListener {
    override fun onBackStackChanged() {
        callback.isEnabled = fragment.childFragmentManager.backStackEntryCount > 0
    }
}
