package li.yapp.sdk.features.scrollmenu.presentation.view

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.test.ext.junit.runners.AndroidJUnit4
import li.yapp.sdk.AppStart
import li.yapp.sdk.R
import li.yapp.sdk.config.YLRouter
import li.yapp.sdk.core.presentation.view.YLFragmentBaseActivity
import li.yapp.sdk.core.presentation.view.YLMainActivity
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** The scroll menu that the More menu lists: its bar and the screens of its items. */
@RunWith(AndroidJUnit4::class)
class YLScrollMenuFragmentTest : AppStart() {
    private fun await(condition: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 30_000
        while (!condition() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(50)
        }
    }

    private fun compose(view: View?): ComposeView? = view as? ComposeView
        ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { compose(group.getChildAt(it)) } }

    private fun clickable(node: SemanticsNode, text: String): SemanticsNode? =
        node.children.firstNotNullOfOrNull { clickable(it, text) }
            ?: node.takeIf { SemanticsActions.OnClick in it.config && text in semanticsTexts(it) }

    @Test
    fun theMoreMenusScrollMenuShowsItsBar() {
        val main = launch("") as YLMainActivity
        val more = (compose(main.findViewById(R.id.content))!!.getChildAt(0) as ViewRootForTest).semanticsOwner
        clickable(more.unmergedRootSemanticsNode, "Menu")!!.config[SemanticsActions.OnClick].action!!.invoke()
        await { "Notices" in texts(main.navigationBarContentContainer) }
        println("Scroll menu: " + texts(main.navigationBarContentContainer).joinToString(" | "))
        assertTrue(texts(main.navigationBarContentContainer).containsAll(listOf("Gallery", "Notices")))
    }

    @Test
    fun aScrollMenuOutsideTheTabsShowsItsBarAndItsFirstItemsScreenInItsOwnScreen() {
        val main = launch("") as YLMainActivity
        YLRouter.redirectToFakeEntry(main, "http://localhost/api/tab/scrollmenu/3001")
        val screen = Robolectric.buildActivity(YLFragmentBaseActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
        await { "Harbour at dawn" in texts(screen.findViewById(R.id.content)) }
        assertTrue(texts(screen.navigationBarContentContainer).containsAll(listOf("Gallery", "Notices")))
        assertTrue("Harbour at dawn" in texts(screen.findViewById(R.id.content)))
    }
}
