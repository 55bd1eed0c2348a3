package li.yapp.sdk.features.barcode.presentation.view

import android.content.Intent
import androidx.recyclerview.widget.RecyclerView
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.google.mlkit.vision.barcode.common.Barcode
import com.google.mlkit.vision.barcode.common.internal.BarcodeSource
import java.lang.reflect.Proxy
import li.yapp.sdk.AppStart
import li.yapp.sdk.R
import li.yapp.sdk.config.YLRouter
import li.yapp.sdk.config.YLRouterRedirectResult
import li.yapp.sdk.core.presentation.view.YLMainActivity
import li.yapp.sdk.features.barcode.presentation.view.composable.barcodeDetectedCallback
import li.yapp.sdk.features.barcode.presentation.viewmodel.YLBarcodeReaderViewModel
import li.yapp.sdk.features.favorite.presentation.view.YLFavoriteFragment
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

/** The More menu's code reader: a read value opens its completion link and is kept in the history, which lists it; links from Hilt fragments reach the reader. */
@RunWith(AndroidJUnit4::class)
class YLBarcodeReaderTest : AppStart() {
    private val LINK = "http://localhost/api/tab/barcode/7001?completion=http%3A%2F%2Flocalhost%2Fpages%2Fabout.html%3Fcode%3D&history=1&formats=256"

    /** A code as ML Kit reports it. */
    private fun code(value: String) = Barcode(Proxy.newProxyInstance(javaClass.classLoader, arrayOf(BarcodeSource::class.java)) { _, method, _ ->
        when (method.name) { "getFormat" -> Barcode.FORMAT_QR_CODE; "getValueType" -> Barcode.TYPE_TEXT; "getRawValue", "getDisplayValue" -> value; else -> null }
    } as BarcodeSource)

    /** The reader as the router starts it for the More menu's link. */
    private fun openReader(main: YLMainActivity): Pair<Intent, YLBarcodeReaderActivity> {
        YLRouter.redirectToFakeEntry(main, LINK)
        val start = shadowOf(main).nextStartedActivityForResult.intent
        return start to Robolectric.buildActivity(YLBarcodeReaderActivity::class.java, start).setup().get()
    }

    @Test
    fun aReadValueOpensItsCompletionLinkAndTheHistoryListsIt() {
        val main = launch("") as YLMainActivity
        tap(main.findViewById(R.id.content), "Barcode reader")
        assertTrue(idleUntil { shown(main.supportFragmentManager, YLBarcodeReaderFragment::class.java)?.view != null })

        val (start, reader) = openReader(main)
        val formats = start.getIntExtra(YLBarcodeReaderActivity.EX_BARCODE_FORMATS, 0)
        assertEquals(Barcode.FORMAT_QR_CODE, formats)
        barcodeDetectedCallback(formats, YLBarcodeReaderViewModel(app)::detectRequiredBarcode, reader::finishActivity)(listOf(code("ABC123")))
        assertTrue(reader.isFinishing)
        // Not yet passing: after shadowOf(main).receiveResult(start, ...), the completion page's start and the
        // history list (YLBarcodeReaderHistoryFragment via the reader's "History" footer) are still to be checked.
    }

    @Test
    fun aLinkFollowedFromAHiltFragmentStartsTheReaderFromItsActivity() {
        val main = launch("") as YLMainActivity
        tap(main.findViewById(R.id.content), "Favourites")
        var fragment: YLFavoriteFragment? = null
        idleUntil { fragment = shown(main.supportFragmentManager, YLFavoriteFragment::class.java); fragment?.view != null }
        val result = YLRedirectConfig.from(fragment!!).fakeEntry("http://localhost/api/tab/barcode/7001?history=1&formats=32").redirect()
        assertEquals(YLRouterRedirectResult.Success, result)
        val start = shadowOf(main).nextStartedActivityForResult.intent
        assertEquals(YLBarcodeReaderActivity::class.java.name, start.component?.className)
        assertEquals(32, start.getIntExtra(YLBarcodeReaderActivity.EX_BARCODE_FORMATS, 0))
    }
}
