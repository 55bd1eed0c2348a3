/*
 * Exercises the form feature through the real main activity against the test server. Each test
 * opens a form from the More menu, taps an entry of its list, and works in the input pager that
 * opens. The helpers find views by what they show: field finds an input by its hint, input climbs
 * from a shown text to the nearest data-binding root, tapRow climbs to the nearest clickable
 * ancestor, and touch sends a single down event. openInput sets main, which later steps read, so
 * every test calls it first. Each test then reads back what the server received through
 * server.formInputs, keyed by the form's id.
 */
package li.yapp.sdk.features.form2.presentation.view

import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.core.view.descendants
import androidx.recyclerview.widget.RecyclerView
import androidx.test.ext.junit.runners.AndroidJUnit4
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.textfield.TextInputLayout
import com.google.mlkit.vision.barcode.common.Barcode
import com.google.mlkit.vision.barcode.common.internal.BarcodeSource
import java.lang.reflect.Proxy
import li.yapp.sdk.AppStart
import li.yapp.sdk.R
import li.yapp.sdk.core.presentation.view.YLMainActivity
import li.yapp.sdk.databinding.ItemForm2InputDateComponentBinding
import li.yapp.sdk.features.barcode.presentation.view.YLBarcodeReaderActivity
import li.yapp.sdk.features.barcode.presentation.view.YLBarcodeReaderFragment
import li.yapp.sdk.features.barcode.presentation.view.composable.barcodeDetectedCallback
import li.yapp.sdk.features.barcode.presentation.viewmodel.YLBarcodeReaderViewModel
import li.yapp.sdk.idleUntil
import li.yapp.sdk.shown
import li.yapp.sdk.tap
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** The More menu's forms: pages filled and sent, a required input left empty, a zip code looked up; an order's choice, shop, date and scanned code. */
@RunWith(AndroidJUnit4::class)
class Form2FragmentTest : AppStart() {
    /**
     * Because this is lateinit, reading it before openInput has run throws.
     */
    private lateinit var main: YLMainActivity

    /** Opens the [form] from the More menu and taps the input of the list at [position]; the input pager's view. */
    private fun openInput(position: Int, form: String = "Form", first: String = "Name"): View {
        main = launch("") as YLMainActivity
        tap(main.findViewById(R.id.content), form)
        var item: View? = null
        // Waits until the list fragment is shown and the row at position has been laid out,
        // because findViewHolderForAdapterPosition returns null for a row that is not yet bound.
        idleUntil { item = shown(main.supportFragmentManager, Form2ListFragment::class.java)?.view?.findViewById<RecyclerView>(R.id.recycler_view)?.findViewHolderForAdapterPosition(position)?.itemView; item != null }
        item!!.performClick()
        // The pager counts as open only once an input whose hint is first exists. A form that
        // starts with another input must therefore pass that input's label, as the order form does
        // with "Member code".
        idleUntil { shown(main.supportFragmentManager, Form2InputPagerFragment::class.java)?.view?.let { field(it, first) } != null }
        return shown(main.supportFragmentManager, Form2InputPagerFragment::class.java)!!.requireView()
    }

    /**
     * Matches the TextInputLayout's hint, not the EditText's. It returns null while no such input
     * is in the tree, and the idleUntil checks depend on that.
     */
    private fun field(root: View, label: String): EditText? =
        (root as android.view.ViewGroup).descendants.filterIsInstance<TextInputLayout>().firstOrNull { it.hint?.toString() == label }?.editText

    /** The binding of the input under [root] that shows [text]. */
    private fun <T : ViewDataBinding> input(root: View, text: String): T =
        generateSequence((root as android.view.ViewGroup).descendants.first { it is TextView && it.text.toString() == text }) { it.parent as? View }
            .firstNotNullOf { DataBindingUtil.getBinding<T>(it) }

    /** Taps the row under [root] that shows [text], as a user would. */
    private fun tapRow(root: View, text: String) =
        generateSequence((root as android.view.ViewGroup).descendants.first { it is TextView && it.isShown && it.text.toString() == text }) { it.parent as? View }
            .first { it.hasOnClickListeners() }.performClick()

