package li.yapp.sdk.analytics

import android.os.Looper
import androidx.test.ext.junit.runners.AndroidJUnit4
import li.yapp.sdk.AppStart
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf

@RunWith(AndroidJUnit4::class)
class AnalyticsUploadTest : AppStart() {
    @Test
    fun theScreensOfTheStartReachTheAnalyticsServer() {
        launch("")
        val deadline = System.currentTimeMillis() + 30_000
        while (server.analyticsEvents().isEmpty() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(50)
        }
        println("Analytics: " + server.analyticsEvents())
        assertTrue(server.analyticsEvents().any { "screen_name" in it })
    }
}
