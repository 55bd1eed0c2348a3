package li.yapp.sdk.core.receiver

import android.Manifest
import android.app.Notification
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Intent
import android.os.Looper
import android.os.Parcel
import android.os.Parcelable
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.google.android.gms.location.Geofence
import li.yapp.sdk.AppStart
import li.yapp.sdk.config.YLDefaultManager
import org.junit.Assert.assertEquals
import li.yapp.sdk.core.presentation.view.YLMainActivity
import li.yapp.sdk.features.notification.presentaion.view.YLNotificationDialogFragment
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf

@RunWith(AndroidJUnit4::class)
class GeofenceTest : AppStart() {
    private val notifications get() = shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications

    /** The extras Play services adds to the app's PendingIntent when the device crosses a fence. */
    private fun event(id: String, transition: Int) = Intent()
        .putExtra("com.google.android.location.intent.extra.transition", transition)
        .putExtra("com.google.android.location.intent.extra.geofence_list", arrayListOf(Parcel.obtain().run {
            (Geofence.Builder().setRequestId(id).setCircularRegion(35.0, 139.0, 100f).setTransitionTypes(transition)
                .setExpirationDuration(-1).build() as Parcelable).writeToParcel(this, 0)
            marshall().also { recycle() }
        }))

    private fun idle(until: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 60_000
        while (!until() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(50)
        }
    }

    @Test
    fun enteringAFenceShowsItsEntrysNotification() {
        // A user who allowed location at an earlier start.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        val main = launch("") as YLMainActivity
        val ids = setOf("urn:yappli:notification:geofence:11", "urn:yappli:notification:geofence:12")
        idle { YLDefaultManager.getInstance(app).geofenceIds.toSet() == ids }
        assertEquals(ids, YLDefaultManager.getInstance(app).geofenceIds.toSet())
        val fences = PendingIntent.getBroadcast(app, 0, Intent(app, YLGeoFenceBroadcastReceiver::class.java),
            PendingIntent.FLAG_NO_CREATE or PendingIntent.FLAG_MUTABLE)!!
        // A fence the entries don't name shows nothing; the entry's own fence shows its summary.
        fences.send(app, 0, event("urn:yappli:notification:geofence:99", Geofence.GEOFENCE_TRANSITION_ENTER))
        fences.send(app, 0, event("urn:yappli:notification:geofence:11", Geofence.GEOFENCE_TRANSITION_ENTER))
        // With the app in front, the main screen shows the entry in its popup, which takes the notification back.
        val message = "Drop in at the harbour shop today: coffee is on us."
        // The start's own popup (the inbox's push entry) may already be open, so every popup counts.
        val popup = { main.supportFragmentManager.fragments.filterIsInstance<YLNotificationDialogFragment>().flatMap { dialog ->
            dialog.requireArguments().let { args -> args.keySet().map { args.get(it).toString() } } } }
        idle { notifications.isNotEmpty() || popup().any { message in it } }
        assertTrue(notifications.map { it.extras.getCharSequence(Notification.EXTRA_TEXT).toString() } == listOf(message) || popup().any { message in it })
    }
}
