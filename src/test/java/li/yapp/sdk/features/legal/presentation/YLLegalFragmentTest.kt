package li.yapp.sdk.features.legal.presentation

import android.widget.ListView
import androidx.test.ext.junit.runners.AndroidJUnit4
import li.yapp.sdk.AppStart
import li.yapp.sdk.R
import li.yapp.sdk.core.presentation.view.YLMainActivity
import li.yapp.sdk.features.webview.presentation.view.YLCustomDetailFragment
import li.yapp.sdk.idleUntil
import li.yapp.sdk.shown
import li.yapp.sdk.tap
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf

@RunWith(AndroidJUnit4::class)
class YLLegalFragmentTest : AppStart() {
    @Test
    fun theMoreMenuOpensTheServersTermsAndLicences() {
        val main = launch("") as YLMainActivity
        tap(main.findViewById(R.id.content), "Terms and licences")
        idleUntil { "Terms of use" in texts(main.findViewById(R.id.content)) }
        println("Legal: " + texts(main.findViewById(R.id.content)).joinToString(" | "))
        assertEquals(
            listOf("Terms of use", "Privacy policy", app.getString(R.string.license), "(c) 2026 Harbour Museum"),
            texts(main.findViewById(R.id.content)),
        )

        // An entry's page (not on the API host, so not read as a feed) opens in the web view, with no error shown.
        val errors = { texts(main.window.decorView).count { it == app.getString(R.string.no_data_found) } }
        val before = errors()
        // performItemClick with a null view and position 0 picks the first entry, Terms of use.
        shown(main.supportFragmentManager, YLLegalFragment::class.java)!!.requireView().findViewById<ListView>(R.id.list).performItemClick(null, 0, 0)
        val page = { shown(main.supportFragmentManager, YLCustomDetailFragment::class.java)?.getWebView()?.let { shadowOf(it).lastLoadedUrl } }
        // Waits until the web view's shadow has a loaded URL.
        idleUntil { page() != null }
        assertEquals("http://pages.localhost/pages/terms.html", page())
        assertEquals(before, errors())
    }
}
