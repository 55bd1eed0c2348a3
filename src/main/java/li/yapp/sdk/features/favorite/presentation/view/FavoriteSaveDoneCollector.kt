/*
 * Reloads the fragment's data each time a save-done event arrives; values that are not
 * YLFavoriteSaveDoneEvent throw.
 */
package li.yapp.sdk.features.favorite.presentation.view

import kotlinx.coroutines.flow.FlowCollector

import li.yapp.sdk.event.YLFavoriteSaveDoneEvent

class FavoriteSaveDoneCollector<T>(val fragment: YLFavoriteFragment) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        val it = value as YLFavoriteSaveDoneEvent

        fragment.reloadData()
    }
}
