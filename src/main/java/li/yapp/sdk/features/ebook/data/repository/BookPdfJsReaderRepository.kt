/*
 * Loads preview data for a PDF.js reader. It fetches the SKU feed, takes the source of the HTML
 * entry and an optional UTM query from the categories, and packs them into PdfJsData on the
 * Default dispatcher.
 */
package li.yapp.sdk.features.ebook.data.repository

import android.annotation.SuppressLint

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.rx2.awaitFirstOrNull
import kotlinx.coroutines.withContext

import li.yapp.sdk.exception.DataNotFoundException
import li.yapp.sdk.features.ebook.data.api.YLBookSkuJSON
import li.yapp.sdk.features.ebook.domain.entity.PdfJsData
import li.yapp.sdk.model.api.YLService

class BookPdfJsReaderRepository(private val service: YLService) {
    @SuppressLint("CheckResult")
    suspend fun requestBookDataForPdfJs(jsonUrl: String) = withContext(Dispatchers.Default) {
        // An empty result is treated as a connection failure.
        val json = service.requestBookPreviewData(jsonUrl).awaitFirstOrNull()
            ?: throw IllegalArgumentException("Can't connect")

        val utmParam = json.feed.category
            .firstOrNull {
                // The scheme is split on slashes with trailing empty pieces dropped, so both
                // x/book?utm and x/book?utm/ match on the last segment.
                val parts = it.scheme.split(Regex("\\/")).dropLastWhile { s -> s.isEmpty() }.toTypedArray()
                parts[parts.size - 1] == "book?utm"
            }?.term.orEmpty()

        // The first entry whose content type is text/html is taken, and a missing or empty src
        // raises DataNotFoundException.
        val htmlSrc = json.feed.entry.map { it.content }
            .firstOrNull { it?.type == "text/html" }?.src
            .takeIf { !it.isNullOrEmpty() }
            ?: throw DataNotFoundException()

        PdfJsData(
            json.feed.id,
            json.feed.title,
            htmlSrc,
            generateUtmParam(utmParam)
        )
    }

    private fun generateUtmParam(paramStr: String): List<Pair<String, String>> {
        // 入力値サニタイズ
        val formattedParamStr = paramStr.replace("?", "").trim()
        // "&"でsplitして配列にする
        val paramList = ArrayList<Pair<String, String>>()
        val paramArray = formattedParamStr.split("&")
        // For example, ?a=1&b&=2&c=3 becomes [(a,1),(c,3)], and an empty input yields an empty
        // list.
        paramArray.forEach { argStr ->
            // "key=value"形式の引数のみを対象とする
            if (argStr.contains("=")) {
                val paramArg = argStr.split("=")
                // keyとvalueがどちらも空でない場合のみ追加する
                if (paramArg.size >= 2 && paramArg[0].isNotEmpty() && paramArg[1].isNotEmpty()) {
                    // Only the first two pieces are kept, so a=b=c gives (a, b).
                    paramList.add(Pair(paramArg[0], paramArg[1]))
                }
            }
        }
        return paramList
    }
}
