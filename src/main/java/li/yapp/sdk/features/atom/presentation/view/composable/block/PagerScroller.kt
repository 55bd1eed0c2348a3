package li.yapp.sdk.features.atom.presentation.view.composable.block

import androidx.compose.animation.core.tween
import androidx.compose.foundation.gestures.animateScrollBy
import androidx.compose.foundation.pager.PagerState
import kotlinx.coroutines.Job
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlin.math.abs

/**
 * Allows for smooth scroll animations when PagerState is used.
 *
 * @property pagerState the PagerState that will be asked to scroll when animating
 * @property itemWidthPx the width of an item inside of the pager in px
 * @property itemSpacingPx the spacing between items inside of the pager in px
 * @property durationMillis the amount of milliseconds that the animation should last
 */
data class PagerScroller(
    val pagerState: PagerState,
    val itemWidthPx: Float,
    val itemSpacingPx: Float,
    val durationMillis: Int,
) {
    private var job: Job? = null

    suspend fun animateScrollToNext() {
        // Cancels a pending snap from an earlier call, so it cannot jump the pager partway through
        // this new animation.
        job?.cancel()

        val fraction = pagerState.currentPageOffsetFraction
        // Covers the rest of the current item plus one gap. For example, with fraction 0.25, width
        // 300 and spacing 20, the scroll is 0.75 * 300 + 20 = 245 px forward.
        val scrollDistance = (1f - fraction) * itemWidthPx + itemSpacingPx
        pagerState.animateScrollBy(
            value = scrollDistance,
            animationSpec = tween(durationMillis)
        )
        // coroutineScope waits for the launched job, so this call returns only after the delay and
        // any snap have finished.
        coroutineScope {
            // once the animation time has passed, snap to the current page if it was left between pages
            job = launch {
                delay(durationMillis.toLong())
                if (abs(pagerState.currentPageOffsetFraction) > 0) {
                    pagerState.scrollToPage(pagerState.currentPage, 0f)
                }
            }
        }
    }

    suspend fun animateScrollToPrev() {
        job?.cancel()

        val fraction = pagerState.currentPageOffsetFraction
        // Mirrors the forward case with a negative distance. For example, with fraction -0.25,
        // width 300 and spacing 20, the scroll is -(0.75 * 300 + 20) = -245 px.
        val scrollDistance = -((fraction + 1f) * itemWidthPx + itemSpacingPx)
        pagerState.animateScrollBy(
            value = scrollDistance,
            animationSpec = tween(durationMillis)
        )
        coroutineScope {
            // once the animation time has passed, snap to the current page if it was left between pages
            job = launch {
                delay(durationMillis.toLong())
                if (abs(pagerState.currentPageOffsetFraction) > 0) {
                    pagerState.scrollToPage(pagerState.currentPage, 0f)
                }
            }
        }
    }
}
