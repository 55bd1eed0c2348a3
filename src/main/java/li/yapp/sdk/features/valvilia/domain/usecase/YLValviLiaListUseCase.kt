/*
 * Turns repository search results into list cells and passes the query-parameter lookup through.
 * searchGoodsList builds the full first-page data, with cart URL, counts and favorite prefix.
 * addSearchGoodsList builds only the cells for a further page. Both search methods map products
 * the same way and only transform a successful Result, so a repository failure is returned
 * unchanged. Every cell gets the callback the caller passes in.
 */
package li.yapp.sdk.features.valvilia.domain.usecase

import li.yapp.sdk.features.valvilia.data.YLValviLiaRepository
import li.yapp.sdk.features.valvilia.domain.entity.components.QueryParamInfo
import li.yapp.sdk.features.valvilia.presentation.model.YLValviLiaCell
import li.yapp.sdk.features.valvilia.presentation.model.YLValviLiaListData

class YLValviLiaListUseCase(private val repository: YLValviLiaRepository) {

    /**
     * These two values are passed into every cell built by both search methods and are never
     * changed.
     */
    private val headerText = ""
    private val footerText = ""

    /**
     * 商品一覧を取得
     *
     * @param tabBarUrl ホスト名
     * @param tabBarId ecconnectが紐づくタブのタブバーID
     * @param searchParam 商品検索のクエリパラメータ
     * @return 一覧情報
     */
    suspend fun searchGoodsList(
        tabBarUrl: String,
        tabBarId: String,
        searchParam: String,
        callback: YLValviLiaCell.Callback,
    ): Result<YLValviLiaListData> {
        // Result.map runs this block only on success, so a failed search skips all cell building.
        return repository.searchProducts(tabBarUrl, tabBarId, searchParam).map { result ->
            val items = result.products.map { product ->
                val price = if (product.salePrice != null && product.status.isSale) {
                    // The sale price is used only when it exists and the status also marks the
                    // product as on sale. For example, a product with a sale price but isSale
                    // false shows its regular price.
                    product.salePrice.text
                } else {
                    product.price.text
                }

                // favoriteId joins result.favoriteId and product.id as text, so "fav_" and "12"
                // give "fav_12". isBuyEnable is true only when stock quantity is at least 1.
                YLValviLiaCell(
                    id = product.id,
                    title = product.name,
                    supplier = product.brandName,
                    price = price,
                    priceTax = result.taxText,
                    imageUrl = product.thumbnail,
                    isNewIconVisible = product.status.isNew,
                    isSaleIconVisible = product.status.isSale,
                    isBuyEnable = product.stock.quantity > 0,
                    headerText = headerText,
                    footerText = footerText,
                    favoriteId = result.favoriteId + product.id,
                    isDetailWebView = result.isDetailWebView,
                    webViewUrl = product.webViewUrl,
                    listener = callback
                )
            }
            // favoriteIdPrefix is result.favoriteId without its last character, so "fav_" becomes
            // "fav".
            YLValviLiaListData(
                cartUrl = result.cartUrl,
                countText = result.countText,
                totalCount = result.count,
                itemList = items,
                favoriteIdPrefix = result.favoriteId.dropLast(1),
                screenNameId = result.screenNameId,
            )
        }
    }

    /**
     * 商品をさらに取得
     *
     * @param tabBarUrl ホスト名
     * @param tabBarId ecconnectが紐づくタブのタブバーID
     * @param searchParam 商品検索のクエリパラメータ
     * @return 追加分の商品リスト
     */
    suspend fun addSearchGoodsList(
        tabBarUrl: String,
        tabBarId: String,
        searchParam: String,
        callback: YLValviLiaCell.Callback,
    ): Result<List<YLValviLiaCell>> {
        // This uses the same product-to-cell mapping as searchGoodsList, so a change to one
        // mapping must be made in the other as well.
        return repository.searchProducts(tabBarUrl, tabBarId, searchParam).map { result ->
            val items = result.products.map { product ->
                val price = if (product.salePrice != null && product.status.isSale) {
                    product.salePrice.text
                } else {
                    product.price.text
                }

                YLValviLiaCell(
                    id = product.id,
                    title = product.name,
                    supplier = product.brandName,
                    price = price,
                    priceTax = result.taxText,
                    imageUrl = product.thumbnail,
                    isNewIconVisible = product.status.isNew,
                    isSaleIconVisible = product.status.isSale,
                    isBuyEnable = product.stock.quantity > 0,
                    headerText = headerText,
                    footerText = footerText,
                    favoriteId = result.favoriteId + product.id,
                    isDetailWebView = result.isDetailWebView,
                    webViewUrl = product.webViewUrl,
                    listener = callback
                )
            }

            // Only the cells are returned, because the cart URL, counts and prefix are already
            // known from the first page.
            items
        }
    }

    /**
     * クエリパラメータを取得
     *
     * @param tabBarUrl ホスト名
     * @param tabBarId ecconnectが紐づくタブのタブバーID
     * @return クエリパラメータ
     */
    suspend fun getQueryParams(
        tabBarUrl: String,
        tabBarId: String,
    ): Result<QueryParamInfo> {
        // The repository Result is returned as is, with no mapping.
        return repository.getQueryParams(tabBarUrl, tabBarId)
    }

    companion object
}
