/*
 * Shows a PDF by loading the bundled simpleviewer.html page with the document location as its file
 * query parameter. The location comes from the url or path argument: it is resolved on an IO
 * thread and loaded on the main thread, and a failure shows a reload snackbar. A local path is
 * accepted only inside the app cache directory, and with deleteOnDestroy set that file is removed
 * in onDestroy.
 */
package li.yapp.sdk.features.webview.presentation.view

import android.annotation.SuppressLint
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.ConsoleMessage
import android.webkit.WebChromeClient
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.Flowable
import io.reactivex.schedulers.Schedulers

import li.yapp.sdk.core.presentation.view.YLBaseFragment
import li.yapp.sdk.databinding.FragmentPdfBinding

import java.io.File
import java.io.UnsupportedEncodingException
import java.net.URLEncoder

class YLPDFFragment : YLBaseFragment() {
    companion object {
        private const val TAG = "YLPDFFragment"

        /**
         * Loaded whenever either onReceivedError overload fires.
         */
        var ERROR_PAGE_URL = "file:///android_asset/error_page.html"
    }

    /**
     * Set only when a path argument passed the cache-directory check; a url argument leaves it
     * null, so onDestroy deletes nothing.
     */
    private var pdfFile: File? = null
    private var deleteOnDestroy = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        deleteOnDestroy = arguments?.getBoolean("deleteOnDestroy", false) ?: false
    }

    @SuppressLint("SetJavaScriptEnabled")
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentPdfBinding.inflate(inflater, container, false)
        val webView = binding.webView

        webView.webViewClient = object : WebViewClient() {
            override fun onReceivedError(view: WebView, request: WebResourceRequest, error: WebResourceError) {
                super.onReceivedError(view, request, error)
                // This overload fires for failing subresources too, so one failed request replaces
                // the whole viewer page with the error page.
                view.loadUrl(ERROR_PAGE_URL)
            }
            @Deprecated("Deprecated in Java")
            override fun onReceivedError(view: WebView, errorCode: Int, description: String, failingUrl: String) {
                super.onReceivedError(view, errorCode, description, failingUrl)
                view.loadUrl(ERROR_PAGE_URL)
            }
        }

        webView.settings.javaScriptEnabled = true
        webView.settings.allowUniversalAccessFromFileURLs = true
        webView.settings.allowFileAccess = true
        webView.settings.builtInZoomControls = true
        webView.settings.displayZoomControls = false
        webView.webChromeClient = object : WebChromeClient() {
            override fun onConsoleMessage(consoleMessage: ConsoleMessage): Boolean {
                Log.d(TAG, consoleMessage.message())
                return true
            }
        }

        webView.setOnLongClickListener(WebViewLongClickListener())

        // load pdf
        Flowable.just(requireArguments())
            .observeOn(Schedulers.io())
            .flatMap { bundle: Bundle ->
                if (bundle.containsKey("url")) {
                    // When both keys are present, url wins and path is ignored. A null url value
                    // makes fromCallable emit a NullPointerException, which ends in the error
                    // handler and snackbar.
                    return@flatMap Flowable.fromCallable { bundle.getString("url") }
                } else if (bundle.containsKey("path")) {
                    val path = bundle.getString("path")
                    if (path != null) {
                        // Canonicalising both sides resolves ".." and symlinks before the
                        // comparison, so cache/../files/a.pdf becomes files/a.pdf and fails the
                        // prefix test.
                        val file = File(path).canonicalFile
                        val directory = this.requireActivity().cacheDir.canonicalFile
                        // only files inside the cache directory are opened
                        if (file.path.startsWith(directory.path + File.separator)) {
                            Log.i(TAG, "pdf file size: " + file.length())
                            this.pdfFile = file
                            return@flatMap Flowable.fromCallable { file.absolutePath }
                        }
                    }
                }
                // Missing keys, a null path or a file outside the cache all end here. The
                // exception's null message is logged as an empty string before the snackbar is
                // shown.
                return@flatMap Flowable.fromCallable<String> { throw IllegalArgumentException() }
            }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                try {
                    // Encoding keeps the location as one query value; for example /a b.pdf becomes
                    // %2Fa+b.pdf.
                    webView.loadUrl("file:///android_asset/simpleviewer.html?file=" + URLEncoder.encode(it, "UTF-8"))
                } catch (e: UnsupportedEncodingException) {
                    Log.e(TAG, e.message ?: "")
                }
            }, {
                Log.e(TAG, it.message ?: "")
                showReloadDataErrorSnackbar()
            })
        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        if (deleteOnDestroy && pdfFile?.exists() == true) {
            pdfFile?.delete()
            pdfFile = null
        }
    }

}