    /** Touches [view], as a finger does. */
    private fun touch(view: View) = view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1f, 1f, 0))

    @Test
    fun aFormFilledOverItsPagesIsSentAndItsCompletionShown() {
        // Position 1 is the list's first form entry. The pager opens on the page holding Name and
        // E-mail.
        val pager = openInput(1)
        field(pager, "Name")!!.setText("Hanako Yamada")
        field(pager, "E-mail")!!.setText("hanako@example.com")
        // The wait checks both that the pager has moved to page 1 and that City exists, because
        // the page can be selected before its inputs are bound.
        pager.findViewById<View>(R.id.btn_next).performClick()
        assertTrue(idleUntil { pager.findViewById<ViewPager2>(R.id.view_pager).currentItem == 1 && field(pager, "City") != null })
        field(pager, "City")!!.setText("Chiyoda")
        // Dismissing the pager returns to the list, which is expected to show the entered name.
        pager.findViewById<View>(R.id.btn_dismiss).performClick()
        var list: RecyclerView? = null
        idleUntil { list = shown(main.supportFragmentManager, Form2ListFragment::class.java)?.view?.findViewById(R.id.recycler_view); list?.isShown == true && "Hanako Yamada" in texts(list) }
        // The register button comes after the last row, so the list is scrolled there and the test
        // waits until that row is bound.
        list!!.scrollToPosition(list!!.adapter!!.itemCount - 1)
        idleUntil { list!!.findViewById<View>(R.id.register_button) != null }
        list!!.findViewById<View>(R.id.register_button).performClick()
        var complete: View? = null
        idleUntil { complete = shown(main.supportFragmentManager, Form2CompleteFragment::class.java)?.view; "We have received your visit request." in texts(complete) }
        println("Form complete: " + texts(complete).joinToString(" | "))
        assertEquals(listOf("Thank you", "We have received your visit request.", "Close"), texts(complete))
        // single() fails the test if the form was sent zero times or more than once. Each key maps
        // to a list of values.
        val sent = server.formInputs("7001").single()
        assertEquals(listOf("Hanako Yamada"), sent["name"])
        assertEquals(listOf("Chiyoda"), sent["city"])
        // The completion page's own register_button closes it, and the whole form fragment must
        // then leave the screen.
        complete!!.findViewById<View>(R.id.register_button).performClick()
        assertTrue(idleUntil { shown(main.supportFragmentManager, Form2Fragment::class.java) == null })
    }

    @Test
    fun aRequiredInputLeftEmptyShowsItsError() {
        val pager = openInput(1)
        // Focusing Name and then E-mail makes Name lose focus while empty, and that is when its
        // required check runs.
        field(pager, "Name")!!.requestFocus()
        field(pager, "E-mail")!!.requestFocus()
        // The error message lives in the row three parents above the EditText.
        val error = (field(pager, "Name")!!.parent.parent.parent as View).findViewById<TextView>(R.id.error_message)
        assertTrue(idleUntil { app.getString(R.string.form2_validation_error_message_required) in error.text.toString() })
        // Next stays disabled while a required input fails its check.
        assertTrue(!pager.findViewById<View>(R.id.btn_next).isEnabled)
    }

    @Test
    fun aZipCodeFillsTheAddressFromTheServer() {
        // Position 3 opens a form whose page has the address inputs, which may appear only after
        // loading.
        val pager = openInput(3)
        assertTrue(idleUntil { field(pager, "Zip code")?.isShown == true })
        // The zip code is typed while it has focus. Moving focus to City then triggers the lookup,
        // which must fill City with "Kita" and Street with "Umeda 3-1".
        field(pager, "Zip code")!!.requestFocus()
        field(pager, "Zip code")!!.setText("530-0001")
        field(pager, "City")!!.requestFocus()
        assertTrue(idleUntil { field(pager, "City")!!.text.toString() == "Kita" })
        assertEquals("Umeda 3-1", field(pager, "Street")!!.text.toString())
        // "Osaka" is looked for among all shown texts rather than in a field found by hint.
        assertTrue("Osaka" in texts(pager))
    }

    @Test
    fun anOrderTakesAChoiceAShopADateAndAScannedCodeAndIsSent() {
        // The order form begins with "Member code", so openInput waits for that input instead of
        // Name.
        val pager = openInput(1, "Order form", "Member code")
        // Waits until an image has a drawable and a laid-out height, so the page has finished
        // loading before any input is touched.
        assertTrue(idleUntil { (pager as android.view.ViewGroup).descendants.any { it is ImageView && it.id == R.id.image && it.drawable != null && it.height > 0 } })
        val sheet = pager.findViewById<View>(R.id.bottom_sheet)
        // The select is opened by a touch event on its binding's root, not by performClick.
        touch(input<ViewDataBinding>(pager, "Size").root)
        // The sheet must list exactly these four choices, in this order.
        assertTrue(idleUntil { sheet.isShown && texts(sheet) == listOf("Small", "Medium", "Large", "Two mugs' worth") })
        tapRow(sheet, "Medium")
        assertTrue(idleUntil { "Medium" in texts(input<ViewDataBinding>(pager, "Size").root) })
        touch(input<ViewDataBinding>(pager, "Pick-up shop").root)
        // containsAll is used because the shop sheet also shows headings such as "Shops" and
        // "Nearby" next to the shops.
        assertTrue(idleUntil { texts(sheet).containsAll(listOf("Shops", "Nearby", "Harbour shop", "Museum shop")) })
        tapRow(sheet, "Museum shop")
        assertTrue(idleUntil { "Museum shop" in texts(input<ViewDataBinding>(pager, "Pick-up shop").root) })

        // The date's own checks: required when left empty, then a day that February lacks.
        val date = input<ItemForm2InputDateComponentBinding>(pager, "Pick-up date")
        // Focusing the year and then another input leaves the date empty and unfocused, which is
        // when its required check shows.
        date.editYear.requestFocus()
        field(pager, "Member code")!!.requestFocus()
        assertTrue(idleUntil { date.infoMessage.text.toString().contains(app.getString(R.string.form2_validation_error_message_required)) })
        date.editYear.requestFocus()
        // 2027 is not a leap year, so 30 February is rejected with the date error. The day is then
        // changed to 28, a valid day.
        date.editYear.setText("2027"); date.editMonth.setText("2"); date.editDay.setText("30")
        field(pager, "Member code")!!.requestFocus()
        assertTrue(idleUntil { date.infoMessage.text.toString().contains(app.getString(R.string.form2_validation_error_message_date)) })
        date.editDay.requestFocus()
        date.editDay.setText("28")

        // The scan button opens the reader; a code as ML Kit reports it comes back into the field.
        (field(pager, "Member code")!!.parent.parent as TextInputLayout).findViewById<View>(com.google.android.material.R.id.text_input_end_icon).performClick()
        var start: android.content.Intent? = null
        // Each call to nextStartedActivityForResult takes the next started activity, so the first
        // one whose class is the reader is kept through start ?: rather than read again.
        assertTrue(idleUntil { start = start ?: shadowOf(main).nextStartedActivityForResult?.intent?.takeIf { it.component?.className == YLBarcodeReaderActivity::class.java.name }; start != null })
        // The reader activity is built by hand from the captured intent, because Robolectric does
        // not start it.
        val reader = Robolectric.buildActivity(YLBarcodeReaderActivity::class.java, start).setup().get()
        // The formats the form asked for are passed on, so detection applies the same filter the
        // reader would.
        val formats = start!!.getIntExtra(YLBarcodeReaderActivity.EX_BARCODE_FORMATS, 0)
        // barcodeDetectedCallback builds the detection handler from the formats, the view model's
        // check and the fragment's onRead. Calling it with one QR code sets the reader's result,
        // as a camera detection would.
        barcodeDetectedCallback(formats, YLBarcodeReaderViewModel(app)::detectRequiredBarcode, shown(reader.supportFragmentManager, YLBarcodeReaderFragment::class.java)!!::onRead)(listOf(code("MEMBER42")))
        // The reader's result code and intent are handed back to the main activity, which fills
        // the member input.
        shadowOf(main).receiveResult(start, shadowOf(reader).resultCode, shadowOf(reader).resultIntent)
        assertTrue(idleUntil { field(pager, "Member code")!!.text.toString() == "MEMBER42" })

        pager.findViewById<View>(R.id.btn_dismiss).performClick()
        var list: RecyclerView? = null
        idleUntil { list = shown(main.supportFragmentManager, Form2ListFragment::class.java)?.view?.findViewById(R.id.recycler_view); list?.isShown == true && "MEMBER42" in texts(list) }
        // The list shows the date as 2027/2/28, while the server receives it as 2027-02-28.
        assertTrue(texts(list).containsAll(listOf("Medium", "Museum shop", "2027/2/28", "MEMBER42")))
        list!!.scrollToPosition(list!!.adapter!!.itemCount - 1)
        idleUntil { list!!.findViewById<View>(R.id.register_button) != null }
        list!!.findViewById<View>(R.id.register_button).performClick()
        assertTrue(idleUntil { server.formInputs("7002").isNotEmpty() })
        val sent = server.formInputs("7002").single()
        // The sent map must match exactly. The selects send the ids of their values ("M" and "2"),
        // not the labels shown.
        assertEquals(mapOf("size" to listOf("M"), "shop" to listOf("2"), "pickup_date" to listOf("2027-02-28"), "member" to listOf("MEMBER42")), sent)
    }

    /** A code as ML Kit reports it. */
    private fun code(value: String) = Barcode(Proxy.newProxyInstance(javaClass.classLoader, arrayOf(BarcodeSource::class.java)) { _, method, _ ->
        when (method.name) { "getFormat" -> Barcode.FORMAT_QR_CODE; "getValueType" -> Barcode.TYPE_TEXT; "getRawValue", "getDisplayValue" -> value; else -> null }
    } as BarcodeSource)
}
