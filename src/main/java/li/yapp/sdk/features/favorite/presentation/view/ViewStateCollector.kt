/*
 * Routes each view model UI state to the fragment: success data is displayed and an error shows
 * the reload snackbar.
 */
package li.yapp.sdk.features.favorite.presentation.view

import kotlinx.coroutines.flow.FlowCollector

import li.yapp.sdk.features.favorite.presentation.viewmodel.FavoriteViewModel

class ViewStateCollector<T>(val fragment: YLFavoriteFragment): FlowCollector<T> {
    override suspend fun emit(value: T) {
        val it = value as FavoriteViewModel.UiState
        // Any other UiState is ignored, and a non-UiState value throws when cast.
        when (it) {
            is FavoriteViewModel.UiState.Success -> {
                fragment.setData(it.data)
            }
            is FavoriteViewModel.UiState.Error -> {
                fragment.showReloadDataErrorSnackbar()
            }
            else -> {}
        }
    }
}
