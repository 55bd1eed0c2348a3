/*
 * Launches the main activity with AppStart and opens More menu entries by tapping their text. It
 * then polls with idleUntil, re-finding the shown fragment on each pass, until its views have been
 * filled, and only then asserts on them. The first test reads the stamp and badge visibility of
 * each of four grid slots. The second test flips the pager to its second card and checks which
 * page dot is opaque.
 */
package li.yapp.sdk.features.stampcard.presentation.view

import android.view.View
import android.view.ViewGroup
import android.widget.GridView
import androidx.test.ext.junit.runners.AndroidJUnit4
import androidx.viewpager2.widget.ViewPager2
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

/** The More menu's stamp card and its list of stamp cards. */
@RunWith(AndroidJUnit4::class)
class YLStampcardFragmentTest : AppStart() {
    @Test
    fun aStampCardShowsItsSlotsWithStampsOnlyWhereStampedAndBadgesOnlyWhereGiven() {
        val main = launch("") as YLMainActivity
        tap(main.findViewById(R.id.content), "Stamp card")
        var grid: GridView? = null
        // The grid is looked up again on each poll because the fragment may not exist yet. The
        // wait ends only when four children are laid out, so the getChildAt calls for indexes 0 to
        // 3 below find a view.
        idleUntil { grid = shown(main.supportFragmentManager, YLStampcardFragment::class.java)?.view?.findViewById(R.id.gridView); (grid?.childCount ?: 0) == 4 }
        // The printed texts show what the screen held when the next assertion fails.
        println("Stamp card: " + texts(main.findViewById(R.id.content)).joinToString(" | "))
        assertEquals(listOf("Coffee card", "One stamp for each coffee at the museum café.", "The fourth coffee is on us."), texts(main.findViewById(R.id.content)))
        val slots = (0 until 4).map { grid!!.getChildAt(it) }
        // Slots 0 and 1 show their stamp. Slots 2 and 3 hide it with INVISIBLE, which keeps the
        // image's space in the cell, unlike GONE.
        assertEquals(listOf(View.VISIBLE, View.VISIBLE, View.INVISIBLE, View.INVISIBLE), slots.map { it.findViewById<View>(R.id.stampImage).visibility })
        // Only the fourth slot shows a badge, and the other three use GONE.
        assertEquals(listOf(View.GONE, View.GONE, View.GONE, View.VISIBLE), slots.map { it.findViewById<View>(R.id.badgeImage).visibility })
    }

    @Test
    fun theStampCardListPagesThroughTheServersCards() {
        val main = launch("") as YLMainActivity
        tap(main.findViewById(R.id.content), "Stamp cards")
        var list: YLScrollStampcardFragment? = null
        // The first card's title in the list fragment's view means its pager has bound the first
        // page.
        idleUntil { list = shown(main.supportFragmentManager, YLScrollStampcardFragment::class.java); "Coffee card" in texts(list?.view) }
        val dots = list!!.requireView().findViewById<ViewGroup>(R.id.page_control)
        // The page control holds one dot per card, so two dots mean two cards.
        assertEquals(2, dots.childCount)
        // Passing false jumps to page 1 without a scroll animation that would have to be waited
        // out.
        list!!.requireView().findViewById<ViewPager2>(R.id.view_pager).setCurrentItem(1, false)
        // The second card's title appears once the pager has bound page 1.
        assertTrue(idleUntil { "Exhibition card" in texts(list?.view) })
        // The dot of the card on screen is the opaque one.
        assertEquals(listOf(0.3f, 1f), (0 until 2).map { dots.getChildAt(it).alpha })
    }
}
