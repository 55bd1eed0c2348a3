package li.yapp.sdk.features.ebook.presentation.view.customview

import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith

/** The shelf's cover pager: pages of the width the shelf gives it, rounded to the nearest page. */
@RunWith(AndroidJUnit4::class)
class YLHorizontalScrollViewTest {
    @Test
    fun aPageAboveHalfwayMovesOnAndExactlyHalfwayStays() {
        val pages = mutableListOf<Int>()
        val view = YLHorizontalScrollView(ApplicationProvider.getApplicationContext(), null)
        view.delegate = object : YLHorizontalScrollViewDelegate {
            override fun onHorizontalScrollPageChanged(page: Int) { pages += page }
        }
        view.enablePaging(300f)
        view.scrollToPage(2.6f)
        view.scrollToPage(2.5f)
        assertEquals(listOf(3, 2), pages)
    }
}
