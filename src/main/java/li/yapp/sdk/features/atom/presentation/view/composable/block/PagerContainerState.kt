/*
 * Exposes a pager to nested atoms as their scroll container: scrolling counts as in progress while
 * the pager or the enclosing container scrolls, and the window bounds are those read when the
 * state was constructed.
 */
package li.yapp.sdk.features.atom.presentation.view.composable.block

import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Rect
import li.yapp.sdk.features.atom.presentation.view.composable.util.AtomScrollableContainerState

internal class PagerContainerState(
    val pagerState: PagerState,
    val scrollableState: AtomScrollableContainerState,
    containerBoundsState: MutableState<Rect>,
) : AtomScrollableContainerState {
    val containerBounds = containerBoundsState.value

    override val isScrollInProgress: Boolean
        get() = pagerState.isScrollInProgress or scrollableState.isScrollInProgress

    override val containerBoundsInWindow: Rect
        get() = containerBounds
}
