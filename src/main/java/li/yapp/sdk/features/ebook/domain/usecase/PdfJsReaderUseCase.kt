/*
 * Fetches the data a pdf.js reader needs for a URL by delegating to the repository; any failure
 * propagates to the caller.
 */
package li.yapp.sdk.features.ebook.domain.usecase

import javax.inject.Inject
import li.yapp.sdk.features.ebook.data.repository.BookPdfJsReaderRepository
import li.yapp.sdk.features.ebook.domain.entity.PdfJsData

/**
 * pdf.js で表示する電子書籍のデータを取得する
 */
class PdfJsReaderUseCase @Inject constructor(
    private val repository: BookPdfJsReaderRepository,
) {
    suspend fun requestBookData(url: String): PdfJsData = repository.requestBookDataForPdfJs(url)
}
