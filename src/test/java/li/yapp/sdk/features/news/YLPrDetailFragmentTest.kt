/*
 * Opens Articles from the More menu, then follows the search link. The search activity is built by
 * hand from the requested intent, searches for "lens" and picks its single result, which is handed
 * back to the main activity. The test then builds whichever activity that starts, to show the
 * article. The like cell is taken from the detail view model and clicked, after which the server's
 * set of likes for this device's udid must hold that article. click finds a text depth-first and
 * clicks its nearest ancestor that has a click listener.
 */
package li.yapp.sdk.features.news

import android.app.Activity
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import li.yapp.sdk.AppStart
import li.yapp.sdk.R
import li.yapp.sdk.config.YLDefaultManager
import li.yapp.sdk.core.presentation.view.YLMainActivity
import li.yapp.sdk.features.news.presentation.view.YLPrDetailFragment
import li.yapp.sdk.features.news.presentation.view.YLPrSearchActivity
import li.yapp.sdk.features.news.presentation.viewmodel.YLPrDetailViewModel
import li.yapp.sdk.features.telretor.data.YLBioLikeCell
import li.yapp.sdk.idleUntil
import li.yapp.sdk.shown
import li.yapp.sdk.tap
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** The More menu's articles: one found through the search screen opens, and its like is kept by the server. */
@RunWith(AndroidJUnit4::class)
class YLPrDetailFragmentTest : AppStart() {
    /** Clicks the clickable view around the text [text] shown in [view]. */
    private fun click(view: View, text: String): Boolean {
        // Searches depth-first in child order and returns the first TextView whose text equals
        // text, or null if none does.
        fun find(v: View): View? = if (v is TextView && v.text.toString() == text) v
            else (v as? android.view.ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it)) } }
        // An absent text returns false so the caller's assert fails. If the text is found but has
        // no clickable ancestor, first throws instead.
        val hit = find(view) ?: return false
        return generateSequence(hit) { it.parent as? View }.first { it.hasOnClickListeners() }.performClick()
    }

    @Test
    fun anArticleFoundBySearchIsLikedAndTheServerKeepsTheLike() {
        val main = launch("") as YLMainActivity
        tap(main.findViewById(R.id.content), "Articles")
        idleUntil { "The lighthouse lens returns" in texts(main.findViewById(R.id.content)) }
        println("Articles: " + texts(main.findViewById(R.id.content)).joinToString(" | "))
        assertTrue(click(main.findViewById(R.id.content), "Search articles"))

        // The search screen is opened for a result. Its intent is kept so the result can be passed
        // back with the same request.
        val request = shadowOf(main).nextStartedActivityForResult.intent
        val search = Robolectric.buildActivity(YLPrSearchActivity::class.java, request).setup().get()
        search.binding.searchBarText.setText("lens")
        search.binding.searchBarText.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        // Waits both for one item in the adapter and for one laid-out child, because getChildAt(0)
        // needs a bound row.
        idleUntil { search.binding.resultList.adapter!!.itemCount == 1 && search.binding.resultList.childCount == 1 }
        assertTrue("The lighthouse lens returns" in texts(search.binding.resultList))
        search.binding.resultList.getChildAt(0).performClick()
        idleUntil { search.isFinishing }
        // The search activity's result intent is what tells the main activity which article to
        // open.
        shadowOf(main).receiveResult(request, Activity.RESULT_OK, shadowOf(search).resultIntent)

        val next = shadowOf(main).nextStartedActivity
        // The activity class is read from the started intent, so the test does not name the
        // activity that hosts the detail.
        val screen = Robolectric.buildActivity(Class.forName(next.component!!.className) as Class<FragmentActivity>, next).setup().get()
        var article: YLPrDetailFragment? = null
        idleUntil { article = shown(screen.supportFragmentManager, YLPrDetailFragment::class.java); article?.view?.let { "The lighthouse lens returns" in texts(it) } == true }
        // The provider is scoped to the fragment, so it returns the view model the fragment
        // already uses, whose cells hold exactly one like cell.
        val like = ViewModelProvider(article!!)[YLPrDetailViewModel::class.java].cells.value!!.filterIsInstance<YLBioLikeCell>().single()
        like.onClick()
        val likes = server.prLikes(YLDefaultManager.getInstance(app).udid)
        // likes is read once and then polled, so the wait lasts until the server holds this
        // article's like.
        assertTrue(idleUntil { likes == setOf("8001:1") })
        assertEquals("12", like.currentCount)
    }
}
