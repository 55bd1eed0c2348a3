/*
 * Feeds swipe-enabled values to a callback while the fragment is at least started, but only if the
 * fragment implements ScrollMenuCustomize.
 */
@file:JvmName("ScrollMenuCustomizeKt")

package li.yapp.sdk.features.scrollmenu.presentation.view.interfaces

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.launch

fun Fragment.observeScrollMenuCustomize(onSwipeEnabledValueChanged: suspend (Boolean) -> Unit) = if (this is ScrollMenuCustomize) {
    lifecycleScope.launch {
        // Collection stops below STARTED and starts again from a fresh collect on return.
        repeatOnLifecycle(Lifecycle.State.STARTED) {
            scrollMenuSwipeEnabled.collect { onSwipeEnabledValueChanged(it) }
        }
    }
} else {
    // Other fragments get no collection; null comes back instead of the launched Job.
    null
}
