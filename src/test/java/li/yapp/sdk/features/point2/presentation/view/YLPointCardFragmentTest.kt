/*
 * Tests the More menu's point card. openCard stores the external member id in YLDefaultManager
 * before launch, so the card's first load uses it; an empty id means no one is signed in. The
 * first test checks the card's texts and the logout, locally and on the server. The second drives
 * the server's login form over HTTP itself, passes the redirect to the WebView client, then
 * delivers the login page's result back to the main activity. The third checks that a link
 * followed on a full-screen page comes back as that page's result.
 */
package li.yapp.sdk.features.point2.presentation.view

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.View
import androidx.fragment.app.Fragment
import androidx.test.ext.junit.runners.AndroidJUnit4
import kotlinx.coroutines.runBlocking
import li.yapp.sdk.AppStart
import li.yapp.sdk.R
import li.yapp.sdk.config.YLDefaultManager
import li.yapp.sdk.core.data.api.MemberIdRequestBody
import li.yapp.sdk.core.presentation.view.YLMainActivity
import li.yapp.sdk.idleUntil
import li.yapp.sdk.model.api.YLRetrofitModule
import li.yapp.sdk.model.YLRedirectConfig
import li.yapp.sdk.shown
import li.yapp.sdk.tap
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import java.net.HttpURLConnection
import java.net.URL

/** The More menu's point card: the signed-in member's card from the server and its logout, a member who signs in first, and links of its full-screen pages. */
@RunWith(AndroidJUnit4::class)
class YLPointCardFragmentTest : AppStart() {
    private fun card(main: YLMainActivity) = texts(shown(main.supportFragmentManager, YLPointCardContentFragment::class.java)?.view)

    private fun openCard(memberId: String): YLMainActivity {
        // Set before launch so the card's first request already carries this member.
        YLDefaultManager.getInstance(app).externalMemberId = memberId
        val main = launch("") as YLMainActivity
        tap(main.findViewById(R.id.content), "Point card")
        return main
    }

    @Test
    fun theMoreMenusPointCardShowsTheMembersCardFromTheServer() {
        val main = openCard("1001")
        // The points text appearing marks the card as loaded.
        assertTrue(idleUntil { "1,250pt" in card(main) })
        println("Point card: " + card(main).joinToString(" | "))
        // The member number must appear both spaced and as one unbroken digit string.
        assertTrue("Member No. 1001 0000 1234" in card(main))
        assertTrue("1001000012340" in card(main))

        // Its "Log out" cell logs the member out on the server, and the card asks to sign in again.
        runBlocking { YLRetrofitModule.provideYLService(app).syncMemberId(MemberIdRequestBody("1001")) }
        // The server keys its member ids by the device's udid, so this value is used to look up
        // and later to check removal.
        val device = YLDefaultManager.getInstance(app).udid
        assertEquals("1001", server.memberIds()[device])
        // findViewsWithText fills the list with views whose text matches. single() requires
        // exactly one match, and its grandparent is the cell that gets clicked.
        val logout = ArrayList<View>().also { shown(main.supportFragmentManager, YLPointCardContentFragment::class.java)!!.view!!.findViewsWithText(it, "Log out", View.FIND_VIEWS_WITH_TEXT) }
        (logout.single().parent.parent as View).performClick()
        assertTrue(idleUntil { "Sign in to see your points" in card(main) })
        // Logout must empty the stored member id and remove the device from the server's map.
        assertEquals("", YLDefaultManager.getInstance(app).externalMemberId)
        assertFalse(device in server.memberIds())
    }

