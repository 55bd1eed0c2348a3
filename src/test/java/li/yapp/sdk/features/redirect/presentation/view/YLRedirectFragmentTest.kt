/*
 * Tests redirect entries. A More-menu item whose entry redirects to a PDF location shows a
 * YLPDFFragment whose "url" argument is that location. A fake redirect entry without a location
 * opens a YLFragmentBaseActivity, which the test builds from the started intent, and its window
 * shows the no_data_found string.
 */
package li.yapp.sdk.features.redirect.presentation.view

import androidx.test.ext.junit.runners.AndroidJUnit4
import li.yapp.sdk.AppStart
import li.yapp.sdk.R
import li.yapp.sdk.config.YLRouter
import li.yapp.sdk.core.presentation.view.YLFragmentBaseActivity
import li.yapp.sdk.core.presentation.view.YLMainActivity
import li.yapp.sdk.features.webview.presentation.view.YLPDFFragment
import li.yapp.sdk.idleUntil
import li.yapp.sdk.shown
import li.yapp.sdk.tap
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

@RunWith(AndroidJUnit4::class)
class YLRedirectFragmentTest : AppStart() {
    @Test
    fun aRedirectEntryOpensTheScreenOfItsLocation() {
        val main = launch("") as YLMainActivity
        tap(main.findViewById(R.id.content), "Today's guide")
        idleUntil { shown(main.supportFragmentManager, YLPDFFragment::class.java) != null }
        // The fragment's "url" argument must equal the redirect's location.
        assertEquals("http://localhost/pages/guide.pdf", shown(main.supportFragmentManager, YLPDFFragment::class.java)!!.requireArguments().getString("url"))
    }

    @Test
    fun aLinkWithoutALocationShowsTheErrorOnItsScreen() {
        val main = launch("") as YLMainActivity
        // redirectToFakeEntry starts a new activity rather than changing the main one, so the next
        // started intent is built into that screen.
        YLRouter.redirectToFakeEntry(main, "http://localhost/api/tab/redirect/9")
        val screen = Robolectric.buildActivity(YLFragmentBaseActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
        // Compares with the string resource, so the check does not depend on the error's wording.
        assertTrue(idleUntil { app.getString(R.string.no_data_found) in texts(screen.window.decorView) })
    }
}
