/*
 * Turns catalog fetches from CatalogRemoteDataSource into Result values, so callers handle
 * failures without catching exceptions.
 */
package li.yapp.sdk.features.catalog.data

import li.yapp.sdk.features.catalog.data.api.CatalogDetailJSON
import li.yapp.sdk.features.catalog.data.api.CatalogMapper
import li.yapp.sdk.features.catalog.domain.entity.CatalogData

/**
 * カタログ情報取得リポジトリ
 */
class CatalogRepository(
    private val remoteDataSource: CatalogRemoteDataSource,
    private val mapper: CatalogMapper,
) {

    suspend fun fetchCatalog(catalogId: String): Result<CatalogData> {
        return try {
            // The catalog JSON is mapped to CatalogData here, while fetchCatalogDetail returns its
            // JSON unmapped; an exception from the fetch or the mapper becomes Result.failure.
            Result.success(mapper.mapToEntity(remoteDataSource.fetchCatalog(catalogId)))
        } catch (e: Exception) {
            Result.failure(e)
        }
    }

    suspend fun fetchCatalogDetail(catalogId: String): Result<CatalogDetailJSON> = try {
        Result.success(remoteDataSource.fetchCatalogDetail(catalogId))
    } catch (e: Exception) {
        Result.failure(e)
    }
}
