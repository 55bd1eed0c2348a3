/*
 * Drives the favourites screen through the main activity against the test server. It opens the
 * screen from the More menu, waits for the server's two items, then presses the toolbar's first
 * action twice. The same ids set, read from the server once before the clicks, is asserted after
 * each click, so the test relies on it following the server's current favourites for this device's
 * udid.
 */
package li.yapp.sdk.features.favorite.presentation.view

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.test.ext.junit.runners.AndroidJUnit4
import li.yapp.sdk.AppStart
import li.yapp.sdk.R
import li.yapp.sdk.config.YLDefaultManager
import li.yapp.sdk.core.presentation.view.YLMainActivity
import li.yapp.sdk.idleUntil
import li.yapp.sdk.shown
import li.yapp.sdk.tap
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith

/** The More menu's favourites: the server's list, and its toolbar's favourite action toggling an item in and out. */
@RunWith(AndroidJUnit4::class)
class YLFavoriteFragmentTest : AppStart() {
    @Test
    fun theToolbarsFavouriteActionTogglesAnItemOnTheServerAndInTheList() {
        val main = launch("") as YLMainActivity
        tap(main.findViewById(R.id.content), "Favourites")
        var list: RecyclerView? = null
        // The list counts as loaded only once the fragment is shown and its adapter holds exactly
        // the server's two items.
        idleUntil { list = shown(main.supportFragmentManager, YLFavoriteFragment::class.java)?.view?.findViewById(R.id.list); list?.adapter?.itemCount == 2 }
        println("Favourites: " + texts(list).joinToString(" | "))
        val ids = server.favorites(YLDefaultManager.getInstance(app).udid)
        // This is a lambda, so the toolbar action is looked up again at each click. The toolbar
        // container is found from the list's grandparent, and its first child is the favourite
        // action.
        val pick = { (list!!.parent.parent as View).findViewById<ViewGroup>(R.id.toolbar_container).getChildAt(0) }

        pick().performClick()
        idleUntil { list!!.adapter!!.itemCount == 3 }
        // Scrolls far past the end so the last rows are bound and their texts can be read.
        list!!.scrollBy(0, 100_000)
        assertTrue(idleUntil { "Pick of the month: the lighthouse lens" in texts(list) })
        // The whole set must match: the current item adds a third id next to the two that were
        // already there.
        assertEquals(setOf("urn:yappli:favorite:5001:1", "urn:yappli:favorite:5001:2", "urn:yappli:favorite:5001:3"), ids)

        pick().performClick()
        idleUntil { list!!.adapter!!.itemCount == 2 }
        assertEquals(2, list!!.adapter!!.itemCount)
        assertEquals(setOf("urn:yappli:favorite:5001:1", "urn:yappli:favorite:5001:2"), ids)
    }
}
