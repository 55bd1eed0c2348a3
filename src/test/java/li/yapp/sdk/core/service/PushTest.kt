package li.yapp.sdk.core.service

import android.Manifest
import android.app.Notification
import android.app.NotificationManager
import android.os.Looper
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.google.firebase.messaging.RemoteMessage
import li.yapp.sdk.AppStart
import li.yapp.sdk.R
import li.yapp.sdk.config.YLDefaultManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

private val service get() = Robolectric.buildService(YLFirebaseMessagingService::class.java).create().get()

private fun waitFor(condition: () -> Boolean) {
    val deadline = System.currentTimeMillis() + 20_000
    while (!condition() && System.currentTimeMillis() < deadline) {
        shadowOf(Looper.getMainLooper()).idle()
        Thread.sleep(50)
    }
}

@RunWith(AndroidJUnit4::class)
class PushTest : AppStart() {
    private fun texts() = shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications
        .map { it.extras.getCharSequence(Notification.EXTRA_TITLE).toString() + ": " + it.extras.getCharSequence(Notification.EXTRA_TEXT) }

    /** A message as FCM hands it over: its notification part travels as gcm.n.* keys beside the app's data. */
    private fun deliver(vararg data: Pair<String, String>) =
        service.onMessageReceived(RemoteMessage.Builder("demo@fcm.googleapis.com").setData(data.toMap()).build())

    @Test
    fun aPushedMessageShowsANotification() {
        launch("")
        deliver("gcm.n.e" to "1", "gcm.n.body" to "Summer sale starts today", "notificationIdentifier" to "3")
        assertEquals(app.getString(R.string.app_name) + ": Summer sale starts today", texts().last())
    }

    @Test
    fun marketingCloudPushesGoToTheirSdkAndSilentPushesRefreshTheFences() {
        // A user who allowed location at an earlier start.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        launch("")
        deliver("gcm.n.e" to "1", "gcm.n.body" to "From Marketing Cloud", "_sid" to "SFMC", "notificationIdentifier" to "3")
        assertTrue(texts().none { "Marketing Cloud" in it })
        waitFor { YLDefaultManager.getInstance(app).geofenceIds.isNotEmpty() }
        YLDefaultManager.getInstance(app).geofenceIds = emptyList()
        deliver()
        waitFor { YLDefaultManager.getInstance(app).geofenceIds.isNotEmpty() }
        assertEquals(2, YLDefaultManager.getInstance(app).geofenceIds.size)
    }
}

/** A class of its own: Firebase keeps its first application (and the token store there) for the whole JVM. */
@RunWith(AndroidJUnit4::class)
class PushTokenTest : AppStart() {
    @Test
    fun aNewTokenIsRegisteredWithTheServer() {
        // A user who allowed notifications at an earlier start.
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        launch("")
        // FCM stores the token it issued before it calls onNewToken (Play services, which issues it, is missing here).
        val version = app.packageManager.getPackageInfo(app.packageName, 0).versionCode
        app.getSharedPreferences("com.google.android.gms.appid", 0).edit().putString("|T|${app.getString(R.string.gcm_defaultSenderId)}|*",
            """{"token":"token-1","appVersion":"$version","timestamp":${System.currentTimeMillis()}}""").commit()
        service.onNewToken("token-1")
        val device = YLDefaultManager.getInstance(app).udid
        waitFor { server.registeredTokens()[device] == "token-1" }
        assertEquals("token-1", server.registeredTokens()[device])
    }
}
