/*
 * Passes catalog requests straight to CatalogRepository. A list URL gives CatalogData and a detail
 * URL gives the detail JSON, each returned as a Result for the caller to check.
 */
package li.yapp.sdk.features.catalog.domain.usecase

import li.yapp.sdk.features.catalog.data.CatalogRepository
import li.yapp.sdk.features.catalog.data.api.CatalogDetailJSON
import li.yapp.sdk.features.catalog.domain.entity.CatalogData

/**
 * カタログのユースケース
 */
class CatalogUseCase(
    private val repository: CatalogRepository
) {
    suspend fun getCatalog(url: String): Result<CatalogData> = repository.fetchCatalog(url)

    suspend fun getCatalogDetail(url: String): Result<CatalogDetailJSON> = repository.fetchCatalogDetail(url)
}
