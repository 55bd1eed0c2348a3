/*
 * Robolectric tests of notifications: the News tab lists the server's notifications, the newest
 * unread push appears as a popup once on startup, and a push message that carries an entry id
 * opens that entry in the popup. Two file-level helpers serve all three classes. waitFor
 * alternates main-looper idling with short sleeps, and popup finds the dialog fragment by its
 * class's simple name. Each test launches the main activity, then waits on the popup or on view
 * texts before asserting. Popup tests read the dialog's own window, so they wait until it is
 * showing.
 */
package li.yapp.sdk.features.notification

import android.os.Looper
import androidx.test.ext.junit.runners.AndroidJUnit4
import li.yapp.sdk.AppStart
import li.yapp.sdk.R
import li.yapp.sdk.config.YLDefaultManager
import li.yapp.sdk.core.presentation.view.YLMainActivity
import li.yapp.sdk.features.notification.presentaion.view.YLNotificationDialogFragment
import li.yapp.sdk.tap
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf

/**
 * The do-while body runs at least once. Each pass drains the main looper so posted work runs, then
 * sleeps 50 ms so background work can advance. With millis = 3_000 it loops at most about 60
 * times. It returns silently on timeout, so callers must assert the outcome themselves.
 */
private fun waitFor(millis: Long = 30_000, condition: () -> Boolean) {
    val deadline = System.currentTimeMillis() + millis
    do {
        shadowOf(Looper.getMainLooper()).idle()
        Thread.sleep(50)
    } while (!condition() && System.currentTimeMillis() < deadline)
}

/**
 * The cast is nullable, so when no fragment carries that tag the result is null rather than an
 * exception.
 */
private fun popup(main: YLMainActivity) =
    main.supportFragmentManager.findFragmentByTag(YLNotificationDialogFragment::class.java.simpleName) as YLNotificationDialogFragment?

@RunWith(AndroidJUnit4::class)
class NewsTabTest : AppStart() {
    @Test
    fun theNewsTabListsTheServersNotifications() {
        val main = launch("") as YLMainActivity
        tap(main.findViewById(R.id.tabbar), "News")
        // The welcome title appearing in the content is the sign that the list has loaded, before
        // its texts are read.
        waitFor { texts(main.findViewById(R.id.content)).contains("Welcome to the demo app") }
        val list = texts(main.findViewById(R.id.list))
        println("News tab: " + list.joinToString(" | "))
        // containsAll checks membership only, not order.
        assertTrue(list.containsAll(listOf("Summer opening hours", "New photos in the gallery", "Welcome to the demo app")))
    }
}

/** Classes of their own: the read state is kept in the process-wide YLDefaultManager, as on a device. */
@RunWith(AndroidJUnit4::class)
class NotificationPopupTest : AppStart() {
    @Test
    fun theNewestUnreadPushShowsAsAPopupOnceOnStart() {
        val main = launch("") as YLMainActivity
        waitFor { popup(main)?.dialog?.isShowing == true }
        val texts = texts(popup(main)!!.dialog!!.window!!.decorView)
        println("Popup: " + texts.joinToString(" | "))
        assertEquals("Summer opening hours", texts.first())
        // A non-zero last-notification time for the push entry shows it was recorded as read once
        // the popup appeared.
        assertNotEquals(0L, YLDefaultManager.getInstance(app).getLastNotificationTime("push", "urn:yappli:notification:3"))
        popup(main)!!.dismiss()
        // The next resume finds the entry read and leaves it.
        main.notifier.notifyMessageOnStartup(null, main)
        // This wait is meant to run out its 3 seconds because no popup should come back. Its
        // looper idling also lets the dismissal above take effect before assertNull.
        waitFor(3_000) { popup(main) != null }
        assertNull(popup(main))
    }
}

@RunWith(AndroidJUnit4::class)
class PushMessagePopupTest : AppStart() {
    @Test
    fun aPushMessagesEntryIdShowsItsEntry() {
        val main = launch("") as YLMainActivity
        // The startup popup must exist and be dismissed first; otherwise the tag lookup below
        // could find it instead of the push message's popup.
        waitFor { popup(main) != null }
        popup(main)!!.dismiss()
        // The asserted text is entry "1"'s title, not the message text passed here.
        main.notifier.notifyGCMMessage("1", "Thank you for installing the app.")
        waitFor { popup(main)?.dialog?.isShowing == true }
        assertTrue(texts(popup(main)!!.dialog!!.window!!.decorView).contains("Welcome to the demo app"))
    }
}
