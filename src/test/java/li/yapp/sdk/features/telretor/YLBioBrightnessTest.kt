/*
 * Opens the member card from the More menu and waits until its list holds three items. It then
 * reads the screen brightness from the main activity's window attributes.
 */
package li.yapp.sdk.features.telretor

import android.view.WindowManager
import androidx.recyclerview.widget.RecyclerView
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

/** The More menu's member card: a bio layout whose device brightness lights the screen fully. */
@RunWith(AndroidJUnit4::class)
class YLBioBrightnessTest : AppStart() {
    @Test
    fun theMemberCardsLayoutLightsTheScreenFully() {
        val main = launch("") as YLMainActivity
        tap(main.findViewById(R.id.content), "Member card")
        // The wait puts the check after the bio has loaded, so a brightness applied with its
        // layout is in place before it is read.
        idleUntil { shown(main.supportFragmentManager, YLBioFragment::class.java)?.view?.findViewById<RecyclerView>(R.id.recyclerView)?.adapter?.itemCount == 3 }
        // BRIGHTNESS_OVERRIDE_FULL is 1f and overrides brightness for this window only, not the
        // system setting.
        assertEquals(WindowManager.LayoutParams.BRIGHTNESS_OVERRIDE_FULL, main.window.attributes.screenBrightness)
    }
}
