/*
 * Shares the window bounds and scroll state of the enclosing scrollable container through a static
 * composition local; when nothing provides one, a fallback reports that no scroll is in progress.
 */
package li.yapp.sdk.features.atom.presentation.view.composable.util

import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.geometry.Rect

/**
 * Provides information about the enclosing scrollable container.
 */
interface AtomScrollableContainerState {
    val containerBoundsInWindow: Rect
    val isScrollInProgress: Boolean
}

val LocalAtomScrollableContainerState = staticCompositionLocalOf<AtomScrollableContainerState> {
    object : AtomScrollableContainerState {
        override val containerBoundsInWindow: Rect
            get() = containerBounds

        override val isScrollInProgress: Boolean
            get() = false

        /**
         * Without a provider, the container bounds are Rect.Zero, an empty rectangle at the window
         * origin.
         */
        private val containerBounds = Rect.Zero
    }
}
