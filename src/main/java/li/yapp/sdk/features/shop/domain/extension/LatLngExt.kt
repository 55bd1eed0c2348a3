package li.yapp.sdk.features.shop.domain.extension

import android.location.Location
import com.google.android.gms.maps.model.LatLng
import li.yapp.sdk.features.shop.domain.entity.LocationDistance
import java.util.Locale

/**
 * Distance from the location to this point. Beyond maxDistanceKM the distance is left out, so far
 * shops sort last; below 1 km it is shown in meters.
 */
fun LatLng.calculateDistance(location: Location, maxDistanceKM: Double): LocationDistance {
    val result = FloatArray(1)
    Location.distanceBetween(location.latitude, location.longitude, latitude, longitude, result)
    val km = result[0] / 1000f
    if (km > maxDistanceKM) {
        return LocationDistance(null, "")
    }
    val text = if (km < 1f) {
        String.format(Locale.US, "%dm", result[0].toInt())
    } else {
        String.format(Locale.US, "%.1fkm", km)
    }
    return LocationDistance(km, text)
}
