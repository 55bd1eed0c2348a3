/*
 * Gives a nested scroll container's children a combined view: bounds limited to where the
 * container and the enclosing one overlap, and scrolling when either of them is.
 */
package li.yapp.sdk.features.atom.presentation.view.composable.block

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Rect
import li.yapp.sdk.features.atom.presentation.view.composable.util.AtomScrollableContainerState

class InnerScrollableContainerState(
    private val delegate: AtomScrollableContainerState,
    private val scrollState: LazyListState,
    bounds: MutableState<Rect>,
) : AtomScrollableContainerState {
    /**
     * Computed once at construction, so later changes to bounds are not seen; a new instance is
     * needed to pick them up.
     */
    override val containerBoundsInWindow = bounds.value.intersect(
        delegate.containerBoundsInWindow
    )

    /**
     * Read live on each access; the non-short-circuit or reads both states every time.
     */
    override val isScrollInProgress: Boolean
        get() = scrollState.isScrollInProgress or delegate.isScrollInProgress
}
