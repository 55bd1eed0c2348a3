package li.yapp.sdk.features.atom.presentation.view

import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewRootForTest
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

/** The More menu's atom page: the server's blocks with their items (carousel, horizontal scroll and grid items, the point card's code), and an item opening its link. */
@RunWith(AndroidJUnit4::class)
class AtomFragmentTest : AppStart() {
    @Test
    fun theAtomPageShowsItsBlocksWithTheirItemsAndAnItemOpensItsLink() {
        val main = launch("") as YLMainActivity
        tap(main.findViewById(R.id.content), "Atom page")
        // Compose lays out content changed after a layout (the carousel's and the horizontal scroll's
        // items as they arrive) when it draws, and Robolectric draws nothing; so the test lays it out,
        // as Compose's own test rule does.
        val page = { shown(main.supportFragmentManager, AtomFragment::class.java)?.view as ComposeView? }
        val shownTexts = { texts(page()?.apply { (getChildAt(0) as ViewRootForTest?)?.measureAndLayoutForTest() }) }
        val expected = listOf("Museum highlights", "The lighthouse lens", "Maps of the harbour", "New in the shop", "See all", "Brass compass", "Ship in a bottle", "Coupons", "Books", "4901234567894", "1200", "Visitor guide")
        idleUntil { shownTexts().containsAll(expected) }
        println("Atom page: " + shownTexts().joinToString(" | "))
        assertTrue(shownTexts().containsAll(expected))

        tap(shown(main.supportFragmentManager, AtomFragment::class.java)!!.requireView(), "Coupons")
        // The item's link opens in a new screen of the tab kind it names.
        assertTrue(idleUntil { shadowOf(main).peekNextStartedActivity()?.getStringExtra("url") == "http://localhost/api/tab/coupon/6001" })
    }
}
