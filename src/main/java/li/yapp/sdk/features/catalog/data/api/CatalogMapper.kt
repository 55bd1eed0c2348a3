/*
 * Turns parsed catalog list JSON into CatalogData by taking the feed's id, title and entries.
 */
package li.yapp.sdk.features.catalog.data.api

import li.yapp.sdk.features.catalog.domain.entity.CatalogData

/**
 * カタログ一覧のJSONを表示用のデータに変換する
 */
class CatalogMapper {
    /**
     * The entry list is passed on as is, not copied.
     */
    fun mapToEntity(json: CatalogJSON): CatalogData = CatalogData(
        id = json.feed.id,
        title = json.feed.title,
        entries = json.feed.entry
    )
}
