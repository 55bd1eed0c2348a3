/*
 * Checks the beacon path of an app start end to end. Location and Bluetooth permissions are
 * granted before launch, so the beacon SDK can start scanning. A fake radio then advertises one
 * iBeacon each time the idle loop checks its condition, until a notification appears. The test
 * finally expects exactly one notification, titled for that site, and a beacon log carrying the
 * site's action ID on the test server.
 */
package li.yapp.tangerine

import android.Manifest
import android.app.Notification
import android.app.NotificationManager
import androidx.test.ext.junit.runners.AndroidJUnit4
import device.BluetoothRadio
import li.yapp.sdk.AppStart
import li.yapp.sdk.idleUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import java.util.UUID

@RunWith(AndroidJUnit4::class)
class YLTangerineModuleTest : AppStart() {
    @Test
    fun aBeaconSeenShowsItsActionAndLogsItToTheServer() {
        // A user who allowed location and Bluetooth at an earlier start.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_BACKGROUND_LOCATION, Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT)
        launch("")
        val notifications = shadowOf(app.getSystemService(NotificationManager::class.java))
        // The harbour shop's beacon, a metre away, advertising again and again as beacons do.
        val harbour = UUID.fromString("6e2f0c4a-9b1d-4c3e-8a57-2f4d1b9c7e01")
        assertTrue(idleUntil {
            BluetoothRadio.advertiseIBeacon("00:11:22:33:44:55", harbour, 1, 1, -59, -59)
            notifications.allNotifications.isNotEmpty()
        })
        // This check runs after the loop ends and compares the whole list, so a second
        // notification caused by repeated sightings of the same beacon would fail the test.
        assertEquals(listOf("Welcome to the harbour shop"), notifications.allNotifications.map { it.extras.getString(Notification.EXTRA_TITLE) })
        assertTrue(idleUntil { server.tangerineLogs().any { it.startsWith("SetLogBeacon ") && "\"actionID\":501" in it } })
    }
}
