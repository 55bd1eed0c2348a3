/*
 * Returns the favorite use case's list of ids, passing its success or failure through unchanged.
 */
package li.yapp.sdk.features.valvilia.presentation.viewmodel

internal suspend fun YLValviLiaDetailViewModel.loadFavoriteIds()
    : Result<List<String>> {
    return favoriteUseCase.getFavoriteIds()
}
