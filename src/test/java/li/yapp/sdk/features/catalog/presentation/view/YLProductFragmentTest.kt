/*
 * Opens the catalog from the More menu, waits for its list to hold more than one product, and
 * clicks the first. It then waits for the vertical detail fragment, whose toolbar must list
 * exactly the three text links. The printed texts are only written to the test's output and are
 * not checked.
 */
package li.yapp.sdk.features.catalog.presentation.view

import android.widget.ListView
import androidx.test.ext.junit.runners.AndroidJUnit4
import li.yapp.sdk.AppStart
import li.yapp.sdk.R
import li.yapp.sdk.core.presentation.view.YLMainActivity
import li.yapp.sdk.idleUntil
import li.yapp.sdk.shown
import li.yapp.sdk.tap
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith

@RunWith(AndroidJUnit4::class)
class YLProductFragmentTest : AppStart() {
    @Test
    fun theMoreMenuOpensTheCatalogWhoseProductShowsItsDetailWithItsLinks() {
        val main = launch("") as YLMainActivity
        tap(main.findViewById(R.id.content), "Catalog")
        var list: ListView? = null
        // An absent list counts as 0, which keeps the wait going.
        idleUntil { list = shown(main.supportFragmentManager, YLProductFragment::class.java)?.listView; (list?.count ?: 0) > 1 }
        println("Catalog: " + texts(main.findViewById(R.id.content)).joinToString(" | "))
        // Position 0 with a null view and id 0 clicks the first product.
        list!!.performItemClick(null, 0, 0)
        idleUntil { "Website" in texts(main.findViewById(R.id.content)) }
        val detail = shown(main.supportFragmentManager, YLProductDetailVerticalFragment::class.java)!!
        println("Catalog detail: " + texts(detail.view).joinToString(" | "))
        // The cart link names a known icon, so it shows as an icon.
        assertEquals(listOf("Website", "Call the shop", "Mail the shop"), texts(detail.view?.findViewById(R.id.custom_toolbar)))
    }
}
