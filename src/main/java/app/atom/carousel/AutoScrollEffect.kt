/*
 * Waits the blueprint's auto-scroll delay, then advances the carousel one page if the scope is
 * still active and auto-scroll is still enabled.
 */
package app.atom.carousel

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import li.yapp.sdk.features.atom.presentation.entity.block.CarouselBlockViewBlueprint
import li.yapp.sdk.features.atom.presentation.view.composable.block.PagerScroller

suspend fun AutoScrollEffect(
    scope: CoroutineScope,
    blueprint: CarouselBlockViewBlueprint,
    autoScrollState: MutableState<Boolean>,
    scrollerState: MutableState<PagerScroller?>,
) {
    // The delay is scaled by 1000 into milliseconds, so 2.5 becomes 2500 ms.
    delay((blueprint.animationSettings.autoScrollDelay * 1000).toLong())
    if (!scope.isActive) {
        return
    }
    // The flag is read after the wait, so turning it off during the delay stops this scroll.
    val isEnabled = autoScrollState.value
    if (!isEnabled) {
        return
    }
    val scroller = scrollerState.value
    scroller?.animateScrollToNext()
}
