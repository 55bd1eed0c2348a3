package li.yapp.sdk.features.animationlayout.presentation.view

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.ListView
import android.widget.ViewAnimator
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.test.ext.junit.runners.AndroidJUnit4
import androidx.viewpager.widget.ViewPager
import java.time.Duration
import li.yapp.sdk.AppStart
import li.yapp.sdk.R
import li.yapp.sdk.core.presentation.view.YLMainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf

/** The home layouts: the More menu's image list leads to the slide and flip homes, whose images open their entries. */
@RunWith(AndroidJUnit4::class)
class YLHomeFragmentTest : AppStart() {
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

    private fun <T : Fragment> find(manager: FragmentManager, type: Class<T>): T? =
        manager.fragments.firstNotNullOfOrNull { if (type.isInstance(it) && it.isAdded) type.cast(it) else find(it.childFragmentManager, type) }

    /** Opens the More menu's home list and taps its entry at [position]. */
    private fun openFromHomeList(main: YLMainActivity, position: Int) {
        val more = (compose(main.findViewById(R.id.content))!!.getChildAt(0) as ViewRootForTest).semanticsOwner
        clickable(more.unmergedRootSemanticsNode, "Home")!!.config[SemanticsActions.OnClick].action!!.invoke()
        var list: ListView? = null
        await { list = find(main.supportFragmentManager, YLHomeHorizontalFragment::class.java)?.view?.findViewById(R.id.home_list); (list?.count ?: 0) > 1 }
        assertEquals(2, list!!.count)
        list!!.performItemClick(null, position, position.toLong())
    }

    @Test
    fun theHomeListOpensTheSlideHomeWhoseImageOpensItsEntry() {
        val main = launch("") as YLMainActivity
        openFromHomeList(main, 0)
        var animator: ViewAnimator? = null
        await { animator = find(main.supportFragmentManager, YLHomeVerticalFragment::class.java)?.view?.findViewById(R.id.view_animator); (animator?.childCount ?: 0) > 1 }
        assertEquals(2, animator!!.childCount)
        animator!!.currentView.performClick()
        await { "Harbour at dawn" in texts(main.findViewById(R.id.content)) }
        assertTrue("Harbour at dawn" in texts(main.findViewById(R.id.content)))
    }

    @Test
    fun theFlipHomeShowsASwipeHintThatFadesOnceItsPagesAreLoaded() {
        val main = launch("") as YLMainActivity
        openFromHomeList(main, 1)
        var flip: YLHomeFlipAnimationFragment? = null
        await { flip = find(main.supportFragmentManager, YLHomeFlipAnimationFragment::class.java); flip?.view?.findViewById<ViewPager>(R.id.view_pager)?.adapter?.count == 2 }
        assertEquals(View.VISIBLE, flip!!.infoImageView.visibility)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        assertEquals(View.GONE, flip!!.infoImageView.visibility)
    }
}
