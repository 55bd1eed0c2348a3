/*
 * Tests BookReaderRepository against a YLService proxy whose every method returns the same parsed
 * feed, ignoring the URL asked for, so only the entries passed to repository() vary. The feed has
 * one binding category, with term 1. A PDF book must take its file from the encoded file parameter
 * of its second entry, of type text/html. An image book must get one page per entry. A PDF book
 * with only image entries must throw FileNotFoundException.
 */
package li.yapp.sdk.features.ebook.data.repository

import androidx.test.ext.junit.runners.AndroidJUnit4
import io.reactivex.Observable
import java.io.FileNotFoundException
import java.lang.reflect.Proxy
import kotlinx.coroutines.runBlocking
import li.yapp.sdk.core.util.YLGsonUtil
import li.yapp.sdk.features.ebook.data.api.YLBookSkuJSON
import li.yapp.sdk.features.ebook.domain.entity.BindingDirection
import li.yapp.sdk.features.ebook.domain.entity.BookContentType
import li.yapp.sdk.features.ebook.domain.entity.BookImageListPageMetaData
import li.yapp.sdk.features.ebook.domain.entity.BookPdfPageMetaData
import li.yapp.sdk.model.api.YLService
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith

/** A book's preview feed: a PDF book's file from its second entry, an image book's pages from its entries. */
@RunWith(AndroidJUnit4::class)
class BookReaderRepositoryTest {
    private fun repository(entries: String) = BookReaderRepository(
        Proxy.newProxyInstance(YLService::class.java.classLoader, arrayOf(YLService::class.java)) { _, _, _ ->
            Observable.just(YLGsonUtil.gson().fromJson("""{"feed": {"id": "b", "title": "Book", "category": [
                {"scheme": "http://localhost/ns/#!/book?binding", "term": "1", "label": ""}], "entry": [$entries]}}""", YLBookSkuJSON::class.java))
        } as YLService
    )

    private val cover = """{"content": {"src": "http://localhost/pages/book-2.png", "type": "image/png"}}"""

    @Test
    fun aPdfBookReadsTheFileOfItsSecondEntryAndAnImageBookEachEntrysImage() = runBlocking {
        // The file parameter is URL-encoded in the entry and must come back decoded.
        val pdf = repository("""$cover, {"content": {"src": "http://localhost/v.html?file=http%3A%2F%2Flocalhost%2Fpages%2Fguide.pdf", "type": "text/html"}}""")
            .requestBookMetaData("http://localhost/api/book/preview/7002", BookContentType.PDF) as BookPdfPageMetaData
        assertEquals("http://localhost/pages/guide.pdf", pdf.pdfUrl)
        // With the feed's binding term of 1, the direction read is Left.
        assertEquals(BindingDirection.Left, pdf.bindingDirection)
        val images = repository("$cover, $cover").requestBookMetaData("http://localhost/api/book/preview/7001", BookContentType.IMAGE) as BookImageListPageMetaData
        assertEquals(2, images.pageUrlList.size)
    }

    /**
     * runBlocking<Unit> makes the method return Unit, since a JUnit 4 test method must be void;
     * without it, the method would return the repository's result type.
     */
    @Test(expected = FileNotFoundException::class)
    fun aPdfBookWithoutItsHtmlEntryHasNoFile() = runBlocking<Unit> {
        repository("$cover, $cover").requestBookMetaData("http://localhost/api/book/preview/7002", BookContentType.PDF)
    }
}
