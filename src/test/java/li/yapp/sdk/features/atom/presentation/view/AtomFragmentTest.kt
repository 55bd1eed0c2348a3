package li.yapp.sdk.features.atom.presentation.view

import androidx.test.ext.junit.runners.AndroidJUnit4
import li.yapp.sdk.AppStart
import li.yapp.sdk.R
import li.yapp.sdk.core.presentation.view.YLMainActivity
import li.yapp.sdk.idleUntil
import li.yapp.sdk.shown
import li.yapp.sdk.tap
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf

/** The More menu's atom page: the server's blocks with their items (grid items, the point card's code), and an item opening its link. */
@RunWith(AndroidJUnit4::class)
class AtomFragmentTest : AppStart() {
    @Test
    fun theAtomPageShowsItsBlocksWithTheirItemsAndAnItemOpensItsLink() {
        val main = launch("") as YLMainActivity
        tap(main.findViewById(R.id.content), "Atom page")
        val shownTexts = { texts(shown(main.supportFragmentManager, AtomFragment::class.java)?.view) }
        val expected = listOf("Museum highlights", "New in the shop", "See all", "Coupons", "Books", "4901234567894", "1200", "Visitor guide")
        idleUntil { shownTexts().containsAll(expected) }
        println("Atom page: " + shownTexts().joinToString(" | "))
        assertTrue(shownTexts().containsAll(expected))

        tap(shown(main.supportFragmentManager, AtomFragment::class.java)!!.requireView(), "Coupons")
        // The item's link opens in a new screen of the tab kind it names.
        assertTrue(idleUntil { shadowOf(main).peekNextStartedActivity()?.getStringExtra("url") == "http://localhost/api/tab/coupon/6001" })
    }
}
