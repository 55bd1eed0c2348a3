package li.yapp.sdk.features.shop.domain.entity

import com.google.android.gms.maps.model.LatLng
import li.yapp.sdk.model.gson.YLAnalyticsEvent

/**
 * One shop with its details, as shown on the shop detail card.
 */
data class YLShopDetailData(
    val id: String,
    val name: String,
    val address: String,
    val tel: String,
    val description: String,
    val imageUrls: List<String>,
    val latLng: LatLng?,
    val isFavorite: Boolean,
    val analyticsEvent: YLAnalyticsEvent?,
    val designConfig: YLShopData.DesignConfig,
    val locationDistance: LocationDistance? = null,
    val mail: String = "",
    val url: String = "",
)
