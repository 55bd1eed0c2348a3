/*
 * Runs a GPS check-in by passing the check-in id and coordinates straight to the repository.
 */
package li.yapp.sdk.features.shop.domain.usecase

import li.yapp.sdk.features.shop.data.CheckinRepository
import li.yapp.sdk.features.shop.domain.entity.CheckinShopData

/**
 * GPSチェックインのユースケース
 */
class CheckinUseCase(
    private val repository: CheckinRepository
) {
    /**
     * Success or failure comes unchanged from CheckinRepository.checkin.
     */
    suspend fun checkin(id: String, latitude: Double, longitude: Double): Result<List<CheckinShopData>> =
        repository.checkin(id, latitude, longitude)
}
