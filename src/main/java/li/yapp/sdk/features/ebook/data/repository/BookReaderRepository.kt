/*
 * Fetches a book's preview feed by sku and turns it into reader page metadata, either for one PDF
 * or for a list of page images, as the caller's content type picks. Reader settings come from the
 * feed's categories through bookCategoryValue, keyed by the last segment of each scheme, and fall
 * back to defaults when a key is missing. Links supply the buy label and an optional recommended
 * book. The work runs on Dispatchers.Default after awaiting the service's Rx source, and a source
 * that emits no value raises IllegalArgumentException.
 */
package li.yapp.sdk.features.ebook.data.repository

import android.annotation.SuppressLint
import android.net.Uri
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.rx2.awaitFirstOrNull
import kotlinx.coroutines.withContext
import li.yapp.sdk.features.ebook.data.api.YLBookSkuJSON
import li.yapp.sdk.features.ebook.domain.entity.BindingDirection
import li.yapp.sdk.features.ebook.domain.entity.BookContentType
import li.yapp.sdk.features.ebook.domain.entity.BookImageListPageMetaData
import li.yapp.sdk.features.ebook.domain.entity.BookPagesMetaData
import li.yapp.sdk.features.ebook.domain.entity.BookPdfPageMetaData
import li.yapp.sdk.features.ebook.domain.entity.PagingType
import li.yapp.sdk.features.ebook.domain.entity.RecommendBook
import li.yapp.sdk.features.ebook.domain.entity.ScrollDirection
import li.yapp.sdk.model.api.YLService
import li.yapp.sdk.model.gson.YLCategoryList
import java.io.FileNotFoundException

internal class BookReaderRepository(
	private val service : YLService
){

	// Returns the term of the first category whose last scheme segment equals schemeKey.
	private fun bookCategoryValue(
		feedCategory: YLCategoryList,
		schemeKey: String
	): String? {
		val found = feedCategory.find { category ->
			val schemes = category.scheme.split("/".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
			// Trailing empty pieces are dropped first, so a scheme ending in a slash such as
			// "a/book?scroll/" still matches the key "book?scroll".
			schemes[schemes.size - 1] == schemeKey
		}
		return found?.term
	}

	// fetch the meta data of a book
	@SuppressLint("CheckResult")
	suspend fun requestBookMetaData(sku: String, bookContentType : BookContentType): BookPagesMetaData = withContext(
		Dispatchers.Default) {
		//　Fetch data
		val rawBookData = service.requestBookPreviewData(sku).awaitFirstOrNull()
			?: throw IllegalArgumentException("Cant connect".toString())
		// Extract values from the feed categories
		// book?binding
		val bindingDirection =
			bookCategoryValue(feedCategory=rawBookData.feed.category, schemeKey="book?binding")?.let {
				// A term of "1" gives Left, any other integer gives Right, and a term that is not
				// an integer makes toInt throw NumberFormatException.
				if (it.toInt() == 1) BindingDirection.Left else BindingDirection.Right
			} ?: BindingDirection.Right

		val shopUrl = rawBookData.feed.link.find { it.rel == "via" }?.title
			?: ""

		// A recommended book is built only when both a related image link and a related JSON link
		// exist: its title comes from the JSON link and its image from the image link's href.
		val rawRecommendBook = rawBookData.feed.link.find {
			it.rel == "related" && it.type == "image/jpeg"
		}
		val rawRecommendBookSub = rawBookData.feed.link.find {
			it.rel == "related" && it.type == "application/json"
		}

		val recommendBook = if (rawRecommendBook == null || rawRecommendBookSub == null) {
			null
		} else {
			RecommendBook(rawRecommendBookSub.title, rawRecommendBook.href,rawRecommendBookSub)
		}

		// book?scroll
		val scrollDirection =
			when (bookCategoryValue(feedCategory=rawBookData.feed.category, "book?scroll")) {
				"vertical" -> ScrollDirection.Vertical
				"horizontal" -> ScrollDirection.Horizontal
				else -> ScrollDirection.Horizontal
			}

		// book?paging_type
		val pagingType =
			when (bookCategoryValue(feedCategory=rawBookData.feed.category, schemeKey="book?paging_type")) {
				"thumbnails" -> PagingType.Thumbnails
				"slider" -> PagingType.Slider
				else -> PagingType.Slider
			}

		// book?download
		val canDownload = bookCategoryValue(feedCategory=rawBookData.feed.category, schemeKey="book?download")?.toInt() == 1

		// book?utm_source
		val shareUrl = bookCategoryValue(feedCategory=rawBookData.feed.category, schemeKey="book?utm_source") ?: ""

		// book?read-from-beginning
		val readFromBeginning = bookCategoryValue(feedCategory=rawBookData.feed.category, schemeKey="book?read-from-beginning")?.toInt() == 1


		when (bookContentType) {
			BookContentType.PDF -> {
				// The PDF is taken only from the second entry, whose content must be of type
				// text/html; otherwise FileNotFoundException is thrown.
				val pdfPart = rawBookData.feed.entry.getOrNull(1)
				if ( pdfPart == null || pdfPart.content?.type != "text/html"  ) {
					throw FileNotFoundException()
				}
				// The PDF address is the src's "file" query parameter, so a src of
				// "viewer?file=a.pdf" yields "a.pdf"; a src without that parameter also throws
				// FileNotFoundException.
				val pdfUrl = Uri.parse(pdfPart.content?.src ?: "")
					.getQueryParameter("file") ?: throw FileNotFoundException()

				return@withContext BookPdfPageMetaData(
					id = rawBookData.feed.id,
					title = rawBookData.feed.title,
					bindingDirection = bindingDirection,
					pdfUrl = pdfUrl,
					buyButtonLabel = shopUrl,
					recommendBook = recommendBook,
					pagingType = pagingType,
					scrollDirection = scrollDirection,
					visibleDownloadButton = canDownload,
					utmParam = shareUrl,
					restoredPreviousPosition = readFromBeginning
				)
			}
			BookContentType.IMAGE -> {
				// Unlike the PDF case, every entry contributes, in feed order, and entries without
				// content or src are skipped rather than failing.
				return@withContext BookImageListPageMetaData(
					id = rawBookData.feed.id,
					title = rawBookData.feed.title,
					bindingDirection = bindingDirection,
					buyButtonLabel = shopUrl,
					recommendBook = recommendBook,
					pagingType = pagingType,
					scrollDirection = scrollDirection,
					visibleDownloadButton = canDownload,
					utmParam = shareUrl,
					restoredPreviousPosition = readFromBeginning,
					pageUrlList = rawBookData.feed.entry
						.mapNotNull { it.content?.src }
				)
			}
		}
	}
}
