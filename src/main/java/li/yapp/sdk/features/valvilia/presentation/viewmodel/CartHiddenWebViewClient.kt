/*
 * Watches a hidden WebView that performs an add-to-cart request and reports the result to the
 * detail view model. A main-frame error or any SSL error sets isError, shows the error snackbar,
 * resets the cart status to BEFORE and destroys the WebView. A page that finishes without an
 * earlier error resets the status and opens the cart dialog instead.
 */
package li.yapp.sdk.features.valvilia.presentation.viewmodel

import android.net.http.SslError
import android.webkit.SslErrorHandler
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient

internal class CartHiddenWebViewClient(
    private val viewModel: YLValviLiaDetailViewModel,
    private val webView: WebView
) : WebViewClient() {

    /**
     * Either error callback sets this and nothing clears it, so one failure stops onPageFinished
     * from treating the load as a success.
     */
    var isError = false

    override fun onPageFinished(view: WebView?, url: String?) {
        super.onPageFinished(view, url)

        if (!isError) {
            // カートに追加が成功しているのでアラートを開く
            val status = YLValviLiaDetailViewModel.Companion.CartStatus.BEFORE
            viewModel.nowCartStatus = status
            viewModel.callback.changeCartButton(status)
            viewModel.callback.openCartDialog()
            webView.destroy()
        }
    }

    override fun onReceivedError(view: WebView, request: WebResourceRequest, error: WebResourceError) {
        // Errors from subresources are ignored; only a failed main page counts as a failed add.
        if (!request.isForMainFrame) return
        isError = true

        super.onReceivedError(view, request, error)
        viewModel.callback.showAddCartErrorSnackbar()
        val status = YLValviLiaDetailViewModel.Companion.CartStatus.BEFORE
        viewModel.nowCartStatus = status
        viewModel.callback.changeCartButton(status)
        webView.destroy()
    }

    override fun onReceivedSslError(view: WebView, handler: SslErrorHandler, error: SslError) {
        isError = true

        // The default WebViewClient handling cancels the request that had the certificate error.
        super.onReceivedSslError(view, handler, error)
        viewModel.callback.showAddCartErrorSnackbar()
        val status = YLValviLiaDetailViewModel.Companion.CartStatus.BEFORE
        viewModel.nowCartStatus = status
        viewModel.callback.changeCartButton(status)
        webView.destroy()
    }
}
