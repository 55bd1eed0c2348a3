/*
 * Shows a PDF in a WebView. The "entry" extra supplies an API address that the view model loads,
 * and its emitted states drive the screen: a progress reset, loading the returned URL, or a retry
 * snackbar. Links tapped in the page are handed to other apps with ACTION_VIEW, with the utms
 * pairs from the last Loaded state appended. The view-model collector and the chrome client share
 * one progress animator, and each cancels it before resetting the bar.
 */
package li.yapp.sdk.features.ebook.presentation.view

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ObjectAnimator
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.view.animation.DecelerateInterpolator
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.activity.viewModels
import androidx.compose.foundation.clickable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.lifecycle.lifecycleScope
import com.newrelic.agent.android.NewRelic
import dagger.hilt.android.AndroidEntryPoint
import li.yapp.sdk.R
import li.yapp.sdk.core.presentation.extension.isDebuggable
import li.yapp.sdk.core.presentation.extension.makeRequestErrorSnackbar
import li.yapp.sdk.core.presentation.util.YLCustomView
import li.yapp.sdk.core.presentation.view.composable.FullscreenCloseButton
import li.yapp.sdk.core.util.YLGsonUtil
import li.yapp.sdk.databinding.ActivityPdfReaderBinding
import li.yapp.sdk.features.ebook.presentation.viewmodel.PdfJsReaderViewModel
import li.yapp.sdk.model.gson.YLEntry

@AndroidEntryPoint
class YLPdfJsReaderActivity : Hilt_YLPdfJsReaderActivity() {

    private lateinit var binding: ActivityPdfReaderBinding

    private var progressAnimator: ObjectAnimator? = null

    /**
     * Resolved lazily on first use: the "entry" extra is parsed from JSON as YLEntry, and the href
     * of its first link is the address passed to loadData, both initially and on retry.
     */
    private val apiUrl by lazy {
        YLGsonUtil.gson()
            .fromJson(intent.extras?.getString("entry") ?: "", YLEntry::class.java)
            .link[0].href
    }

    private val viewModel by viewModels<PdfJsReaderViewModel>()

    /**
     * Stays empty until a Loaded state arrives, so launchUri passes URIs through unchanged before
     * then.
     */
    private var utms = listOf<Pair<String, String>>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPdfReaderBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setComposeContent()
        YLCustomView.customActivityView(this)

        binding.webView.settings.apply {
            javaScriptEnabled = true
            useWideViewPort = true
            loadWithOverviewMode = true
            cacheMode = WebSettings.LOAD_DEFAULT
            domStorageEnabled = true
        }
        WebView.setWebContentsDebuggingEnabled(application.isDebuggable())
        binding.webView.webViewClient = PdfWebViewClient()
        binding.webView.webChromeClient = PdfChromeClient()
    }

    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)
        // launchWhenStarted suspends collection while the activity is below STARTED, so state
        // changes are applied to the views only while it is started.
        lifecycleScope.launchWhenStarted {
            viewModel.state.collect {
                when (it) {
                    is PdfJsReaderViewModel.State.Prepared -> Unit
                    is PdfJsReaderViewModel.State.Loading -> {
                        binding.progressBar.apply {
                            // Cancelling first stops an animator from the chrome client from
                            // moving the bar after it is reset to 0.
                            progressAnimator?.cancel()
                            progress = 0
                            visibility = View.VISIBLE
                        }
                    }
                    is PdfJsReaderViewModel.State.Loaded -> {
                        binding.webView.loadUrl(it.data.url)
                        // Kept for launchUri, which appends these pairs to every link opened from
                        // this page.
                        utms = it.data.utms
                    }
                    is PdfJsReaderViewModel.State.Error -> {
                        binding.progressBar.apply {
                            progressAnimator?.cancel()
                            progress = 0
                            visibility = View.GONE
                        }
                        makeRequestErrorSnackbar(binding.root) {
                            viewModel.loadData(apiUrl)
                        }.show()
                    }
                }
            }
        }

        // A load starts only from Prepared or Error. Loading or Loaded means the view model, which
        // viewModels keeps across recreation, already has a request or result, so no second
        // request is made.
        when (viewModel.state.value) {
            is PdfJsReaderViewModel.State.Prepared, is PdfJsReaderViewModel.State.Error -> {
                viewModel.loadData(apiUrl)
            }
            else -> Unit
        }
    }

    private fun setComposeContent() {
        findViewById<ComposeView>(R.id.compose_view).setContent {
            FullscreenCloseButton(
                modifier = Modifier
                    .clickable(onClick = { finish() })
            )
        }
    }

    inner class PdfChromeClient : WebChromeClient() {
        override fun onProgressChanged(view: WebView?, newProgress: Int) {
            super.onProgressChanged(view, newProgress)
            // Each callback replaces the shared animator with a new one. It animates the bar from
            // its current value to newProgress over 500 ms.
            progressAnimator = ObjectAnimator.ofInt(
                binding.progressBar,
                "progress", newProgress
            ).apply {
                duration = 500
                interpolator = DecelerateInterpolator()
                // Only a value of 100 or more adds the end listener, which hides the bar and
                // resets it to 0 for the next load.
                if (newProgress >= 100) {
                    addListener(object : AnimatorListenerAdapter() {
                        override fun onAnimationEnd(animation: Animator) {
                            binding.progressBar.apply {
                                progressAnimator?.cancel()
                                progress = 0
                                visibility = View.GONE
                            }
                        }
                    })
                }
            }
            progressAnimator?.start()
        }
    }

    inner class PdfWebViewClient : WebViewClient() {

        /**
         * Both overloads route to launchUri. Returning true means the WebView does not navigate
         * itself, so the link opens outside this screen.
         */
        override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean =
            launchUri(request.url)

        override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean =
            launchUri(Uri.parse(url))

        fun launchUri(uri: Uri): Boolean {
            val built = if (utms.isEmpty()) {
                uri
            } else {
                uri.buildUpon().also { uriBuilder ->
                    utms.forEach { uriBuilder.appendQueryParameter(it.first, it.second) }
                }.build()
            }
            val intent = Intent(Intent.ACTION_VIEW, built)
            return try {
                startActivity(intent)
                true
            } catch (e: ActivityNotFoundException) {
                // The failure is recorded together with the built URI. Returning false then lets
                // the WebView load the original URL itself.
                NewRelic.recordHandledException(
                    e, mapOf(
                        "errorNo" to "202311-156",
                        "data" to built
                    )
                )
                false
            }
        }
    }
}
