/*
 * Shows each emitted mode as a message, collecting only while the fragment is resumed and
 * restarting collection on every resume.
 */
package pointcard

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

import li.yapp.sdk.features.point2.presentation.view.YLPointCardFragment

suspend fun observeModeCoroutine(fragment: YLPointCardFragment) {
    fragment.repeatOnLifecycle(Lifecycle.State.RESUMED) {
        fragment.viewModel.mode.collect {
            fragment.showMessage(it)
        }
    }
}
