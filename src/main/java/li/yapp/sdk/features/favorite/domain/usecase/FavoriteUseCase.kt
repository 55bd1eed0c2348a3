/*
 * Passes favourite-ID, layout and toggle calls to the repository, returning its Result values
 * unchanged.
 */
package li.yapp.sdk.features.favorite.domain.usecase

import li.yapp.sdk.features.favorite.data.YLFavoriteRepository
import li.yapp.sdk.features.favorite.data.api.YLFavoriteJSON

/**
 * お気に入りのユースケースです.
 */
class FavoriteUseCase(
    private val repository: YLFavoriteRepository
) {
    suspend fun getFavoriteIds(): Result<List<String>> =
        repository.getFavoriteIds()

    suspend fun getFavoriteLayout(id: String): Result<YLFavoriteJSON> =
        repository.getFavoriteLayout(id)

    /**
     * A false flag deletes the favourite and true adds it, so callers pass the desired final
     * state.
     */
    suspend fun setFavorite(id: String, isFavorite: Boolean): Result<Unit> =
        if (isFavorite.not())
            repository.deleteFavorite(id)
        else
            repository.addFavorite(id)
}
