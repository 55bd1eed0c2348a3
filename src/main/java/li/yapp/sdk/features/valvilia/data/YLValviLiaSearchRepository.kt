/*
 * Supplies the search screen with data. getSearchInfo runs synchronously and combines query
 * parameter info that was already fetched with the search view appearance through the search item
 * mapper. requestChildQueryParams fetches drill-down choices for a category and brand from the
 * service, then maps them into lists keyed by parameter type. The request and the mapping both run
 * inside runCatching, so the caller gets a Result instead of an exception. Each failure is also
 * recorded in NewRelic as a handled exception, together with the host, tab and IDs.
 */
package li.yapp.sdk.features.valvilia.data

import com.newrelic.agent.android.NewRelic
import li.yapp.sdk.features.valvilia.data.api.mapper.ChildQueryParamsMapper
import li.yapp.sdk.features.valvilia.data.api.mapper.SearchItemMapper
import li.yapp.sdk.features.valvilia.domain.entity.appearance.SearchViewAppearance
import li.yapp.sdk.features.valvilia.domain.entity.components.QueryParamInfo
import li.yapp.sdk.features.valvilia.domain.entity.components.SearchDrillDownInfo
import li.yapp.sdk.features.valvilia.domain.entity.components.SearchItemInfo
import li.yapp.sdk.features.valvilia.domain.entity.constants.SearchDrillDownParameterType
import li.yapp.sdk.model.api.YLService

/**
 * Calls YLService directly instead of going through a remote data source, and keeps no mutable
 * state.
 */
class YLValviLiaSearchRepository(
    private val service: YLService,
    private val searchItemMapper: SearchItemMapper,
    private val childQueryParamsMapper: ChildQueryParamsMapper
) {

    /**
     * 検索用のデータを取得する
     *
     * @param queryParams EC Connectのクエリパラメータの情報
     * @param appearance 検索画面の外観データ
     * @return 検索用のデータ
     */
    fun getSearchInfo(
        queryParams: QueryParamInfo,
        appearance: SearchViewAppearance
    ): SearchItemInfo = searchItemMapper.mapToEntity(queryParams, appearance)

    /**
     * 子クエリパラメータの選択肢を取得する
     *
     * @param host ホスト名
     * @param tabBarId ecconnectが紐づくタブのタブバーID
     * @param categoryId カテゴリID
     * @param brandId ブランドID
     * @return 子クエリパラメータ
     */
    suspend fun requestChildQueryParams(
        host: String,
        tabBarId: String,
        categoryId: String?,
        brandId: String?
    ): Result<Map<SearchDrillDownParameterType, List<SearchDrillDownInfo.ListItem>>> =
        runCatching {
            val path = getRequestChildQueryParamsPath(host, tabBarId)
            // orEmpty turns null IDs into empty strings, so the service always receives non-null
            // strings. For example, categoryId "5" with a null brandId is sent as "5" and "".
            val response = service.requestValviLiaChildQueryParams(
                path,
                categoryId.orEmpty(),
                brandId.orEmpty()
            )
            // A mapper exception is caught by runCatching too, so a response that cannot be mapped
            // becomes a failed Result and is reported the same way as a failed request.
            childQueryParamsMapper.mapToEntity(response)
        }.onFailure { throwable ->
            NewRelic.recordHandledException(
                throwable,
                mapOf(
                    "errorNo" to "202311-162",
                    "data" to mapOf(
                        "host" to host,
                        "tabBarId" to tabBarId,
                        "categoryId" to categoryId,
                        "brandId" to brandId
                    )
                )
            )
        }

    /**
     * Shares the "/api/v1.1/tab/valvilia/<tabBarId>" prefix with YLValviLiaRepository. If that
     * prefix changes, both must change together.
     */
    private fun getRequestChildQueryParamsPath(
        host: String,
        tabBarId: String
    ): String = "$host/api/v1.1/tab/valvilia/$tabBarId/childqueryparams"

    companion object
}
