/*
 * Animates the carousel to the previous page through the current scroller, and does nothing while
 * no scroller is set.
 */
package app.atom.carousel

import androidx.compose.runtime.MutableState
import li.yapp.sdk.features.atom.presentation.view.composable.block.PagerScroller

suspend fun ScrollToPrevEffect(
    scrollerState: MutableState<PagerScroller?>,
) {
    val scroller = scrollerState.value
    scroller?.animateScrollToPrev()
}
