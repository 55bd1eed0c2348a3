/*
 * Checks two rules below the screens. The history data sources use an in-memory Room database that
 * allows main-thread queries. The view model's repository gets a YLService proxy that throws on
 * every call, so any like request it makes fails.
 */
package li.yapp.sdk.features.news

import android.os.Looper
import androidx.room.Room
import androidx.test.ext.junit.runners.AndroidJUnit4
import java.lang.reflect.Proxy
import kotlinx.coroutines.runBlocking
import li.yapp.sdk.AppStart
import li.yapp.sdk.core.data.db.RoomDatabaseConfiguration
import li.yapp.sdk.features.news.data.YLPrDetailRepository
import li.yapp.sdk.features.news.data.YLPrSearchHistoryLocalDataSource
import li.yapp.sdk.features.news.domain.entity.YLPrDetailData
import li.yapp.sdk.features.news.domain.usecase.YLPrDetailUseCase
import li.yapp.sdk.features.news.presentation.viewmodel.YLPrDetailViewModel
import li.yapp.sdk.features.telretor.data.SearchBarHistoryLocalDataSource
import li.yapp.sdk.features.telretor.data.SearchBarHistoryRepository
import li.yapp.sdk.features.telretor.data.YLBioLikeCell
import li.yapp.sdk.model.api.YLService
import li.yapp.sdk.model.gson.YLLink
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf

@RunWith(AndroidJUnit4::class)
class YLPrRulesTest : AppStart() {
    /**
     * The database is in memory, so each test class instance starts with empty tables.
     */
    private val db = Room.inMemoryDatabaseBuilder(app, RoomDatabaseConfiguration::class.java).allowMainThreadQueries().build()

    @Test
    fun aLikeTheServerRefusesIsToggledBack() {
        // Every method of the proxy throws IllegalStateException, whatever is called.
        val offline = Proxy.newProxyInstance(YLService::class.java.classLoader, arrayOf(YLService::class.java)) { _, _, _ -> throw IllegalStateException("offline") } as YLService
        val searchBar = SearchBarHistoryRepository(SearchBarHistoryLocalDataSource(db.searchBarHistoryDao()))
        val viewModel = YLPrDetailViewModel(YLPrDetailUseCase(app, YLPrDetailRepository(offline, app), searchBar))
        // The cell starts unliked with a count of 11. After switchLike and a failed request, it
        // must be unliked with "11" again.
        val cell = YLBioLikeCell("Like", YLBioLikeCell.Like(isLiked = false, count = 11), 0, 1f)
        viewModel.link = YLLink(href = "http://localhost/api/tab/pr/8001?id=1")
        // link and detailData are set by hand, as if the article had already loaded.
        viewModel.detailData.value = YLPrDetailData(true, "The lighthouse lens returns", "urn:yappli:pr:8001:1", listOf(cell))
        viewModel.switchLike(cell)
        // Idling the main looper lets the like request fail and the toggle back run before the
        // asserts.
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(cell.like!!.isLiked)
        assertEquals("11", cell.currentCount)
    }

    @Test
    fun searchHistoryKeepsOneRowPerArticleAndTwentyRowsAtMost() = runBlocking {
        val history = YLPrSearchHistoryLocalDataSource(db.newsSearchHistoryDao())
        val url = "http://localhost/api/tab/pr/8001/search"
        history.save(url, "The lighthouse lens returns", "", "http://localhost/api/tab/pr/8001?id=1")
        history.save(url, "Harbour festival weekend", "", "http://localhost/api/tab/pr/8001?id=2")
        // Saving the same article again must not add a second row, so the lens article appears
        // only once.
        history.save(url, "The lighthouse lens returns", "", "http://localhost/api/tab/pr/8001?id=1")
        assertEquals(listOf("The lighthouse lens returns", "Harbour festival weekend"), history.find(url).getOrThrow().map { it.title })
        // Twenty saves under another URL leave the table at 20 rows in total. The cap spans all
        // URLs, so the first URL's rows are gone and find returns nothing for it.
        repeat(20) { history.save("http://localhost/other", "Article $it", "", "") }
        assertEquals(20, db.newsSearchHistoryDao().getRecordCount())
        assertEquals(emptyList<String>(), history.find(url).getOrThrow().map { it.title })
    }
}
