package li.yapp.sdk.features.webview.presentation.view

import android.content.Intent
import android.net.Uri
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebView
import androidx.test.ext.junit.runners.AndroidJUnit4
import kotlinx.coroutines.runBlocking
import li.yapp.sdk.AppStart
import li.yapp.sdk.R
import li.yapp.sdk.config.YLDefaultManager
import li.yapp.sdk.core.presentation.view.YLFragmentBaseActivity
import li.yapp.sdk.core.presentation.view.YLMainActivity
import li.yapp.sdk.idleUntil
import li.yapp.sdk.shown
import li.yapp.sdk.tap
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import java.net.URL

/**
 * Checks the app's web screens, YLCustomDetailFragment opened from the More menu and
 * YLPDFFragment, through Robolectric's ShadowWebView. openAbout launches the main activity, taps
 * the entry and waits until the fragment holds its feed, so every test built on it starts from a
 * loaded page. The tests call the fragment's WebViewClient and WebChromeClient directly, read the
 * last loaded url and last evaluated script, and pass script results back by hand. They cover link
 * routing, the registration and close actions, saving and refilling a form value, the file picker
 * and the PDF viewer.
 */
@RunWith(AndroidJUnit4::class)
class WebScreensTest : AppStart() {
    private fun openAbout(): Pair<YLMainActivity, YLCustomDetailFragment> {
        val main = launch("") as YLMainActivity
        tap(main.findViewById(R.id.content), "The museum")
        // The wait is on feed, not on the fragment, so the fragment returned below already holds
        // its feed.
        idleUntil { shown(main.supportFragmentManager, YLCustomDetailFragment::class.java)?.feed != null }
        return main to shown(main.supportFragmentManager, YLCustomDetailFragment::class.java)!!
    }

    @Test
    fun theWebScreenShowsThePageItsFeedNames() {
        val (_, detail) = openAbout()
        // The feed comes through the app's client: without its app code the server refuses it.
        assertEquals("About", detail.feed!!.title)
        // lastLoadedUrl is the last url passed to loadUrl, which here is the page the feed names.
        assertEquals("http://localhost/pages/about.html", shadowOf(detail.getWebView()).lastLoadedUrl)
    }

    @Test
    fun aFileInputOpensThePickerAndTheCloseButtonClosesTheScreen() {
        val (main, detail) = openAbout()
        val webView = detail.getWebView()!!
        // The params ask for one image, and createIntent returns the GET_CONTENT intent whose
        // action is checked below.
        val params = object : WebChromeClient.FileChooserParams() {
            override fun getMode() = MODE_OPEN
            override fun getAcceptTypes() = arrayOf("image/*")
            override fun isCaptureEnabled() = false
            override fun getTitle(): CharSequence? = null
            override fun getFilenameHint(): String? = null
            override fun createIntent() = Intent(Intent.ACTION_GET_CONTENT).setType("image/*")
        }
        // (Robolectric's WebView has no provider to parse the picked files, so the test stops at the picker.)
        assertTrue(shadowOf(webView).webChromeClient.onShowFileChooser(webView, ValueCallback {}, params))
        // The picker is started for a result, so it is read from the started-for-result queue.
        assertEquals(Intent.ACTION_GET_CONTENT, shadowOf(main).nextStartedActivityForResult.intent.action)
        // DismissAction is built on the shown TabWebViewFragment and invoked directly; it finishes
        // the main activity.
        DismissAction(shown(main.supportFragmentManager, TabWebViewFragment::class.java)!!).invoke()
        assertTrue(main.isFinishing)
    }

