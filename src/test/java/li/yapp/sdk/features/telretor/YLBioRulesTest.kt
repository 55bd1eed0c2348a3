/*
 * Builds a YLBioViewModel by hand on two data paths. Its remote side is a YLService proxy that
 * fails every call. Its search history goes through an in-memory dao whose only working read
 * records the thread it ran on. The first test parses one search bar entry with YLBioEntityParser
 * and checks both the history the cell got and where the read ran. The second test clicks a like
 * cell wired to the view model and checks that the refused like is rolled back.
 */
package li.yapp.sdk.features.telretor

import android.app.Application
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import java.io.IOException
import java.lang.reflect.Proxy
import li.yapp.sdk.core.util.YLGsonUtil
import li.yapp.sdk.features.telretor.data.SearchBarHistoryLocalDataSource
import li.yapp.sdk.features.telretor.data.SearchBarHistoryRepository
import li.yapp.sdk.features.telretor.data.YLBioEntityParser
import li.yapp.sdk.features.telretor.data.YLBioLikeCell
import li.yapp.sdk.features.telretor.data.YLBioSearchBarCell
import li.yapp.sdk.features.telretor.data.db.SearchBarHistory
import li.yapp.sdk.features.telretor.data.db.SearchBarHistoryDao
import li.yapp.sdk.model.api.YLService
import li.yapp.sdk.model.gson.YLLink
import li.yapp.sdk.model.gson.fragmented.YLBioJSON
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf

/** Bio rules: a search bar's history is read off the main thread; a like the server refuses is taken back. */
@RunWith(AndroidJUnit4::class)
class YLBioRulesTest {
    private val app: Application = ApplicationProvider.getApplicationContext()
    /**
     * Set by getAllByUrl to the thread that ran it; stays null until that read happens.
     */
    private var readOn: Thread? = null
    private val history = SearchBarHistoryRepository(SearchBarHistoryLocalDataSource(object : SearchBarHistoryDao {
        // Returns one keyword for any url asked, so a cell built from it has exactly lens as its
        // history.
        override suspend fun getAllByUrl(url: String) = listOf(SearchBarHistory(url = url, keyword = "lens")).also { readOn = Thread.currentThread() }
        override suspend fun insert(SearchBarHistory: SearchBarHistory) = TODO()
        override suspend fun delete(SearchBarHistory: SearchBarHistory) = TODO()
        override suspend fun getRecordCount() = TODO()
        override suspend fun getAllByUrlAndKeyword(url: String, keyword: String) = TODO()
        override suspend fun deleteOldest() = TODO()
        override suspend fun deleteAll() = TODO()
    }))
    /**
     * Every YLService method on this proxy throws IOException, so every request the view model
     * makes fails as if offline.
     */
    private val failing = Proxy.newProxyInstance(YLService::class.java.classLoader, arrayOf(YLService::class.java)) { _, _, _ -> throw IOException("offline") } as YLService
    private val viewModel = YLBioViewModel(app, YLBioUseCase(app, YLBioRepository(YLBioRemoteDataSource(failing)), history))

    @Test
    fun aSearchBarsHistoryIsReadOffTheMainThread() {
        // This entry yields exactly one YLBioSearchBarCell, as single() and the cast below
        // require.
        val entry = YLGsonUtil.gson().fromJson("""{"title":"Search","link":[{"href":"http://localhost/search?url=http://localhost/api/tab/pr/1"}],
            "category":[{"scheme":"bio?type","term":"search"}]}""", YLBioJSON.Entry::class.java)
        val cell = YLBioEntityParser.makeCommonList(app, listOf(entry), history, viewModel).single() as YLBioSearchBarCell
        assertEquals(listOf("lens"), cell.histories)
        // Comparing with the main looper's thread shows the dao read ran on another thread.
        assertNotEquals(Looper.getMainLooper().thread, readOn)
    }

    @Test
    fun aLikeTheServerRefusesIsTakenBack() {
        viewModel.tabbarLink = YLLink(href = "http://localhost/api/tab/bio/7001")
        // Starts unliked with a count of 12, so an accepted like would change both fields.
        val cell = YLBioLikeCell("Like", YLBioLikeCell.Like(isLiked = false, count = 12), 0, 1f)
        cell.setCallback(viewModel)
        cell.onClick()
        // Idling the main looper runs the work the click posted, including handling the failed
        // request, before the asserts.
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(cell.like!!.isLiked)
        // The count is back to 12 and isLiked to false, as they were before the click.
        assertEquals("12", cell.currentCount)
    }
}