    @Test
    fun aMemberWhoSignsInOnTheLoginPageGetsTheirCardLoaded() {
        // An empty member id makes the card start the login page for a result.
        val main = openCard("")
        var login: Intent? = null
        // "login ?:" keeps the first matching intent, because nextStartedActivityForResult
        // consumes it.
        idleUntil { login = login ?: shadowOf(main).nextStartedActivityForResult?.intent?.takeIf { it.component?.className == YLPointCardFullScreenActivity::class.java.name }; login != null }
        assertTrue(idleUntil { "Sign in to see your points" in card(main) })
        val page = Robolectric.buildActivity(YLPointCardFullScreenActivity::class.java, login).setup().get()
        val webView = shown(page.supportFragmentManager, YLPointCardLoginFragment::class.java)!!.getWebView()!!
        val web = shadowOf(webView)
        // The form can only be fetched once the WebView has a loaded URL, with the headers it
        // used, and a client set.
        assertTrue(idleUntil { web.lastLoadedUrl != null && web.webViewClient != null })

        // The member signs in on the server's page as its WebView would: the page (loaded with the app's headers) carries
        // the device to the form's post, a wrong PIN shows it again, and a right one leads back to the card.
        val form = URL(web.lastLoadedUrl).openConnection().apply { web.lastAdditionalHttpHeaders.forEach { (k, v) -> setRequestProperty(k, v) } }.getInputStream().readBytes().decodeToString()
        // Reads the hidden udid field from the form. The !! makes the test fail if the field is
        // absent.
        val udid = Regex("name=\"udid\" value=\"([^\"]*)\"").find(form)!!.groupValues[1]
        // Turning redirects off keeps the Location header readable, and writing to the output
        // stream sends the form as a POST for member 1002.
        fun post(pin: String) = (URL(web.lastLoadedUrl).openConnection() as HttpURLConnection).apply { instanceFollowRedirects = false; doOutput = true; outputStream.write("udid=$udid&member_id=1002&pin=$pin".toByteArray()) }
        assertEquals(401, post("0000").responseCode)
        // After the wrong PIN the login page stays open and the server links no member to the
        // device.
        assertFalse(page.isFinishing || YLDefaultManager.getInstance(app).udid in server.memberIds())
        (web.webViewClient as YLPointCardLoginFragment.MyWebViewClient)._shouldOverrideUrlLoading(webView, Uri.parse(post("7315").getHeaderField("Location")))
        // The member-id sync takes the id the server now keeps, and the login page closes.
        assertTrue(idleUntil { page.isFinishing })
        // After the redirect, the stored id is the one the server now holds.
        assertEquals("1002", YLDefaultManager.getInstance(app).externalMemberId)
        // The two activities run under separate Robolectric controllers, so the login page's
        // result code and intent are delivered to the main activity by hand.
        shadowOf(main).receiveResult(login, shadowOf(page).resultCode, shadowOf(page).resultIntent)
        // 320pt is member 1002's balance, showing the card reloaded for the new member.
        assertTrue(idleUntil { "320pt" in card(main) })
    }

    @Test
    fun aLinkFollowedOnAFullScreenPageIsHandedBackToTheCard() {
        // Launching starts the app's state. The main activity itself is not used.
        launch("")
        // The entry is one link to an HTML page, given to the full-screen page in its "entry"
        // extra.
        val entry = """{"link":[{"href":"http://localhost/pages/about.html","type":"text/html"}]}"""
        val page = Robolectric.buildActivity(YLPointCardFullScreenActivity::class.java, Intent(app, YLPointCardFullScreenActivity::class.java).putExtra("entry", entry)).setup().get()
        var shownPage: Fragment? = null
        // The page's content fragment is nested: it is the first child of the activity's first
        // fragment.
        idleUntil { shownPage = page.supportFragmentManager.fragments.firstOrNull()?.childFragmentManager?.fragments?.firstOrNull(); shownPage != null }
        YLRedirectConfig.from(shownPage!!).fakeEntry("http://localhost/api/tab/photo/1001").redirect()
        assertTrue(page.isFinishing)
        // Instead of opening the followed link, the page finishes with RESULT_OK and returns the
        // link in its "link" extra.
        assertEquals(Activity.RESULT_OK, shadowOf(page).resultCode)
        assertTrue("api/tab/photo/1001" in shadowOf(page).resultIntent.getStringExtra("link")!!)
    }
}
