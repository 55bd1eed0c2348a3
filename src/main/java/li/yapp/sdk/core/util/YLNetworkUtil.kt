/*
 * Builds OkHttp requests and clients, checks connectivity, and downloads a PDF into the app cache.
 * downloadPDF builds a cookie-carrying GET through requestOnlyBuilder and runs it asynchronously
 * on the caller's client. It streams the body into a temp file, then switches to the callback
 * scope and dispatcher to either hand over the file or show a "no data" toast.
 */
package li.yapp.sdk.core.util

import android.content.Context
import android.net.ConnectivityManager
import android.webkit.CookieManager
import android.widget.Toast
import androidx.core.content.ContextCompat
import dagger.hilt.android.EntryPointAccessors
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.util.Date
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import li.yapp.sdk.R
import li.yapp.sdk.di.ApplicationEntryPoint
import li.yapp.sdk.di.OkHttpClientModule
import okhttp3.Call
import okhttp3.Callback
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response

object YLNetworkUtil {

    interface OnDownloadPDF {
        fun onDownload(file: File)
    }

    fun isOnline(context: Context): Boolean {
        val connectivityManager = ContextCompat.getSystemService(context, ConnectivityManager::class.java)
        // Connecting counts as online. A missing ConnectivityManager or no active network gives
        // false.
        val isOnline = connectivityManager?.activeNetworkInfo?.isConnectedOrConnecting ?: false
        return isOnline
    }

    /**
     * Java callers get overloads without the scope and dispatcher. OkHttp calls back on its own
     * worker thread, so by default the toast and listener are moved to the main thread.
     */
    @JvmOverloads
    fun downloadPDF(
        context: Context,
        client: OkHttpClient,
        url: String,
        onDownloadPDF: OnDownloadPDF,
        callbackScope: CoroutineScope = GlobalScope,
        callbackDispatchers: CoroutineDispatcher = Dispatchers.Main,
    ) {
        val request = requestOnlyBuilder(url).build()
        val call: Call = client.newCall(request)
        call.enqueue(
            object : Callback {
                override fun onFailure(call: Call, e: IOException) {
                    callbackScope.launch(callbackDispatchers) {
                        Toast.makeText(context, R.string.no_data_found, Toast.LENGTH_LONG).show()
                    }
                }

                // A non-2xx status or a missing body shows the same toast as a network failure, so
                // the listener only ever receives a fully written file.
                override fun onResponse(call: Call, response: Response) {
                    val body = response.body
                    if(response.isSuccessful && null != body) {
                        val defaultFileName = "${Date().time}.pdf"
                        // response.request is the request that produced this response, so after
                        // redirects the name comes from the final URL. pathSegments is never
                        // empty, so the last index is valid.
                        val segments: List<String> = response.request.url.pathSegments
                        val filenameFromURL = segments[segments.size - 1]
                        // createTempFile requires a prefix of at least three characters and
                        // appends a random part and ".tmp". A shorter last path segment (or an
                        // empty one, URL ending in "/") falls back to the current-millis name.
                        val tempFile: File = File.createTempFile(filenameFromURL.takeIf { it.length >= 3 } ?: defaultFileName, null, context.cacheDir)
                        FileOutputStream(tempFile).use { output ->
                            val input = body.byteStream()
                            val buffer = ByteArray(1024)
                            var size: Int;
                            // read returns -1 at end of stream. apply stores the count in size
                            // before the comparison, so each chunk of up to 1024 bytes is written
                            // as it is read.
                            while (input.read(buffer).apply { size = this } >= 0) {
                                output.write(buffer, 0, size)
                            }
                        }
                        // Nothing here deletes the temp file; the listener owns it from this
                        // point.
                        callbackScope.launch(callbackDispatchers) {
                            onDownloadPDF.onDownload(tempFile)
                        }
                    } else {
                        callbackScope.launch(callbackDispatchers) {
                            Toast.makeText(context, R.string.no_data_found, Toast.LENGTH_LONG).show()
                        }
                    }
                }
            }
        )
    }

    /**
     * Returns the builder so callers can add headers before build(). The Cookie header is set only
     * when the WebView cookie store holds cookies for this URL.
     */
    fun requestOnlyBuilder(url: String): Request.Builder {
        return Request.Builder().apply {
            url(url)
            get()
            val cookie = CookieManager.getInstance().getCookie(url)
            if (cookie != null) {
                header("Cookie", cookie)
            }
        }
    }

    /**
     * Builds a new client on every call, with no cache configured. The entry point supplies the
     * manager the User-Agent interceptor needs, since an object has no injected fields. Connect
     * and write time out after 9 seconds, reads after 15.
     */
    fun noCacheClient(context: Context): OkHttpClient {
        val entryPoint: ApplicationEntryPoint = EntryPointAccessors.fromApplication(context, ApplicationEntryPoint::class.java)
        return OkHttpClient.Builder()
        .apply {
            interceptors().add(OkHttpClientModule.UserAgentInterceptor(context, entryPoint.ylAdIdManager()))
            connectTimeout(9, TimeUnit.SECONDS)
            writeTimeout(9, TimeUnit.SECONDS)
            readTimeout(15, TimeUnit.SECONDS)
        }.build()
    }
}
