/*
 * Reaches the code reader two ways and feeds it values directly, since camera frames are not
 * available here. In the tab, the detection callback receives a fake ML Kit code, and the
 * completion page must open with the value appended to its URL; after going back, the History tab
 * must list that value. From the favourites fragment, a reader link must redirect to the reader's
 * activity started for a result. Its onRead finishes that activity, and the result handed back
 * makes the main activity open a page with the read value appended. code() answers only the
 * getters a read needs and returns null for any other.
 */
package li.yapp.sdk.features.barcode.presentation.view

import androidx.recyclerview.widget.RecyclerView
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.google.mlkit.vision.barcode.common.Barcode
import com.google.mlkit.vision.barcode.common.internal.BarcodeSource
import java.lang.reflect.Proxy
import li.yapp.sdk.AppStart
import li.yapp.sdk.R
import li.yapp.sdk.config.YLRouterRedirectResult
import li.yapp.sdk.core.presentation.view.YLFragmentBaseActivity
import li.yapp.sdk.core.presentation.view.YLMainActivity
import li.yapp.sdk.features.barcode.presentation.view.composable.barcodeDetectedCallback
import li.yapp.sdk.features.barcode.presentation.viewmodel.YLBarcodeReaderViewModel
import li.yapp.sdk.features.favorite.presentation.view.YLFavoriteFragment
import li.yapp.sdk.features.webview.presentation.view.TabWebViewFragment
import li.yapp.sdk.features.webview.presentation.view.YLCustomDetailFragment
import li.yapp.sdk.idleUntil
import li.yapp.sdk.model.YLRedirectConfig
import li.yapp.sdk.shown
import li.yapp.sdk.tap
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** The More menu's code reader, shown in the tab: a read value opens its completion link and is kept in the history, which lists it; links from Hilt fragments start the reader's activity, whose read value the main screen opens. */
@RunWith(AndroidJUnit4::class)
class YLBarcodeReaderTest : AppStart() {
    /** A code as ML Kit reports it. */
    private fun code(value: String) = Barcode(Proxy.newProxyInstance(javaClass.classLoader, arrayOf(BarcodeSource::class.java)) { _, method, _ ->
        when (method.name) { "getFormat" -> Barcode.FORMAT_QR_CODE; "getValueType" -> Barcode.TYPE_TEXT; "getRawValue", "getDisplayValue" -> value; else -> null }
    } as BarcodeSource)

    @Test
    fun aCodeReadInTheTabOpensItsCompletionLinkAndTheHistoryListsIt() {
        val main = launch("") as YLMainActivity
        tap(main.findViewById(R.id.content), "Barcode reader")
        var reader: YLBarcodeReaderFragment? = null
        assertTrue(idleUntil { reader = shown(main.supportFragmentManager, YLBarcodeReaderFragment::class.java); reader?.view != null })
        // The formats come from the fragment's arguments and are passed on to the detection
        // callback below.
        val formats = reader!!.requireArguments().getInt(YLBarcodeReaderActivity.EX_BARCODE_FORMATS)
        assertEquals(Barcode.FORMAT_QR_CODE, formats)
        // Camera frames and ML Kit are the device's: the codes ML Kit finds go to the reader's detection callback.
        barcodeDetectedCallback(formats, YLBarcodeReaderViewModel(app)::detectRequiredBarcode, reader!!::onRead)(listOf(code("ABC123")))
        // The completion page's feed comes from the server, asked with the read value.
        assertTrue(idleUntil { shown(main.supportFragmentManager, YLCustomDetailFragment::class.java)?.feed != null })
        val page = shown(main.supportFragmentManager, TabWebViewFragment::class.java)!!
        // The completion link ends in a code parameter to which the read value is appended, giving
        // code=ABC123 here.
        assertEquals("http://localhost/web/about?code=ABC123", page.requireArguments().getString(TabWebViewFragment.ARGS_URL))

        // Going back must return to the reader, whose tab then offers History.
        main.onBackPressedDispatcher.onBackPressed()
        assertTrue(idleUntil { shown(main.supportFragmentManager, YLBarcodeReaderFragment::class.java)?.view != null })
        tap(main.findViewById(R.id.content), "History")
        var list: RecyclerView? = null
        idleUntil { list = shown(main.supportFragmentManager, YLBarcodeReaderHistoryFragment::class.java)?.binding?.historyList; texts(list).isNotEmpty() }
        assertEquals(listOf("ABC123"), texts(list))
    }

    @Test
    fun aLinkFollowedFromAHiltFragmentStartsTheReaderFromItsActivityWhoseReadValueOpensItsCompletionLink() {
        val main = launch("") as YLMainActivity
        tap(main.findViewById(R.id.content), "Favourites")
        var fragment: YLFavoriteFragment? = null
        idleUntil { fragment = shown(main.supportFragmentManager, YLFavoriteFragment::class.java); fragment?.view != null }
        // The link's query carries the URL-encoded completion link ending in code=, then history=1
        // and formats=32; the 32 reappears as the started intent's formats extra.
        val link = "http://localhost/api/tab/barcode/7001?completion=http%3A%2F%2Flocalhost%2Fweb%2Fabout%3Fcode%3D&history=1&formats=32"
        assertEquals(YLRouterRedirectResult.Success, YLRedirectConfig.from(fragment!!).fakeEntry(link).redirect())
        // The reader is started for a result, so its outcome comes back to the main activity.
        val start = shadowOf(main).nextStartedActivityForResult.intent
        assertEquals(YLBarcodeReaderActivity::class.java.name, start.component?.className)
        assertEquals(32, start.getIntExtra(YLBarcodeReaderActivity.EX_BARCODE_FORMATS, 0))
        val reader = Robolectric.buildActivity(YLBarcodeReaderActivity::class.java, start).setup().get()
        // Calling onRead directly must finish the reader's activity.
        shown(reader.supportFragmentManager, YLBarcodeReaderFragment::class.java)!!.onRead("XYZ789")
        assertTrue(reader.isFinishing)
        shadowOf(main).receiveResult(start, shadowOf(reader).resultCode, shadowOf(reader).resultIntent)
        // Intents are popped until one starts YLFragmentBaseActivity. The sequence ends at the
        // first null, so first throws NoSuchElementException if the queue runs out without a
        // match.
        val next = generateSequence { shadowOf(main).nextStartedActivity }.first { it.component?.className == YLFragmentBaseActivity::class.java.name }
        assertEquals("http://localhost/web/about?code=XYZ789", next.getStringExtra(TabWebViewFragment.ARGS_URL))
    }
}
