/*
 * Holds a PDF book's display settings alongside an open PdfRenderer, and renders single pages to
 * bitmaps on demand. Rendering runs on the IO dispatcher under a mutex, so callers on one object
 * open one page at a time; the page count is read straight from the renderer.
 */
package li.yapp.sdk.features.ebook.domain.entity

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.pdf.PdfRenderer
import android.net.Uri
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/**
 * pdfファイルを扱う書籍データをまとめたもの
 */
data class BookPdfPageData(
    override val id: String,
    override val title: String,
    override val bindingDirection: BindingDirection,
    override val buyButtonLabel: String,
    override val recommendBook: RecommendBook?,
    override val pagingType: PagingType,
    override var scrollDirection: ScrollDirection,
    override val visibleDownloadButton: Boolean,
    override val utmParam: String,
    override val restoredPreviousPosition: Boolean,
    /** 書籍のPdfをrenderする機能 */
    val renderer: PdfRenderer,
    /** 書籍のUri */
    val uri: Uri,
) : BookPagesData {
    /** bitmapのrenderをMutexで排他制御する */
    private val mutex = Mutex()

    override val pageCount: Int
        get() = renderer.pageCount

    /**
     * 書籍のPdfをnumberに指定してbitmapを取得する
     */
    suspend fun getPageBitmap(pageIndex: Int): Bitmap {
        return withContext(Dispatchers.IO) {
            // PdfRenderer allows only one open page at a time, so the lock covers everything from
            // openPage through close for every caller.
            mutex.withLock {
                if (pageIndex >= pageCount) throw IndexOutOfBoundsException()

                val page = renderer.openPage(pageIndex)

                // Three times the page size in points: a 595×842 page gives a 1785×2526 bitmap.
                val bitmap = Bitmap.createBitmap((page.width * 3.0).toInt(), (page.height * 3.0).toInt(), Bitmap.Config.ARGB_8888)
                val canvas = Canvas(bitmap)
                // White background first, so page areas the PDF leaves transparent show as white.
                canvas.drawColor(Color.WHITE)
                canvas.drawBitmap(bitmap, 0f,0f, null)
                page.render(bitmap, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY)
                // Closing frees the renderer for the next call.
                page.close()
                bitmap
            }
        }
    }
}
