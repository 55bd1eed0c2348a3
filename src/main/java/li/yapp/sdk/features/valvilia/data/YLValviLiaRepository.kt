/*
 * Builds endpoint URLs under "/api/v1.1/tab/valvilia/<tabBarId>" on the given host and hands each
 * one to one remote data source request, returning that request's Result. Each public suspend
 * method pairs one private path builder with one request. Appearance responses are converted to
 * domain entities by the appearance mapper, and query parameter responses are reduced to their
 * queryparams field. Product list and product detail responses are returned unchanged. Result.map
 * transforms only a successful value, so a failure from the data source reaches the caller
 * unchanged.
 */
package li.yapp.sdk.features.valvilia.data

import li.yapp.sdk.features.valvilia.data.api.ProductListResponse
import li.yapp.sdk.features.valvilia.data.api.ProductResponse
import li.yapp.sdk.features.valvilia.data.api.QueryParamsResponse
import li.yapp.sdk.features.valvilia.data.api.mapper.appearance.AppearanceMapper
import li.yapp.sdk.features.valvilia.domain.entity.appearance.Appearance
import li.yapp.sdk.features.valvilia.domain.entity.components.QueryParamInfo

/**
 * Keeps no mutable state, and host and tabBarId are passed on every call, so one instance can
 * serve several hosts and tabs.
 */
class YLValviLiaRepository(
    private val remoteDataSource: YLValviLiaRemoteDataSource,
    private val appearanceMapper: AppearanceMapper
) {
    /**
     * EC Connectの外観データを取得する
     *
     * @param host ホスト名
     * @param tabBarId ecconnectが紐づくタブのタブバーID
     * @return EC Connectの外観データ
     */
    suspend fun getAppearance(
        host: String,
        tabBarId: String
    ): Result<Appearance> = remoteDataSource.requestAppearance(
        getRequestAppearancePath(host, tabBarId)
    ).map(appearanceMapper::mapToEntity)

    /**
     * EC Connectの商品データを検索する
     *
     * @param host ホスト名
     * @param tabBarId ecconnectが紐づくタブのタブバーID
     * @param queryParamSelections クエリに入れる情報
     * @return EC Connectの商品データ
     */
    suspend fun searchProducts(
        host: String,
        tabBarId: String,
        queryParamSelections: String
    ): Result<ProductListResponse> = remoteDataSource.requestProductList(
        getRequestProductListPath(host, tabBarId), queryParamSelections
    )

    /**
     * EC Connectのクエリパラメータの情報を取得する
     *
     * @param host ホスト名
     * @param tabBarId ecconnectが紐づくタブのタブバーID
     * @return EC Connectのクエリパラメータの情報
     */
    suspend fun getQueryParams(
        host: String,
        tabBarId: String
    ): Result<QueryParamInfo> = remoteDataSource.requestQueryParams(
        getRequestQueryParamsPath(host, tabBarId)
    ).map(QueryParamsResponse::queryparams)

    /**
     * EC Connectの商品情報を取得する
     *
     * @param host ホスト名
     * @param tabBarId ecconnectが紐づくタブのタブバーID
     * @param productId 商品ID
     * @return EC Connectの商品情報
     */
    suspend fun getProductDetail(
        host: String,
        tabBarId: String,
        productId: String
    ): Result<ProductResponse> = remoteDataSource.requestProductDetail(
        getRequestProductDetailPath(host, tabBarId, productId)
    )

    /**
     * Example: host "h" and tabBarId "7" give "h/api/v1.1/tab/valvilia/7/queryparams/v3". The host
     * is used as given, so a trailing slash on it produces a double slash in the URL.
     */
    private fun getRequestQueryParamsPath(
        host: String,
        tabBarId: String
    ): String = "$host/api/v1.1/tab/valvilia/$tabBarId/queryparams/v3"

    /**
     * The path carries no query string, because searchProducts passes the selections string to
     * requestProductList as a separate argument.
     */
    private fun getRequestProductListPath(
        host: String,
        tabBarId: String
    ): String = "$host/api/v1.1/tab/valvilia/$tabBarId/products"

    /**
     * Example: productId "42" with tabBarId "7" ends the URL in "/7/product/42". The IDs are
     * inserted without encoding, so a "/" inside either ID adds path segments.
     */
    private fun getRequestProductDetailPath(
        host: String,
        tabBarId: String,
        productId: String
    ): String = "$host/api/v1.1/tab/valvilia/$tabBarId/$REQUEST_PRODUCT_PATH/$productId"

    private fun getRequestAppearancePath(
        host: String,
        tabBarId: String
    ): String = "$host/api/v1.1/tab/valvilia/$tabBarId/appearance"

    /**
     * REQUEST_PRODUCT_PATH is a public constant, so code outside this class can refer to it, and
     * changing it changes every product detail URL built here.
     */
    companion object {
        const val REQUEST_PRODUCT_PATH = "product"
    }
}
