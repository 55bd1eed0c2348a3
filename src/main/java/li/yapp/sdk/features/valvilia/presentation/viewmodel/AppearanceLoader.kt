/*
 * Returns the cached detail-view appearance if there is one; otherwise it fetches the appearance
 * for this shop.
 */
package li.yapp.sdk.features.valvilia.presentation.viewmodel

import li.yapp.sdk.features.valvilia.domain.entity.appearance.DetailViewAppearance

internal suspend fun YLValviLiaDetailViewModel.loadAppearance()
    : Result<DetailViewAppearance> {
    return cachedAppearance?.let {
        Result.success(it)
    } ?: appearanceUseCase.get(shopId, shopCode).mapCatching {
        // A null detailView throws here, and mapCatching turns that into a failed Result.
        it.detailView ?: throw IllegalStateException()
    }
}
