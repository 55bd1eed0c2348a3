/*
 * Forwards a fragment's progress and progress-bar visibility flows to its host activity,
 * collecting each flow in its own coroutine under the receiver scope.
 */
package li.yapp.sdk.features.webview.presentation.view

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import li.yapp.sdk.core.presentation.view.YLMainActivity

internal fun CoroutineScope.setupMainActivityProgressBar(
    fragment: YLCustomDetailFragment
) {
    // Separate launches are needed because collect suspends, so a second collect in the same
    // coroutine would wait until the first flow completes.
    launch {
        fragment.progressFlow.collect { progress ->
            (fragment.activity as? YLMainActivity)?.changeProgress(progress)
        }
    }
    launch {
        fragment.visibleProgressBarFlow.collect { visible ->
            (fragment.activity as? YLMainActivity)?.changeVisibleProgressBar(visible)
        }
    }
}
