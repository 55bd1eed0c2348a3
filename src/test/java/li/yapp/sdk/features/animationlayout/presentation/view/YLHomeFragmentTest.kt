/*
 * Drives the home layouts through the main activity. openFromHomeList taps the More menu's Home
 * entry, waits for the horizontal fragment's list to hold its two rows and clicks one, and each
 * test then waits for the fragment that row opens. Row 0 leads to the vertical fragment: its
 * ViewAnimator must hold two children, and its shown child opens an entry. Row 1 leads to the flip
 * fragment: its hint must be visible once its pager has two pages, and gone after three seconds of
 * main-looper time.
 */
package li.yapp.sdk.features.animationlayout.presentation.view

import android.os.Looper
import android.view.View
import android.widget.ListView
import android.widget.ViewAnimator
import androidx.test.ext.junit.runners.AndroidJUnit4
import androidx.viewpager.widget.ViewPager
import java.time.Duration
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
import org.robolectric.Shadows.shadowOf

/** The home layouts: the More menu's image list leads to the slide and flip homes, whose images open their entries. */
@RunWith(AndroidJUnit4::class)
class YLHomeFragmentTest : AppStart() {
    /** Opens the More menu's home list and taps its entry at [position]. */
    private fun openFromHomeList(main: YLMainActivity, position: Int) {
        tap(main.findViewById(R.id.content), "Home")
        var list: ListView? = null
        // The lookup is redone on every pass because the fragment and its view may not exist yet.
        // An absent list counts as 0 rows, so the wait goes on instead of throwing.
        idleUntil { list = shown(main.supportFragmentManager, YLHomeHorizontalFragment::class.java)?.view?.findViewById(R.id.home_list); (list?.count ?: 0) > 1 }
        assertEquals(2, list!!.count)
        // The position doubles as the row id; 0 picks the slide home and 1 the flip home.
        list!!.performItemClick(null, position, position.toLong())
    }

    @Test
    fun theHomeListOpensTheSlideHomeWhoseImageOpensItsEntry() {
        val main = launch("") as YLMainActivity
        openFromHomeList(main, 0)
        var animator: ViewAnimator? = null
        idleUntil { animator = shown(main.supportFragmentManager, YLHomeVerticalFragment::class.java)?.view?.findViewById(R.id.view_animator); (animator?.childCount ?: 0) > 1 }
        assertEquals(2, animator!!.childCount)
        animator!!.currentView.performClick()
        idleUntil { "Harbour at dawn" in texts(main.findViewById(R.id.content)) }
        assertTrue("Harbour at dawn" in texts(main.findViewById(R.id.content)))
    }

    @Test
    fun theFlipHomeShowsASwipeHintThatFadesOnceItsPagesAreLoaded() {
        val main = launch("") as YLMainActivity
        openFromHomeList(main, 1)
        var flip: YLHomeFlipAnimationFragment? = null
        idleUntil { flip = shown(main.supportFragmentManager, YLHomeFlipAnimationFragment::class.java); flip?.view?.findViewById<ViewPager>(R.id.view_pager)?.adapter?.count == 2 }
        assertEquals(View.VISIBLE, flip!!.infoImageView.visibility)
        // Advancing the main looper's clock by three seconds runs the delayed work due by then,
        // which must include the hint's fade.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        assertEquals(View.GONE, flip!!.infoImageView.visibility)
    }
}
