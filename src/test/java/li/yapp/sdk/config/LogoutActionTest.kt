package li.yapp.sdk.config

import android.app.Activity
import androidx.test.ext.junit.runners.AndroidJUnit4
import li.yapp.sdk.AppStart
import li.yapp.sdk.R
import li.yapp.sdk.YLSplashActivity
import li.yapp.sdk.idleUntil
import li.yapp.sdk.tap
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** The More menu's "Log out" action link: the user is signed out and the app starts again at its sign-in form. */
@RunWith(AndroidJUnit4::class)
class LogoutActionTest : AppStart() {
    @Test
    fun logOutRestartsTheAppSignedOut() {
        var activity: Activity = launch("")!!
        tap(activity.findViewById(R.id.content), "Log out")
        val started = ArrayList<String>()
        // Each screen the app opens from there, as a device starts it, until the sign-in form waits for input.
        assertTrue(idleUntil {
            shadowOf(activity).nextStartedActivity?.takeIf { it.component?.packageName == app.packageName }?.let {
                started += it.component!!.className
                activity = Robolectric.buildActivity(Class.forName(it.component!!.className) as Class<Activity>, it).setup().get()
            }
            signInForm(activity) != null
        })
        assertEquals(YLSplashActivity::class.java.name, started.first())
    }
}
