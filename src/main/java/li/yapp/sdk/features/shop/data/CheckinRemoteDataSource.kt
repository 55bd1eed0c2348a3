package li.yapp.sdk.features.shop.data

import li.yapp.sdk.features.shop.data.api.GPSCheckinJSON
import li.yapp.sdk.model.api.YLService

/**
 * GPSチェックインのRemoteDataSource
 */
class CheckinRemoteDataSource(
    private val service: YLService
) {
    suspend fun checkin(id: String, latitude: Double, longitude: Double): GPSCheckinJSON =
        service.checkin(id, latitude.toString(), longitude.toString())
}