    @Test
    fun linksInThePageOpenScreensAndActionsCloseIt() {
        val (main, detail) = openAbout()
        val webView = detail.getWebView()!!
        val client = shadowOf(webView).webViewClient as YLCustomDetailFragment.BaseWebViewClient
        // Calls the client's url routing: true means the app handled the url, and false lets the
        // WebView load it.
        fun follow(url: String) = client._shouldOverrideUrlLoading(webView, Uri.parse(url))
        // A page on the same server stays in the WebView.
        assertFalse(follow("http://localhost/pages/contact.html"))
        // An api tab url opens a YLFragmentBaseActivity whose link extra holds it.
        assertTrue(follow("http://localhost/api/tab/legal/1"))
        val next = shadowOf(main).nextStartedActivity
        assertEquals(YLFragmentBaseActivity::class.java.name, next.component!!.className)
        assertTrue(next.getStringExtra("link")!!.contains("http://localhost/api/tab/legal/1"))
        // The page's registration link marks the user registered (coupons that need it then open).
        assertFalse(YLDefaultManager.getInstance(app).registered)
        // The registration action sets registered but leaves the screen open; the close action
        // then finishes it.
        assertTrue(follow("https://app.mobile-platform.example/api/action/registration_ok"))
        assertTrue(YLDefaultManager.getInstance(app).registered && !main.isFinishing)
        assertTrue(follow("https://app.mobile-platform.example/api/action/close"))
        assertTrue(main.isFinishing)
    }

    @Test
    fun aTypedFormValueIsSavedWhenTheFormIsSentAndFilledInOnTheNextLoad() {
        val (_, detail) = openAbout()
        val webView = detail.getWebView()!!
        val page = shadowOf(webView)
        val client = page.webViewClient as YLCustomDetailFragment.BaseWebViewClient
        // Sending the form leaves the page: the fields the feed names are read from it (Robolectric keeps the last script's callback, the e-mail's).
        assertFalse(client._shouldOverrideUrlLoading(webView, Uri.parse("http://localhost/pages/contact.html?name=&email=hanako%40example.com")))
        assertTrue(page.lastEvaluatedJavascript.contains("input[name=\"email\"]"))
        // Passes the callback the JSON-quoted string a device returns for the e-mail field.
        page.lastEvaluatedJavascriptCallback.onReceiveValue("\"hanako@example.com\"")
        val url = "http://localhost/pages/about.html"
        // The value is saved asynchronously, so the wait polls the repository until the about page
        // has stored fields.
        idleUntil { runBlocking { detail.webFormAutoCompleteRepository.loadFields(url) }.isNotEmpty() }
        // After this, the next loadUrl runs the client's page-load callbacks, as a finished load
        // would on a device.
        page.performSuccessfulPageLoadClientCallbacks()
        webView.loadUrl(url)
        // The fill script for the saved field carries the stored e-mail.
        assertTrue(idleUntil { page.lastEvaluatedJavascript.contains("hanako@example.com") })
    }

    @Test
    fun aPdfLinkOpensTheViewerOnTheServersFile() {
        val main = launch("") as YLMainActivity
        tap(main.findViewById(R.id.content), "Visitor guide")
        // The wait ends when the PDF fragment's WebView has been given a url.
        idleUntil { shown(main.supportFragmentManager, YLPDFFragment::class.java)?.view?.let { shadowOf(it.findViewById<WebView>(R.id.webView)).lastLoadedUrl } != null }
        val pdf = shown(main.supportFragmentManager, YLPDFFragment::class.java)!!
        // The asset viewer page is loaded with the server's PDF url, percent-encoded, as its file
        // parameter.
        assertEquals(
            "file:///android_asset/simpleviewer.html?file=http%3A%2F%2Flocalhost%2Fpages%2Fguide.pdf",
            shadowOf(pdf.requireView().findViewById<WebView>(R.id.webView)).lastLoadedUrl,
        )
        // The viewer page and PDF.js's two files are in the app's assets; the page's "file" is the server's PDF.
        // (Robolectric's WebView runs no script: drawing the pages is left to a device.)
        val viewer = app.assets.open("simpleviewer.html").use { it.readBytes() }.decodeToString()
        // Each PDF.js file is named in the viewer page, and its asset contains pdfjs.
        for (script in listOf("pdf.min.js", "pdf.worker.min.js")) {
            assertTrue(script in viewer && app.assets.open(script).use { it.readBytes() }.decodeToString().contains("pdfjs"))
        }
        // getQueryParameter decodes the parameter back to the plain server url.
        val file = Uri.parse(shadowOf(pdf.requireView().findViewById<WebView>(R.id.webView)).lastLoadedUrl).getQueryParameter("file")!!
        // A PDF file starts with the four bytes %PDF, so reading them shows the server serves a
        // real PDF.
        assertEquals("%PDF", URL(file).readBytes().decodeToString(0, 4))
    }
}
