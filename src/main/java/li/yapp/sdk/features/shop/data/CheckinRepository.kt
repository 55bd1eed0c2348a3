package li.yapp.sdk.features.shop.data

import com.newrelic.agent.android.NewRelic
import li.yapp.sdk.features.shop.data.api.mapper.CheckinMapper
import li.yapp.sdk.features.shop.domain.entity.CheckinShopData

/**
 * GPSチェックインのリポジトリ
 */
class CheckinRepository(
    private val remoteDataSource: CheckinRemoteDataSource,
    private val mapper: CheckinMapper
) {
    /**
     * The shops near the location that can be checked in at; failures are reported and returned
     * as a failed Result.
     */
    suspend fun checkin(id: String, latitude: Double, longitude: Double): Result<List<CheckinShopData>> = try {
        Result.success(mapper.mapToEntity(remoteDataSource.checkin(id, latitude, longitude)))
    } catch (e: Exception) {
        NewRelic.recordHandledException(e, mapOf("errorNo" to "202311-191", "data" to id))
        Result.failure(e)
    }
}
