/*
 * Callbacks of the product detail pages, beyond the toolbar cell's callback: a page gained focus
 * (with the page count), a page was tapped, or entries were loaded for a URL.
 */
package li.yapp.sdk.features.catalog.presentation.view

import li.yapp.sdk.features.catalog.data.api.CatalogDetailJSON
import li.yapp.sdk.features.catalog.domain.entity.YLProductDetailToolbarCell

/**
 * Events of the product pages of the product detail screen.
 */
interface YLProductDetailItemDelegate : YLProductDetailToolbarCell.Callback {
    fun productDetailItemDidFocus(entry: CatalogDetailJSON.Entry, detailItemCount: Int)
    fun productDetailItemDidClick(entry: CatalogDetailJSON.Entry)
    fun productDetailItemDidLoad(urString: String, entries: List<CatalogDetailJSON.Entry>)
}
