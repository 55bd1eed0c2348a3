/*
 * Replaces the device's registered geofences with those described by notification entries. Each
 * call first removes the ids held in memory and the ids stored in YLDefaultManager. If
 * fine-location permission is granted, it then turns each geofence-type entry into a circular
 * region and registers them all in one request, with a broadcast PendingIntent to
 * YLGeoFenceBroadcastReceiver. The ids of every entry read are kept in pendingGeofenceIds and also
 * stored in YLDefaultManager, so the next call can remove them.
 */
package li.yapp.sdk.config

import android.Manifest
import android.annotation.SuppressLint
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build

import androidx.core.content.ContextCompat

import java.util.ArrayList

import li.yapp.sdk.R
import li.yapp.sdk.core.receiver.YLGeoFenceBroadcastReceiver
import li.yapp.sdk.core.util.YLGsonUtil
import li.yapp.sdk.features.notification.data.api.YLNotificationJSON

import com.google.android.gms.location.Geofence
import com.google.android.gms.location.GeofencingRequest
import com.google.android.gms.location.LocationServices

internal object YLGeoFenceManager {

    /**
     * Holds the ids of every entry read by the latest call, whether geofence type or not. It is
     * cleared after its old ids are sent for removal, so a call with no entries or no permission
     * leaves it empty.
     */
    private val pendingGeofenceIds: ArrayList<String> = ArrayList()
    /**
     * Holds the latest entries passed in; the whole list is serialized as JSON into the receiver
     * intent's entries extra.
     */
    private var geofenceEntries: List<YLNotificationJSON.Entry>? = null

    @SuppressLint("MissingPermission")
    fun connectGeoFence(
        context: Context,
        entries: List<YLNotificationJSON.Entry>
    ) {

        geofenceEntries = entries
        if (pendingGeofenceIds.isNotEmpty()) {
            LocationServices.getGeofencingClient(context).removeGeofences(pendingGeofenceIds)
        }

        // Ids stored by an earlier call are removed as well, which covers ids that are no longer
        // held in memory.
        val ids = YLDefaultManager.getInstance(context).geofenceIds
        if (ids.isNotEmpty()) {
            LocationServices.getGeofencingClient(context).removeGeofences(ids)
        }

        pendingGeofenceIds.clear()
        // An empty list, or missing fine-location permission, removes the old geofences but
        // registers nothing, and the ids stored in YLDefaultManager stay unchanged.
        if (entries.isNotEmpty()) {
            // パーミッション判定
            if (ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
                val geoFences: ArrayList<Geofence> = ArrayList()

                geofenceEntries?.forEach { entry ->

                    var type = ""
                    var region = ""
                    // If several categories share a scheme suffix, the last one wins. An entry
                    // without a type category keeps type "" and gets no geofence, though its id is
                    // still recorded.
                    for (category in entry.category) {
                        if (category.scheme.endsWith("/ns/notification?type")) {
                            type = category.term
                        } else if (category.scheme.endsWith("/ns/geofence?region")) {
                            region = category.term
                        }
                    }

                    pendingGeofenceIds.add(entry.id)

                    if (type == "geofence") {

                        // Parses a region term such as "geo:35.0,139.0;u=100". Splitting on "geo:"
                        // gives ["", "35.0,139.0;u=100"]. Splitting on ";u=" gives ["35.0,139.0",
                        // "100"], and splitting on "," gives latitude 35.0, longitude 139.0 and
                        // radius 100. A term missing any part makes the indexing or number parsing
                        // throw.
                        val d1 = region.split("geo:").dropLastWhile { it.isEmpty() }
                        val d2 = d1[1].split(";u=").dropLastWhile { it.isEmpty() }
                        val d3 = d2[0].split(",").dropLastWhile { it.isEmpty() }

                        val lat = d3[0].toDouble()
                        val lng = d3[1].toDouble()
                        val rad = d2[1].toFloat()

                        val responsiveness = context.resources.getInteger(R.integer.geofence_notification_responsiveness)

                        // An id ending in 2 triggers on leaving the region and any other id on
                        // entering, e.g. id 12 gives exit and id 11 gives enter.
                        val transitionTypes = if (entry.id.endsWith("2")) {
                            Geofence.GEOFENCE_TRANSITION_EXIT
                        } else {
                            Geofence.GEOFENCE_TRANSITION_ENTER
                        }

                        val geoFence: Geofence = Geofence.Builder()
                            .setRequestId(entry.id)
                            .setTransitionTypes(transitionTypes)
                            .setCircularRegion(lat, lng, rad)
                            .setExpirationDuration(Geofence.NEVER_EXPIRE)
                            .setNotificationResponsiveness(responsiveness)
                            .build()
                        geoFences.add(geoFence)
                    }
                }

                // The ids are stored even when no entry was of geofence type, so the next call
                // removes them all.
                YLDefaultManager.getInstance(context).geofenceIds = pendingGeofenceIds

                if (geoFences.isNotEmpty()) {
                    // ジオフェンス設定処理
                    val intent = Intent(context, YLGeoFenceBroadcastReceiver::class.java)
                    intent.putExtra("entries", YLGsonUtil.gson().toJson(geofenceEntries))

                    // From Android 12 a PendingIntent must declare mutability; it is mutable so
                    // that Play services can add the event's extras. FLAG_UPDATE_CURRENT makes the
                    // one with request code 0 carry the latest extras.
                    val flags = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                        PendingIntent.FLAG_MUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
                    } else {
                        PendingIntent.FLAG_UPDATE_CURRENT
                    }

                    val geoFencePendingIntent: PendingIntent =
                        PendingIntent.getBroadcast(context, 0, intent, flags)

                    // All built geofences go in one request and share the single PendingIntent, so
                    // every transition reaches the same receiver with the same entries extra.
                    val geofencingRequest: GeofencingRequest = GeofencingRequest.Builder()
                        .addGeofences(geoFences)
                        .build()

                    LocationServices.getGeofencingClient(context).addGeofences(geofencingRequest, geoFencePendingIntent)
                }
            } else {
                // パーミッションがなかったので何もしない
            }
        }
    }
}
