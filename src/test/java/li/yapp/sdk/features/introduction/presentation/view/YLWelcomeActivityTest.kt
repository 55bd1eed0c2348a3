/*
 * Starts the app with a code whose tab bar lists welcome pages and checks that the first page is
 * shown. It then follows the close action link twice: the first step shows the next page in a
 * YLNotificationFragment, and the second finishes the welcome activity and starts the main
 * activity. showing polls the content fragment's texts for up to 30 seconds, idling the main
 * looper between checks.
 */
package li.yapp.sdk.features.introduction.presentation.view

import android.app.Activity
import android.os.Looper
import androidx.test.ext.junit.runners.AndroidJUnit4
import li.yapp.sdk.AppStart
import li.yapp.sdk.R
import li.yapp.sdk.config.YLRouter
import li.yapp.sdk.core.presentation.view.YLMainActivity
import li.yapp.sdk.features.notification.presentaion.view.YLNotificationFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf

/** An app whose tab bar lists welcome pages shows them between the splash and the main screen. */
@RunWith(AndroidJUnit4::class)
class YLWelcomeActivityTest : AppStart() {
    private fun showing(activity: Activity, text: String): Boolean {
        // The deadline is wall-clock time. On timeout the loop ends and the final check returns
        // false, so the caller's assert fails instead of the test hanging.
        val deadline = System.currentTimeMillis() + 30_000
        while (text !in texts(activity.findViewById(R.id.content_fragment)) && System.currentTimeMillis() < deadline) {
            // Running the main looper lets posted UI work happen, and the sleep gives background
            // loading time to finish.
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(50)
        }
        return text in texts(activity.findViewById(R.id.content_fragment))
    }

    @Test
    fun theWelcomesNativePagesShowTheirLinksThenTheMainScreenOpens() {
        // The predicate selects the welcome activity from the activities the launch starts.
        val welcome = launch("&code=welcome") { it is YLWelcomeActivity } as YLWelcomeActivity
        assertTrue(showing(welcome, "Harbour at dawn"))
        // Each page's close link moves on to the next page, and past the last one to the main screen.
        YLRouter.redirectToFakeEntry(welcome, "https://app.mobile-platform.example/api/action/close")
        // Idles the looper so the fragment transaction commits before the content is checked.
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(welcome.supportFragmentManager.findFragmentById(R.id.content_fragment) is YLNotificationFragment)
        YLRouter.redirectToFakeEntry(welcome, "https://app.mobile-platform.example/api/action/close")
        // Past the last page, the close link finishes the activity and starts the main screen.
        assertTrue(welcome.isFinishing)
        assertEquals(YLMainActivity::class.java.name, shadowOf(welcome).nextStartedActivity.component?.className)
    }
}
