/*
 * Turns a book reference into pages the reader can show. requestBookPages fetches the display
 * settings first, then branches on their concrete type. A PDF is cached to a local file and opened
 * with the platform PdfRenderer. An image book hands its page URLs to the image repository and
 * waits for its progress flow to reach 100. Either way the settings are copied into the matching
 * loaded-page type.
 */
package li.yapp.sdk.features.ebook.domain.usecase

import android.content.Context
import android.graphics.pdf.PdfRenderer
import android.net.Uri
import android.os.ParcelFileDescriptor
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withContext
import li.yapp.sdk.core.util.YLImageUtil
import li.yapp.sdk.features.ebook.data.repository.BookImageReaderRepository
import li.yapp.sdk.features.ebook.data.repository.BookPdfReaderRepository
import li.yapp.sdk.features.ebook.data.repository.BookReaderRepository
import li.yapp.sdk.features.ebook.domain.entity.BookImageListPageData
import li.yapp.sdk.features.ebook.domain.entity.BookImageListPageMetaData
import li.yapp.sdk.features.ebook.domain.entity.BookPagesData
import li.yapp.sdk.features.ebook.domain.entity.BookPdfPageData
import li.yapp.sdk.features.ebook.domain.entity.BookPdfPageMetaData
import li.yapp.sdk.features.ebook.domain.entity.YLBookData

/**
 * 電子書籍リーダーに表示するページを用意する
 */
internal class BookReaderUseCase(
    private val context: Context,
    private val bookReaderRepository: BookReaderRepository,
    private val bookPdfReaderRepository: BookPdfReaderRepository,
    private val bookImageReaderRepository: BookImageReaderRepository,
) {
    /**
     * 書籍の設定を取得し、PDFはダウンロード、画像は先読みしてからページを返す。
     * 読み込みの進捗（0〜100）を [progress] に流す
     */
    suspend fun requestBookPages(bookData: YLBookData, progress: FlowCollector<Int>): BookPagesData {
        // The metadata subtype returned here selects the branch; any subtype other than the two
        // below throws IllegalStateException.
        return when (val meta = bookReaderRepository.requestBookMetaData(bookData.skuUrl, bookData.contentType)) {
            is BookPdfPageMetaData -> {
                // Download progress goes straight to the caller's collector here. Only the path of
                // the returned Uri is used, so it has to name a local file.
                val uri = bookPdfReaderRepository.cachePdf(meta.pdfUrl, progress).get()
                // Opening the descriptor and renderer touches the disk, so it runs on the IO
                // dispatcher. The renderer owns the descriptor and is not closed here, which
                // leaves that to whoever holds the returned page data.
                val renderer = withContext(Dispatchers.IO) {
                    PdfRenderer(ParcelFileDescriptor.open(File(uri.path ?: ""), ParcelFileDescriptor.MODE_READ_ONLY))
                }
                BookPdfPageData(
                    id = meta.id,
                    title = meta.title,
                    bindingDirection = meta.bindingDirection,
                    buyButtonLabel = meta.buyButtonLabel,
                    recommendBook = meta.recommendBook,
                    pagingType = meta.pagingType,
                    scrollDirection = meta.scrollDirection,
                    visibleDownloadButton = meta.visibleDownloadButton,
                    utmParam = meta.utmParam,
                    restoredPreviousPosition = meta.restoredPreviousPosition,
                    renderer = renderer,
                    uri = uri,
                )
            }
            is BookImageListPageMetaData -> {
                // A local flow starting at 0 collects image progress, so the wait below only
                // passes once the repository reports 100.
                val imageProgress = MutableStateFlow(0)
                bookImageReaderRepository.downloadImages(meta.pageUrlList.map { Uri.parse(it) }, imageProgress)
                // For an empty page list the wait is skipped and a zero-page book is returned.
                if (meta.pageUrlList.isNotEmpty()) {
                    // 先頭ページの読み込みが終わるまで待つ
                    imageProgress.first { it >= 100 }
                }
                // For image books the caller sees a single 100; intermediate image progress is not
                // forwarded.
                progress.emit(100)
                BookImageListPageData(
                    id = meta.id,
                    title = meta.title,
                    bindingDirection = meta.bindingDirection,
                    buyButtonLabel = meta.buyButtonLabel,
                    recommendBook = meta.recommendBook,
                    pagingType = meta.pagingType,
                    scrollDirection = meta.scrollDirection,
                    visibleDownloadButton = meta.visibleDownloadButton,
                    utmParam = meta.utmParam,
                    restoredPreviousPosition = meta.restoredPreviousPosition,
                    pageData = meta.pageUrlList.map { url ->
                        // ページの縦横は画像URLのサイズ指定から求める。指定がなければA判の比率とみなす
                        val size = YLImageUtil.parseImageUrlToSize(context, url)
                        // Width and height fall back separately: a parsed size of 0x800 gives
                        // 1000x800, and no parsed size gives 1000x1414.
                        BookImageListPageData.PageData(
                            imageUrl = url,
                            width = size?.width?.takeIf { it > 0 } ?: DEFAULT_PAGE_WIDTH,
                            height = size?.height?.takeIf { it > 0 } ?: DEFAULT_PAGE_HEIGHT,
                        )
                    },
                )
            }
            else -> throw IllegalStateException("unknown book type")
        }
    }

    companion object {
        /**
         * 1000:1414 is close to 1:√2, the A-series paper ratio.
         */
        private const val DEFAULT_PAGE_WIDTH = 1000
        private const val DEFAULT_PAGE_HEIGHT = 1414
    }
}
