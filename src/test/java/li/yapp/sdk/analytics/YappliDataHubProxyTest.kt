/*
 * Fills the app's analytics table, starts an upload run by tracking a screen, and checks what the
 * run sent to the content server and what it left in the table.
 */
package li.yapp.sdk.analytics

import android.os.Looper
import androidx.room.Room
import androidx.test.ext.junit.runners.AndroidJUnit4
import androidx.work.WorkManager
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.runBlocking
import li.yapp.sdk.AppStart
import li.yapp.sdk.core.data.db.RoomDatabaseConfiguration
import li.yapp.sdk.model.database.YappliAnalyticsData
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf

@RunWith(AndroidJUnit4::class)
class YappliDataHubProxyTest : AppStart() {
    /**
     * Uses the app's own database name, so the rows inserted here are the ones the upload worker
     * reads.
     */
    private val dao = Room.databaseBuilder(app, RoomDatabaseConfiguration::class.java, RoomDatabaseConfiguration.DATABASE_NAME)
        .build().yappliAnalyticsDataDao()
    private val format = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssXXX", Locale.US)

    /** Tracks a screen, waits for the upload run it starts and returns the rows left. */
    private fun trackAndUpload(): List<YappliAnalyticsData> {
        fun runs() = WorkManager.getInstance(app).getWorkInfosByTag(YappliDataHubProxy.Worker::class.java.name).get()
        val before = runs().size
        AnalyticsManager.sendPageView("urn:screen", "Screen")
        val deadline = System.currentTimeMillis() + 30_000
        // Waits until a new run exists beyond the count taken before and every run under the
        // worker's tag has finished.
        while ((runs().size == before || !runs().all { it.state.isFinished }) && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(50)
        }
        return runBlocking { dao.getData(limit = 100) }
    }

    @Test
    fun aRunDropsRowsOverTwoDaysOldSendsFiftyAndKeepsWhatItCouldNotSend() {
        runBlocking {
            dao.insert(YappliAnalyticsData(dataJson = "{\"stale\":1}", timestamp = format.format(Date(System.currentTimeMillis() - 3 * 86_400_000L))))
            repeat(60) { dao.insert(YappliAnalyticsData(dataJson = "{}", timestamp = format.format(Date()))) }
        }
        // The stale row, 60 fresh rows and the tracked screen make 62. Dropping the stale row
        // leaves 61, and sending 50 leaves 11.
        assertEquals(11, trackAndUpload().size)
        assertEquals(50, server.analyticsEventCount())
        assertTrue(server.analyticsEvents().none { "stale" in it })
        server.stop()
        // With the server stopped nothing is sent, so the 11 rows and the new screen all stay.
        assertEquals(12, trackAndUpload().size)
    }
}
