package li.yapp.sdk.features.form2.presentation.view

import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.core.view.descendants
import androidx.recyclerview.widget.RecyclerView
import androidx.test.ext.junit.runners.AndroidJUnit4
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.textfield.TextInputLayout
import li.yapp.sdk.AppStart
import li.yapp.sdk.R
import li.yapp.sdk.core.presentation.view.YLMainActivity
import li.yapp.sdk.idleUntil
import li.yapp.sdk.shown
import li.yapp.sdk.tap
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith

/** The More menu's form: its pages filled and sent, a required input left empty, a zip code looked up. */
@RunWith(AndroidJUnit4::class)
class Form2FragmentTest : AppStart() {
    private lateinit var main: YLMainActivity

    /** Opens the form from the More menu and taps the input of the list at [position]; the input pager's view. */
    private fun openInput(position: Int): View {
        main = launch("") as YLMainActivity
        tap(main.findViewById(R.id.content), "Form")
        var item: View? = null
        idleUntil { item = shown(main.supportFragmentManager, Form2ListFragment::class.java)?.view?.findViewById<RecyclerView>(R.id.recycler_view)?.findViewHolderForAdapterPosition(position)?.itemView; item != null }
        item!!.performClick()
        idleUntil { shown(main.supportFragmentManager, Form2InputPagerFragment::class.java)?.view?.let { field(it, "Name") } != null }
        return shown(main.supportFragmentManager, Form2InputPagerFragment::class.java)!!.requireView()
    }

    private fun field(root: View, label: String): EditText? =
        (root as android.view.ViewGroup).descendants.filterIsInstance<TextInputLayout>().firstOrNull { it.hint?.toString() == label }?.editText

    @Test
    fun aFormFilledOverItsPagesIsSentAndItsCompletionShown() {
        val pager = openInput(1)
        field(pager, "Name")!!.setText("Hanako Yamada")
        field(pager, "E-mail")!!.setText("hanako@example.com")
        pager.findViewById<View>(R.id.btn_next).performClick()
        assertTrue(idleUntil { pager.findViewById<ViewPager2>(R.id.view_pager).currentItem == 1 && field(pager, "City") != null })
        field(pager, "City")!!.setText("Chiyoda")
        pager.findViewById<View>(R.id.btn_dismiss).performClick()
        var list: RecyclerView? = null
        idleUntil { list = shown(main.supportFragmentManager, Form2ListFragment::class.java)?.view?.findViewById(R.id.recycler_view); list?.isShown == true && "Hanako Yamada" in texts(list) }
        list!!.scrollToPosition(list!!.adapter!!.itemCount - 1)
        idleUntil { list!!.findViewById<View>(R.id.register_button) != null }
        list!!.findViewById<View>(R.id.register_button).performClick()
        var complete: View? = null
        idleUntil { complete = shown(main.supportFragmentManager, Form2CompleteFragment::class.java)?.view; "We have received your visit request." in texts(complete) }
        println("Form complete: " + texts(complete).joinToString(" | "))
        assertEquals(listOf("Thank you", "We have received your visit request.", "Close"), texts(complete))
        val sent = server.formInputs("7001").single()
        assertEquals(listOf("Hanako Yamada"), sent["name"])
        assertEquals(listOf("Chiyoda"), sent["city"])
        complete!!.findViewById<View>(R.id.register_button).performClick()
        assertTrue(idleUntil { shown(main.supportFragmentManager, Form2Fragment::class.java) == null })
    }

    @Test
    fun aRequiredInputLeftEmptyShowsItsError() {
        val pager = openInput(1)
        field(pager, "Name")!!.requestFocus()
        field(pager, "E-mail")!!.requestFocus()
        val error = (field(pager, "Name")!!.parent.parent.parent as View).findViewById<TextView>(R.id.error_message)
        assertTrue(idleUntil { app.getString(R.string.form2_validation_error_message_required) in error.text.toString() })
        assertTrue(!pager.findViewById<View>(R.id.btn_next).isEnabled)
    }

    @Test
    fun aZipCodeFillsTheAddressFromTheServer() {
        val pager = openInput(3)
        assertTrue(idleUntil { field(pager, "Zip code")?.isShown == true })
        field(pager, "Zip code")!!.requestFocus()
        field(pager, "Zip code")!!.setText("530-0001")
        field(pager, "City")!!.requestFocus()
        assertTrue(idleUntil { field(pager, "City")!!.text.toString() == "Kita" })
        assertEquals("Umeda 3-1", field(pager, "Street")!!.text.toString())
        assertTrue("Osaka" in texts(pager))
    }
}
