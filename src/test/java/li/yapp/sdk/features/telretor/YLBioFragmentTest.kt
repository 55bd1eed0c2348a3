/*
 * Opens the member card and waits until its RecyclerView has laid out three cells. It then drives
 * two interactions. A click inside cell 2 likes the bio, which the test server records against the
 * device's udid and the cell shows as a new count. A click on cell 0 shows a YLTelreTorDialog
 * fragment whose own list holds the linked bio's cells.
 */
package li.yapp.sdk.features.telretor

import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.ext.junit.runners.AndroidJUnit4
import li.yapp.sdk.AppStart
import li.yapp.sdk.R
import li.yapp.sdk.config.YLDefaultManager
import li.yapp.sdk.core.presentation.view.YLMainActivity
import li.yapp.sdk.features.telretor.view.YLBioAdapter
import li.yapp.sdk.features.telretor.view.dialog.YLTelreTorDialog
import li.yapp.sdk.idleUntil
import li.yapp.sdk.shown
import li.yapp.sdk.tap
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith

/** The More menu's member card: its like cell posts the like to the server, and a cell's bio link opens as a popup. */
@RunWith(AndroidJUnit4::class)
class YLBioFragmentTest : AppStart() {
    @Test
    fun theLikeReachesTheServerAndACellOpensTheLinkedBioAsAPopup() {
        val main = launch("") as YLMainActivity
        tap(main.findViewById(R.id.content), "Member card")
        var list: RecyclerView? = null
        // The list lays out every cell of the server's bio.
        assertTrue(idleUntil { list = shown(main.supportFragmentManager, YLBioFragment::class.java)?.view?.findViewById(R.id.recyclerView); list?.childCount == 3 })
        // The view holder is looked up again on each call, so a cell rebound after the like is
        // still found.
        val cell = { position: Int -> list!!.findViewHolderForAdapterPosition(position)!!.itemView as ViewGroup }

        (cell(2).getChildAt(0) as ViewGroup).getChildAt(0).performClick()
        // The server keys likes by the device's udid; the entry pairs the bio id 7001 with its
        // urn.
        assertTrue(idleUntil { server.prLikes(YLDefaultManager.getInstance(app).udid).contains("7001:urn:yappli:bio:7001") })
        // The shown count reads 13 once the like has gone through.
        assertTrue(idleUntil { ((cell(2).getChildAt(0) as ViewGroup).getChildAt(1) as TextView).text == "13" })

        cell(0).performClick()
        var popup: YLTelreTorDialog? = null
        // The popup is found by the tag it is shown with, and the wait needs its dialog showing,
        // not just the fragment.
        assertTrue(idleUntil { popup = main.supportFragmentManager.findFragmentByTag("bio-callback-dialog") as? YLTelreTorDialog; popup?.dialog?.isShowing == true })
        val cells = popup!!.dialog!!.findViewById<RecyclerView>(R.id.recyclerView).adapter as YLBioAdapter
        // The popup's adapter holds the linked bio's cells, compared by title.
        assertEquals(listOf("Free entry", "10% off in the shop"), cells.currentList.map { it.title })
    }
}
