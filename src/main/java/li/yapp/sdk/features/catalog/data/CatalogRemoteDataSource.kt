/*
 * Thin suspend wrapper over YLService: each call passes the catalog id straight through and
 * returns the raw JSON model, with no mapping or error handling, so exceptions reach the caller.
 */
package li.yapp.sdk.features.catalog.data

import li.yapp.sdk.features.catalog.data.api.CatalogDetailJSON
import li.yapp.sdk.features.catalog.data.api.CatalogJSON
import li.yapp.sdk.model.api.YLService

/**
 * カタログ情報取得のRemoteDataSource
 * YLService を使用してカタログ情報を取得する
 */
class CatalogRemoteDataSource(
    private val service: YLService
) {
    suspend fun fetchCatalog(catalogId: String): CatalogJSON {
        return service.getCatalog(catalogId)
    }

    suspend fun fetchCatalogDetail(catalogId: String): CatalogDetailJSON {
        return service.getCatalogDetail(catalogId)
    }
}
