/*
 * Flips a coupon's favorite flag by writing the negation of its current state, then emits events
 * on success or reports an error through the callback on failure.
 */
package li.yapp.sdk.features.coupon.presentation.viewmodel

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import li.yapp.sdk.event.EventSingleton
import li.yapp.sdk.event.YLFavoriteSaveDoneEvent
import li.yapp.sdk.features.coupon.domain.YLCouponDetailCell

suspend fun YLCouponDetailViewModel.switchFavorite(cell: YLCouponDetailCell) {
    val isFavorite = isFavorite(cell.coupon.id)
    val result = favoriteUseCase.setFavorite(cell.coupon.id, !isFavorite)

    if (result.isSuccess) {
        // The favorite event is sent only when the coupon was just added, not when it was removed.
        if (!isFavorite) {
            sendFavoriteEvent()
        }
        viewModelScope.launch { saveFavoriteEvent() }
    }
    result.exceptionOrNull()?.let {
        callback?.showFavoriteErrorMessage()
    }
}

private suspend fun saveFavoriteEvent() {
    EventSingleton.savedFavorites.produceEvent(YLFavoriteSaveDoneEvent())
}
