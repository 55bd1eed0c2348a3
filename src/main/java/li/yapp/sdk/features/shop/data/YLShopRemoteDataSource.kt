/*
 * Passes a URL and an empty map to YLService and returns its Observable of shop list or shop
 * detail JSON unchanged, with no mapping, caching or error handling added here.
 */
package li.yapp.sdk.features.shop.data

import io.reactivex.Observable
import javax.inject.Inject
import li.yapp.sdk.features.shop.data.api.YLShopDetailJSON
import li.yapp.sdk.features.shop.data.api.YLShopJSON
import li.yapp.sdk.model.api.YLService

/**
 * 店舗情報のRemoteDataSource
 */
class YLShopRemoteDataSource @Inject constructor(
    private val service: YLService
) {
    fun requestList(url: String): Observable<YLShopJSON> = service.requestShopListLayout(url, emptyMap())

    fun requestDetail(url: String): Observable<YLShopDetailJSON> = service.requestShopDetailLayout(url, emptyMap())

    companion object
}
