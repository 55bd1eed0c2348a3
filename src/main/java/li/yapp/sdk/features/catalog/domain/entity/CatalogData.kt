package li.yapp.sdk.features.catalog.domain.entity

import li.yapp.sdk.features.catalog.data.api.CatalogJSON

/**
 * カタログ一覧の表示用データ
 */
data class CatalogData(
    val id: String,
    val title: String,
    val entries: List<CatalogJSON.Entry>
)
