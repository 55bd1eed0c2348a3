/*
 * Watches the pager's current page and stores the matching item index in currentItemState. While
 * auto-scroll is enabled, it starts a delayed auto-advance after every page change. The work runs
 * until the caller's coroutine is cancelled.
 */
package app.atom.carousel

import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshotFlow
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import li.yapp.sdk.features.atom.presentation.entity.block.CarouselBlockViewBlueprint
import li.yapp.sdk.features.atom.presentation.view.composable.block.PagerScroller
import li.yapp.sdk.features.atom.presentation.view.composable.block.pagePositionToItemPosition

suspend fun InnerCarouselEffect(
    scope: CoroutineScope,
    pagerState: PagerState,
    initialPage: Int,
    content: CarouselBlockViewBlueprint.Content,
    currentItemState: MutableState<Int>,
    autoScrollState: MutableState<Boolean>,
    blueprint: CarouselBlockViewBlueprint,
    scrollerState: MutableState<PagerScroller?>,
) {
    // snapshotFlow emits the current page first and then each distinct change, so the block runs
    // once per page change.
    snapshotFlow { pagerState.currentPage }
        .collect { page ->
            val itemCount = content.items.size
            // The raw page is turned into an item index using initialPage and itemCount. The index
            // is stored even when auto-scroll is off.
            val currentItem = pagePositionToItemPosition(
                page,
                initialPage,
                itemCount,
            )
            currentItemState.value = currentItem
            val isEnabled = autoScrollState.value
            if (!isEnabled) {
                return@collect
            }
            // Each page change launches a separate auto-scroll coroutine. That coroutine passes
            // itself as scope, so its isActive check follows its own job.
            scope.launch {
                AutoScrollEffect(
                    scope = this,
                    blueprint = blueprint,
                    autoScrollState = autoScrollState,
                    scrollerState = scrollerState,
                )
            }
        }
}
