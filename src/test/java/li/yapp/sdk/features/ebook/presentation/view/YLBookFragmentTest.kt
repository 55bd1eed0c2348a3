/*
 * Opens the books shelf from the More menu and follows one book through its detail into the
 * reader. The shelf must show two loaded cover images and the two titles in order, and must open
 * at its first row and first cover. The first row's detail must show its title and authors. The
 * read button must start YLBookReaderActivity, which is built from that intent and whose Compose
 * content must come to describe its first page's image. descriptions() gathers content
 * descriptions from a semantics tree.
 */
package li.yapp.sdk.features.ebook.presentation.view

import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ListView
import android.widget.TextView
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.test.ext.junit.runners.AndroidJUnit4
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
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** The More menu's books: the shelf's covers and titles, a book's detail, and its reader. */
@RunWith(AndroidJUnit4::class)
class YLBookFragmentTest : AppStart() {
    /**
     * Collects the node's own descriptions and then each child's, recursively and depth first, so
     * the whole subtree is searched.
     */
    private fun descriptions(node: SemanticsNode): List<String> =
        node.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty() + node.children.flatMap { descriptions(it) }

    @Test
    fun theShelfsBookOpensItsDetailWhoseReadButtonOpensTheReader() {
        val main = launch("") as YLMainActivity
        tap(main.findViewById(R.id.content), "Books")
        var shelf: YLBookFragment? = null
        idleUntil { shelf = shown(main.supportFragmentManager, YLBookFragment::class.java); "Harbour guide" in texts(shelf?.view) }
        val covers = shelf!!.requireView().findViewById<ViewGroup>(R.id.scroll_content)
        // Both covers must exist and have drawables, which means their images have loaded.
        assertTrue(idleUntil { covers.childCount == 2 && (0 until 2).all { (covers.getChildAt(it) as ImageView).drawable != null } })
        assertEquals(listOf("The lighthouse keeper", "Harbour guide"), texts(shelf!!.view?.findViewById(R.id.list)))
        // The shelf opens at its first book: the list at its first row, the cover strip at its first page.
        val list = shelf!!.requireView().findViewById<ListView>(R.id.list)
        // Both checks sit in one pair: the list's first visible row and the cover strip's
        // horizontal scroll, each expected to be 0.
        assertEquals(0 to 0, list.firstVisiblePosition to shelf!!.requireView().findViewById<ViewGroup>(R.id.scroll_view).scrollX)

        list.performItemClick(null, 0, 0)
        var detail: YLBookDetailFragment? = null
        // The wait ends once the author text is non-empty, after which the title and the author
        // are read.
        idleUntil { detail = shown(main.supportFragmentManager, YLBookDetailFragment::class.java); detail?.view?.findViewById<TextView>(R.id.author)?.text?.isNotEmpty() == true }
        assertEquals("The lighthouse keeper, volume 1", detail!!.requireView().findViewById<TextView>(R.id.title).text.toString())
        assertEquals("Ann Marsh, Tom Reed", detail!!.requireView().findViewById<TextView>(R.id.author).text.toString())

        detail!!.requireView().findViewById<TextView>(R.id.button_read).performClick()
        val intent = shadowOf(main).nextStartedActivity
        assertEquals(YLBookReaderActivity::class.java.name, intent.component!!.className)
        val reader = Robolectric.buildActivity(YLBookReaderActivity::class.java, intent).setup().get()
        // The reader's content view holds the ComposeView as its first child, and that view's own
        // first child is the root used to read the semantics.
        val compose = reader.findViewById<ViewGroup>(android.R.id.content).getChildAt(0) as ComposeView
        assertTrue(idleUntil { "ページ1の画像" in descriptions((compose.getChildAt(0) as ViewRootForTest).semanticsOwner.unmergedRootSemanticsNode) })
    }
}
