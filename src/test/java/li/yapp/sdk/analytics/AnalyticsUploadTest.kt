/*
 * Starts the app and polls the content server until a record it received names the more screen,
 * giving up after 30 seconds.
 */
package li.yapp.sdk.analytics

import android.os.Looper
import androidx.test.ext.junit.runners.AndroidJUnit4
import li.yapp.sdk.AppStart
import org.json.JSONObject
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf

@RunWith(AndroidJUnit4::class)
class AnalyticsUploadTest : AppStart() {
    /** The screen ids of the records the server received. */
    private fun trackedScreens() =
        server.analyticsEvents().map { JSONObject(JSONObject(it).getString("data")).optString("screen_name_id") }

    @Test
    fun theMoreTabOfTheStartReachesTheAnalyticsServer() {
        launch("")
        val deadline = System.currentTimeMillis() + 30_000
        // trackedScreens parses each record's data field, which is itself a JSON string, and
        // yields an empty id where none is set.
        while ("more" !in trackedScreens() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(50)
        }
        println("Analytics: " + server.analyticsEvents())
        assertTrue("more" in trackedScreens())
    }
}
