/*
 * Tests a scroll menu reached two ways. From the More menu, its bar items appear in the main
 * activity's navigation bar container. Through a fake entry outside the tabs, it opens in a
 * YLFragmentBaseActivity built from the started intent, which shows the bar in its own container
 * and its first item's screen in its content. Each test waits for a known text before asserting.
 */
package li.yapp.sdk.features.scrollmenu.presentation.view

import androidx.test.ext.junit.runners.AndroidJUnit4
import li.yapp.sdk.AppStart
import li.yapp.sdk.R
import li.yapp.sdk.config.YLRouter
import li.yapp.sdk.core.presentation.view.YLFragmentBaseActivity
import li.yapp.sdk.core.presentation.view.YLMainActivity
import li.yapp.sdk.idleUntil
import li.yapp.sdk.tap
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** The scroll menu that the More menu lists: its bar and the screens of its items. */
@RunWith(AndroidJUnit4::class)
class YLScrollMenuFragmentTest : AppStart() {
    @Test
    fun theMoreMenusScrollMenuShowsItsBar() {
        val main = launch("") as YLMainActivity
        tap(main.findViewById(R.id.content), "Menu")
        // "Notices" appearing in the bar marks the menu's items as loaded.
        idleUntil { "Notices" in texts(main.navigationBarContentContainer) }
        println("Scroll menu: " + texts(main.navigationBarContentContainer).joinToString(" | "))
        // containsAll checks membership only, not the order of the bar items.
        assertTrue(texts(main.navigationBarContentContainer).containsAll(listOf("Gallery", "Notices")))
    }

    @Test
    fun aScrollMenuOutsideTheTabsShowsItsBarAndItsFirstItemsScreenInItsOwnScreen() {
        val main = launch("") as YLMainActivity
        // Entry 3001's scroll menu is opened outside the tab bar, so it gets its own activity.
        YLRouter.redirectToFakeEntry(main, "http://localhost/api/tab/scrollmenu/3001")
        val screen = Robolectric.buildActivity(YLFragmentBaseActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
        // The first item's screen is shown without any tap, so its text in the content is awaited.
        idleUntil { "Harbour at dawn" in texts(screen.findViewById(R.id.content)) }
        // The new screen's navigation bar container shows the same bar items.
        assertTrue(texts(screen.navigationBarContentContainer).containsAll(listOf("Gallery", "Notices")))
        assertTrue("Harbour at dawn" in texts(screen.findViewById(R.id.content)))
    }
}
