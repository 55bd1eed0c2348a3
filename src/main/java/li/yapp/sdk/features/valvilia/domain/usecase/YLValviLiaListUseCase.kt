package li.yapp.sdk.features.valvilia.domain.usecase

import li.yapp.sdk.features.valvilia.data.YLValviLiaRepository
import li.yapp.sdk.features.valvilia.domain.entity.components.QueryParamInfo
import li.yapp.sdk.features.valvilia.presentation.model.YLValviLiaCell
import li.yapp.sdk.features.valvilia.presentation.model.YLValviLiaListData

class YLValviLiaListUseCase(private val repository: YLValviLiaRepository) {

    /**
     * Header and footer text are always empty for cells built here.
     */
    private val headerText = ""
    private val footerText = ""

    /**
     * 商品一覧を取得
     *
     * @param categoryId 絞りこみ用のカテゴリID。
     * @param sortType 並び順
     * @param queryParam 商品検索のクエリパラメータ
     * @return 一覧情報
     */
    suspend fun searchGoodsList(
        categoryId: String,
        sortType: String,
        queryParam: String,
        listener: YLValviLiaCell.Callback,
    ): Result<YLValviLiaListData> {
        return repository.searchProducts(categoryId, sortType, queryParam).map { result ->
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
                    listener = listener
                )
            }
            YLValviLiaListData(
                llBasket = result.cartUrl,
                cartCount = result.countText,
                cartCountNumberLong = result.count,
                infoList = items,
                sortFavoriteGoods = result.favoriteId.dropLast(1),
            )
        }
    }

    /**
     * 商品をさらに取得
     *
     * @param categoryId 絞りこみ用のカテゴリID。
     * @param sortType 並び順
     * @param queryParam 商品検索のクエリパラメータ
     * @return 追加分の商品リスト
     */
    suspend fun addSearchGoodsList(
        categoryId: String,
        sortType: String,
        queryParam: String,
        listener: YLValviLiaCell.Callback,
    ): Result<List<YLValviLiaCell>> {
        // Same request and cell mapping as searchGoodsList, but only the new cells are returned,
        // without cart or favorite data, so the caller appends them to the list it already holds.
        return repository.searchProducts(categoryId, sortType, queryParam).map { result ->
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
                    listener = listener
                )
            }

            items
        }
    }

    /**
     * クエリパラメータを取得
     *
     * @param categoryId 絞りこみ用のカテゴリID。
     * @param query 検索用クエリーワード
     * @return クエリパラメータ
     */
    suspend fun getQueryParams(
        categoryId: String,
        query: String,
    ): Result<QueryParamInfo> {
        return repository.getQueryParams(categoryId, query)
    }

    companion object
}
