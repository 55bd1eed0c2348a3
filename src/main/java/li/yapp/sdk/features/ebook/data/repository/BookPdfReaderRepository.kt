package li.yapp.sdk.features.ebook.data.repository

import android.content.Context
import android.net.Uri
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext
import li.yapp.sdk.core.domain.util.Cacheable
import okhttp3.OkHttpClient
import okhttp3.Request
import java.io.File
import java.io.IOException

internal class BookPdfReaderRepository(
	private val okHttpClient: OkHttpClient,
	private val context: Context
) {
    private suspend fun getCacheFile(name: String): File {
        return withContext(Dispatchers.IO) {
            val file = try {
                File(context.cacheDir, name)
            } catch (e: Exception) {
                File.createTempFile(name, null, context.cacheDir)
            }
            // The name comes from the URL, so a segment like ".." could resolve outside cacheDir;
            // canonical paths catch that before any read or write.
            val cacheDirPath = context.cacheDir.canonicalFile.toPath()
            if (!file.canonicalFile.toPath().startsWith(cacheDirPath)) {
                throw IllegalStateException("Invalid cache file name")
            }
            file
        }
    }

	// Downloads the pdf into the cache file and reports the progress in percent.
	private suspend fun download(
		cacheFile: File,
		pdfUrl: String,
		cacheProgressFlow: FlowCollector<Int>,
	): Unit = withContext(Dispatchers.IO) {
		val request = Request.Builder().url(pdfUrl).build()
		okHttpClient.newCall(request).execute().use { response ->
			if (!response.isSuccessful) {
				// Any non-2xx status fails before the cache file is created or truncated.
				throw IOException("Unexpected response ${response.code}")
			}
			val body = response.body ?: throw IOException("Empty response body")
			val total = body.contentLength()
			body.byteStream().use { input ->
				cacheFile.outputStream().use { output ->
					val buffer = ByteArray(8192)
					var downloaded = 0L
					while (true) {
						val read = input.read(buffer)
						if (read == -1) break
						output.write(buffer, 0, read)
						downloaded += read
						if (total > 0) {
							// Integer percent, e.g. 4096 of 8192 bytes gives 50; no progress is
							// emitted when the server sends no length (-1) or zero.
							cacheProgressFlow.emit((downloaded * 100 / total).toInt())
						}
					}
				}
			}
		}
	}

	// If the pdf file exists in the cacheDir, return Cached result immediately.
	// otherwise, try to download pdf to the cacheDir.
	suspend fun cachePdf(
		pdfUrl : String,
		cacheProgressFlow: FlowCollector<Int>,
	) : Cacheable<Uri> {
		// Only the last path segment names the file, so URLs differing just in earlier segments or
		// query share one cache entry.
		val filename = Uri.parse(pdfUrl).lastPathSegment
		if (filename.isNullOrEmpty()) {
			throw IllegalStateException("pdfUrl is invalid")
		}
		val cacheFile = getCacheFile("$filename.pdf")
		// Presence alone counts as cached; an interrupted download deletes its partial file so it is
		// not later returned as if complete.
		if (cacheFile.exists()) {
			cacheProgressFlow.emit(100)
			return Cacheable.cacheValueOf(Uri.fromFile(cacheFile))
		}

		try {
			download(
				cacheFile=cacheFile, pdfUrl = pdfUrl, cacheProgressFlow = cacheProgressFlow
			)
		} catch (e: Throwable) {
			cacheFile.delete()
			throw e
		}
		// Cached and fresh results differ only in the Cacheable wrapper; the Uri is the same file
		// either way.
		return Cacheable.valueOf(Uri.fromFile(cacheFile))
	}
}
