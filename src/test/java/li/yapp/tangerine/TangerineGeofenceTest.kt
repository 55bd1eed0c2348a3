package li.yapp.tangerine

import android.Manifest
import android.app.Notification
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Intent
import android.location.Location
import android.location.LocationManager
import android.os.Parcel
import android.os.Parcelable
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.google.android.gms.location.Geofence
import io.tangerine.beaconreceiver.android.sdk.application.GeofenceBroadcastReceiver
import li.yapp.sdk.AppStart
import li.yapp.sdk.features.shop.PlatformFusedLocation
import li.yapp.sdk.idleUntil
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The beacon SDK's geofence path from the start (a class of its own: the SDK's receiver is a process-wide singleton). */
@RunWith(AndroidJUnit4::class)
@Config(shadows = [PlatformFusedLocation::class])
class TangerineGeofenceTest : AppStart() {
    private val titles get() = shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications
        .map { it.extras.getString(Notification.EXTRA_TITLE) }

    @Test
    fun enteringASitesFenceShowsItsActionAndLogsItToTheServer() {
        // The device is at the harbour shop, so the SDK fetches the sites around it and fences them.
        shadowOf(app.getSystemService(LocationManager::class.java))
            .simulateLocation(Location(LocationManager.GPS_PROVIDER).apply { latitude = 35.4437; longitude = 139.6380 })
        // A user who allowed location and Bluetooth at an earlier start.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_BACKGROUND_LOCATION, Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT)
        launch("")
        val fences = { PendingIntent.getBroadcast(app, 2607, Intent(app, GeofenceBroadcastReceiver::class.java),
            PendingIntent.FLAG_NO_CREATE or PendingIntent.FLAG_MUTABLE) }
        assertTrue(idleUntil { fences() != null })
        // Play services' extras when the device enters the harbour shop's fence (site 21).
        fences()!!.send(app, 0, Intent().putExtra("com.google.android.location.intent.extra.transition", Geofence.GEOFENCE_TRANSITION_ENTER)
            .putExtra("com.google.android.location.intent.extra.geofence_list", arrayListOf(Parcel.obtain().run {
                (Geofence.Builder().setRequestId("21").setCircularRegion(35.4437, 139.6380, 150f)
                    .setTransitionTypes(Geofence.GEOFENCE_TRANSITION_ENTER).setExpirationDuration(-1).build() as Parcelable).writeToParcel(this, 0)
                marshall().also { recycle() }
            })))
        assertTrue(idleUntil { titles == listOf("The harbour shop is near") })
        assertTrue(idleUntil { server.tangerineLogs().any { it.startsWith("SetLogGeoFence ") && "\"actionID\":601" in it } })
    }
}
