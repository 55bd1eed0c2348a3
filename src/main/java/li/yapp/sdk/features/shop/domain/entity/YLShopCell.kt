package li.yapp.sdk.features.shop.domain.entity

import com.google.android.gms.maps.model.LatLng
import li.yapp.sdk.model.gson.YLAnalyticsEvent
import li.yapp.sdk.model.gson.YLLink

/**
 * A shop of the shop list. latLng is null for a shop without coordinates; locationDistance is
 * filled in once the user's location is known.
 */
class YLShopCell(
    val id: String,
    val name: String,
    val info: String,
    val address: String,
    val prefecture: String,
    val latLng: LatLng?,
    val link: YLLink,
    val analyticsEvent: YLAnalyticsEvent?,
    var isFavorite: Boolean,
) {
    var locationDistance: LocationDistance? = null
}
