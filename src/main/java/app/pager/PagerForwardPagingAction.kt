package app.pager

import androidx.compose.foundation.pager.PagerState
import kotlinx.coroutines.CoroutineScope

// Moves the pager one page forward when a next page exists.
class PagerForwardPagingAction(private val pagerState: PagerState) : suspend (CoroutineScope) -> Unit {
  public override suspend fun invoke(scope: CoroutineScope) {
    // The bound check keeps the target index below pageCount, so on the last page or with zero
    // pages nothing scrolls.
    if (pagerState.currentPage + 1 < pagerState.pageCount) {
      pagerState.scrollToPage(pagerState.currentPage + 1)
    }
  }
}
