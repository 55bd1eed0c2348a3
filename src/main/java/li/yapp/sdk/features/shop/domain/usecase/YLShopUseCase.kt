/*
 * Turns shop JSON from the remote data source into domain data for the shop list and shop detail
 * screens. Each reload method maps the response of its request. Both share toLatLng for
 * coordinates and toDesignConfig for colors. A shop counts as a favorite when its entry id is in
 * the given favoriteIds.
 */
package li.yapp.sdk.features.shop.domain.usecase

import android.graphics.Color
import io.reactivex.Observable
import javax.inject.Inject
import li.yapp.sdk.features.shop.data.YLShopRemoteDataSource
import li.yapp.sdk.features.shop.data.api.YLShopJSON
import li.yapp.sdk.features.shop.domain.entity.YLShopCell
import li.yapp.sdk.features.shop.domain.entity.YLShopData
import li.yapp.sdk.features.shop.domain.entity.YLShopDetailData
import com.google.android.gms.maps.model.LatLng

/**
 * 店舗のユースケース
 */
class YLShopUseCase @Inject constructor(
    private val remoteDataSource: YLShopRemoteDataSource
) {
    /**
     * The shop list; shops whose id is in favoriteIds are marked as favorites.
     */
    fun reloadListData(url: String, favoriteIds: List<String>): Observable<YLShopData> =
        remoteDataSource.requestList(url).map { json ->
            YLShopData(
                id = json.feed.id,
                signature = json.feed.signature,
                analytics = json.feed.analytics,
                designConfig = toDesignConfig(json.feed.design),
                cells = json.feed.entry.map { entry ->
                    val shop = entry.shop
                    // For example, with favoriteIds ["a", "b"], the entry with id "b" gets
                    // isFavorite true. latLng is null when either coordinate does not parse.
                    // locationDistance stays null here.
                    YLShopCell(
                        id = entry.id,
                        name = entry.title.orEmpty(),
                        info = shop.info,
                        address = shop.address,
                        prefecture = shop.prefecture,
                        latLng = toLatLng(shop),
                        link = entry.getUrlYLLink(),
                        analyticsEvent = entry.analytics,
                        isFavorite = favoriteIds.contains(entry.id)
                    )
                }
            )
        }

    /**
     * The shop of a detail page.
     */
    fun reloadDetailData(url: String, favoriteIds: List<String>): Observable<YLShopDetailData> =
        remoteDataSource.requestDetail(url).map { json ->
            val entry = json.feed.entry.firstOrNull() ?: throw IllegalStateException("no shop")
            // An empty entry list throws inside map, so the Observable ends with an error instead
            // of emitting.
            val shop = entry.shop
            // The detail description comes from the entry summary, not shop.info. locationDistance
            // keeps its null default.
            YLShopDetailData(
                id = entry.id,
                name = entry.title.orEmpty(),
                address = shop.address,
                tel = shop.tel,
                description = entry.summary.orEmpty(),
                imageUrls = shop.imageUrls,
                latLng = toLatLng(shop),
                isFavorite = favoriteIds.contains(entry.id),
                analyticsEvent = entry.analytics,
                designConfig = toDesignConfig(json.feed.design),
                mail = shop.mail,
                url = shop.url
            )
        }

    /**
     * Returns null if either string is not a number. For example, "" gives null, while "35.68" and
     * "139.76" give LatLng(35.68, 139.76).
     */
    private fun toLatLng(shop: YLShopJSON.Shop): LatLng? {
        val latitude = shop.latitude.toDoubleOrNull() ?: return null
        val longitude = shop.longitude.toDoubleOrNull() ?: return null
        return LatLng(latitude, longitude)
    }

    /**
     * Unset or unreadable colors keep their defaults.
     */
    private fun toDesignConfig(design: YLShopJSON.Design): YLShopData.DesignConfig {
        // A default config supplies the fallback colors. Its list and section colors are LiveData,
        // so their .value is read below.
        val default = YLShopData.DesignConfig()
        // Color.parseColor throws on an empty or unknown string, which runCatching turns into the
        // fallback. A null fallback gives TRANSPARENT. For example, "#FF0000" gives red, and ""
        // gives the default WHITE.
        val color = { value: String, fallback: Int? ->
            runCatching { Color.parseColor(value) }.getOrNull() ?: fallback ?: Color.TRANSPARENT
        }
        // Returns a fresh config, so each response gets its own LiveData holders.
        return YLShopData.DesignConfig(
            contentBackgroundColor = color(design.contentBackgroundColor, default.contentBackgroundColor),
            listBackgroundColor = color(design.listBackgroundColor, default.listBackgroundColor.value),
            listBorderColor = color(design.listBorderColor, default.listBorderColor.value),
            listNameColor = color(design.listNameColor, default.listNameColor.value),
            listInfoColor = color(design.listInfoColor, default.listInfoColor.value),
            listDistanceColor = color(design.listDistanceColor, default.listDistanceColor.value),
            sectionBackgroundColor = color(design.sectionBackgroundColor, default.sectionBackgroundColor.value),
            sectionTextColor = color(design.sectionTextColor, default.sectionTextColor.value)
        )
    }

    companion object
}
