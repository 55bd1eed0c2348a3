package li.yapp.sdk.core.presentation.extension

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

/**
 * Register a callback to be invoked when this Fragment is detached.
 * After the calling callback, it is unregistered.
 *
 * @param onFragmentDetached Called when this Fragment is detached.
 */
inline fun Fragment.doOnFragmentDetached(crossinline onFragmentDetached: () -> Unit) {
    // Keeps a reference to the fragment because inside the callback object "this" means the
    // callback.
    val fragment = this
    parentFragmentManager.registerFragmentLifecycleCallbacks(
        object : FragmentManager.FragmentLifecycleCallbacks() {
            override fun onFragmentDetached(fm: FragmentManager, f: Fragment) {
                // The manager reports every fragment it holds, so only this fragment's detach
                // fires the callback.
                if (f == fragment) {
                    // Unregistering first makes the callback run at most once.
                    fragment.parentFragmentManager.unregisterFragmentLifecycleCallbacks(this)
                    onFragmentDetached()
                }
            }
        },
        false,
    )
}
