/*
 * Hosts a WebView whose content depends on the "link" argument. An application/json link that
 * YLAPIUtil accepts as a web view link is fetched on an IO thread as a custom detail feed; the
 * feed's settings are applied and its first entry's page is loaded. Any other link loads directly.
 * Page progress, progress bar visibility and back/forward availability are published as
 * StateFlows, which the web view clients update. BaseWebViewClient routes taps on non-exception
 * links through YLRouter and fills saved form fields after each load, while MyWebViewClient, used
 * once a feed is loaded, also saves form and credential data for autofill.
 */
package li.yapp.sdk.features.webview.presentation.view

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import android.net.http.SslError
import android.os.Build
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.CookieManager
import android.webkit.SslErrorHandler
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.lifecycleScope
import dagger.hilt.android.AndroidEntryPoint
import dagger.hilt.android.EntryPointAccessors
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import li.yapp.sdk.config.YLDefaultManager
import li.yapp.sdk.config.YLRouter
import li.yapp.sdk.config.YLRouterRedirectResult
import li.yapp.sdk.core.data.WebFormAutoCompleteRepository
import li.yapp.sdk.core.domain.entity.WebFormAutoCompleteField
import li.yapp.sdk.core.presentation.PermissionManager
import li.yapp.sdk.core.presentation.extension.makeSnackbar
import li.yapp.sdk.core.util.YLAPIUtil
import li.yapp.sdk.core.util.YLGsonUtil
import li.yapp.sdk.databinding.FragmentCustomDetailBinding
import li.yapp.sdk.di.ApplicationEntryPoint
import li.yapp.sdk.features.webview.data.api.YLCustomDetailJSON
import li.yapp.sdk.features.webview.presentation.javascriptinterface.FirebaseAnalyticsJavascriptInterface
import li.yapp.sdk.model.YLAdIDManager
import li.yapp.sdk.model.gson.YLLink
import li.yapp.sdk.support.YLOmni7
import okhttp3.Request

/**
 * Shows a web page: either the URL of the "link" argument, or, for a link to a Yappli custom
 * detail feed, the page its first entry names, with the feed's settings (auto reload, back
 * navigation, exception links, credential saving). Progress and navigation state are exposed as
 * flows for the hosting screen.
 */
@AndroidEntryPoint
open class YLCustomDetailFragment : Hilt_YLCustomDetailFragment() {

    /**
     * Supplies the X-ADID header value in getExtraHeaders.
     */
    @Inject
    lateinit var ylAdIdManager: YLAdIDManager

    @Inject
    lateinit var permissionManager: PermissionManager

    /**
     * Supplies the X-UDID header value in getExtraHeaders.
     */
    @Inject
    lateinit var defaultManager: YLDefaultManager

    /**
     * Handed to every web view client, which loads saved form fields and saves new ones with it.
     */
    @Inject
    lateinit var webFormAutoCompleteRepository: WebFormAutoCompleteRepository

    /**
     * Non-null only between onCreateView and onDestroyView.
     */
    private var binding: FragmentCustomDetailBinding? = null

    /**
     * The feed of a custom detail link, once loaded.
     */
    var feed: YLCustomDetailJSON.Feed? = null
        /**
         * Set in updateWebview after a successful fetch. It stays null for plain links and after a
         * restore from saved state, because restoring skips the fetch.
         */
        private set

    /**
     * Whether the page is reloaded each time the screen is shown again.
     */
    var isAutoReloading = false

    /**
     * Remembered so that a view created later still honours a disableSwipeLayout call made before
     * onCreateView.
     */
    private var swipeEnabled = true

    /**
     * The client currently attached. It is kept so onCloseWindow can reach it, and replaced each
     * time setWebViewClient runs.
     */
    private var webViewClient: BaseWebViewClient? = null

    /**
     * Updated in onPageFinished from the web view's back history.
     */
    private val _enableGoBackFlow = MutableStateFlow(false)
    val enableGoBackFlow: StateFlow<Boolean> = _enableGoBackFlow.asStateFlow()

    private val _enableGoForwardFlow = MutableStateFlow(false)
    val enableGoForwardFlow: StateFlow<Boolean> = _enableGoForwardFlow.asStateFlow()

    /**
     * The last progress the WebChromeClient reported, from 0 to 100.
     */
    private val _progressFlow = MutableStateFlow(0)
    val progressFlow: StateFlow<Int> = _progressFlow.asStateFlow()

    /**
     * Set true when a page starts and false when it finishes.
     */
    private val _visibleProgressBarFlow = MutableStateFlow(false)
    val visibleProgressBarFlow: StateFlow<Boolean> = _visibleProgressBarFlow.asStateFlow()

    /**
     * Holds the page's file input callback between launching the chooser and receiving its result.
     */
    private var filePathCallback: ValueCallback<Array<Uri>>? = null

    /**
     * The file picker a page's file input opens; the picked files go back to the page.
     */
    private val fileChooserLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        filePathCallback?.onReceiveValue(WebChromeClient.FileChooserParams.parseResult(result.resultCode, result.data))
        // Clearing the callback after delivery means each chooser request answers the page once.
        filePathCallback = null
    }

    private val link: YLLink? by lazy {
        // Parsed once, on first use, from the JSON that newInstance stores. Without the argument
        // it is null, and updateWebview loads nothing.
        arguments?.getString("link")?.let { YLGsonUtil.gson().fromJson(it, YLLink::class.java) }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The binding is kept in a field for getWebView and the other methods, and cleared in
        // onDestroyView.
        val binding = FragmentCustomDetailBinding.inflate(inflater, container, false).also { binding = it }
        setupWebView(binding.webview)
        // Applies a disableSwipeLayout call made before the view existed.
        binding.swipeLayout.isEnabled = swipeEnabled
        binding.swipeLayout.setOnRefreshListener {
            // The pull spinner stops at once; page progress is published through the progress
            // flows instead.
            binding.swipeLayout.isRefreshing = false
            reloadWebView()
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewLifecycleOwner.lifecycleScope.launch {
            // Runs in the view's scope, so it is cancelled when the view is destroyed.
            migrateWebFormAutoComplete(this@YLCustomDetailFragment)
        }
        viewLifecycleOwner.lifecycleScope.setupMainActivityProgressBar(this)
        // restoreState returns null when the bundle holds no web view history, so the page loads
        // afresh on first creation and whenever restoring fails. After a successful restore the
        // feed is not fetched again.
        if (savedInstanceState == null || getWebView()?.restoreState(savedInstanceState) == null) {
            updateWebview()
        }
    }

    override fun onResume() {
        super.onResume()
        // Resumes the web view processing that onPause suspended.
        getWebView()?.onResume()
        // With auto reload on, each return to the screen reloads the current page.
        if (isAutoReloading) {
            reloadWebView()
        }
    }

    override fun onPause() {
        super.onPause()
        getWebView()?.onPause()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Saves the back/forward history, so onViewCreated can restore it instead of loading
        // again.
        getWebView()?.saveState(outState)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The web view is destroyed before the binding is dropped, because getWebView returns null
        // afterwards.
        binding?.webview?.destroy()
        binding = null
    }

    /**
     * Null before onCreateView and after onDestroyView, so the navigation methods below quietly do
     * nothing then.
     */
    fun getWebView(): WebView? = binding?.webview

    /**
     * Turns off pull to refresh.
     */
    fun disableSwipeLayout() {
        // The field covers a view created later, and the next line covers the current one.
        swipeEnabled = false
        binding?.swipeLayout?.isEnabled = false
    }

    fun goBackWebView() {
        // Does nothing when there is no back history or no view; goForwardWebView behaves the same
        // way for forward history.
        getWebView()?.takeIf { it.canGoBack() }?.goBack()
    }

    fun goForwardWebView() {
        getWebView()?.takeIf { it.canGoForward() }?.goForward()
    }

    fun reloadWebView() {
        getWebView()?.reload()
    }

    override fun reloadData() {
        super.reloadData()
        // The base class's reload hook also reloads the current page.
        reloadWebView()
    }

    /**
     * Ends by attaching the web view client, so an override that calls super also gets the client.
     */
    @SuppressLint("SetJavaScriptEnabled")
    open fun setupWebView(webView: WebView) {
        webView.settings.javaScriptEnabled = true
        webView.settings.domStorageEnabled = true
        // Uses the same user agent that requestFeed sends when fetching the feed.
        webView.settings.userAgentString = YLAPIUtil.getUserAgent(webView.context)
        CookieManager.getInstance().setAcceptThirdPartyCookies(webView, true)
        // Exposes an analytics bridge to page scripts under the name YappliAnalytics.
        webView.addJavascriptInterface(FirebaseAnalyticsJavascriptInterface(), JAVASCRIPT_INTERFACE_NAME)
        // Adds a second bridge only when YLOmni7 returns one for this view.
        YLOmni7.getWebViewJavascriptInterface(webView)?.let { webView.addJavascriptInterface(it.obj, it.interfaceName) }
        webView.setOnLongClickListener(WebViewLongClickListener())
        webView.webChromeClient = object : WebChromeClient() {
            override fun onProgressChanged(view: WebView, newProgress: Int) {
                _progressFlow.value = newProgress
            }

            override fun onCloseWindow(window: WebView) {
                // When the page closes its window, the current client finishes the activity; with
                // no client yet, nothing happens.
                webViewClient?.finish()
            }

            override fun onShowFileChooser(webView: WebView, filePathCallback: ValueCallback<Array<Uri>>, fileChooserParams: FileChooserParams): Boolean {
                // Without an activity no chooser can be launched, so the request is declined.
                val activity = activity ?: return false
                // Up to Android 12 the picked file needs the storage permission; once it is
                // granted the user is asked to pick again.
                val storage = PermissionManager.Permission.READ_EXTERNAL_STORAGE
                // S_V2 is API 32. Example: on API 32 without the permission, the permission is
                // requested and false returned; on API 33 the check is skipped.
                if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.S_V2 && !storage.isGranted(activity)) {
                    permissionManager.requestPermissions(listOf(storage), PermissionResultHandler(activity, this@YLCustomDetailFragment))
                    return false
                }
                // Stored before launching, so the result callback can find it; a later request
                // replaces it.
                this@YLCustomDetailFragment.filePathCallback = filePathCallback
                fileChooserLauncher.launch(fileChooserParams.createIntent())
                return true
            }
        }
        // The back key walks back the page history before leaving the screen.
        webView.setOnKeyListener { _, keyCode, event ->
            if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_UP && webView.canGoBack() &&
                feed?.getParsedCategory(webView.context)?.canGoBack != false
            ) {
                // The feed can turn back navigation off only with an explicit false. With no feed,
                // or no parsed category, the null result counts as allowed. Only key-up is
                // consumed; key-down returns false.
                webView.goBack()
                true
            } else {
                false
            }
        }
        // While feed is still null, this attaches the base client.
        setWebViewClient(webFormAutoCompleteRepository)
    }

    open fun setWebViewClient(webFormAutoCompleteRepository: WebFormAutoCompleteRepository?) {
        val feed = feed
        // A loaded feed selects MyWebViewClient, which also reads form and credential data;
        // otherwise the base client is used.
        val client = if (feed != null) {
            MyWebViewClient(this, webFormAutoCompleteRepository, feed)
        } else {
            BaseWebViewClient(this, webFormAutoCompleteRepository, false)
        }
        // The field is updated even when there is no view, so onCloseWindow always reaches the
        // latest client.
        webViewClient = client
        getWebView()?.webViewClient = client
    }

    /**
     * Loads the page of the link argument. A link to a custom detail feed is resolved first: the
     * feed's settings are applied and its first entry's page is shown.
     */
    open fun updateWebview() {
        // Nothing loads without a link argument, or while the fragment is detached from a context.
        val link = link ?: return
        val context = context ?: return
        // Only a JSON link that YLAPIUtil accepts as a web view link is fetched as a feed. Any
        // other link, JSON or not, loads as a page.
        if (link.type == MIME_TYPE_JSON && YLAPIUtil.isWebViewLink(context, link.href)) {
            viewLifecycleOwner.lifecycleScope.launch {
                val loaded = try {
                    // The network call blocks, so it runs on the IO dispatcher; any exception it
                    // throws becomes null.
                    withContext(Dispatchers.IO) { requestFeed(context, link.href) }
                } catch (e: Exception) {
                    null
                }
                if (loaded == null) {
                    // A failed fetch leaves the previous feed and client in place and shows an
                    // error.
                    showReloadDataErrorSnackbar()
                    return@launch
                }
                // The feed is stored before setWebViewClient runs, because that method reads it to
                // choose MyWebViewClient.
                feed = loaded
                // A missing category means no auto reload.
                isAutoReloading = loaded.getParsedCategory(context)?.isAutoReloading ?: false
                setWebViewClient(webFormAutoCompleteRepository)
                // The first entry's link is preferred, then its content. A feed with no entries
                // gives an empty URL, which loadUrl ignores.
                val url = loaded.entry.firstOrNull()?.let { it.getUrlLink() ?: it.content }.orEmpty()
                // Headers are computed for the resolved page URL, not for the feed URL.
                getWebView()?.let { loadUrl(context, it, url, getExtraHeaders(context, url)) }
            }
        } else {
            getWebView()?.let { loadUrl(context, it, link.href, getExtraHeaders(context, link.href)) }
        }
    }

    private fun requestFeed(context: Context, url: String): YLCustomDetailJSON.Feed? {
        val request = Request.Builder()
            .url(url)
            .header("User-Agent", YLAPIUtil.getUserAgent(context))
            .build()
        // The HTTP client is taken from the application-level entry point.
        val client = EntryPointAccessors.fromApplication(context.applicationContext, ApplicationEntryPoint::class.java).okHttpClient()
        // use closes the response on every path. A non-success status gives null, which leads
        // updateWebview to show the error snackbar.
        return client.newCall(request).execute().use { response ->
            if (!response.isSuccessful) return null
            // A missing body, or a document with no feed, also gives null.
            response.body?.string()?.let { YLGsonUtil.gson().fromJson(it, YLCustomDetailJSON::class.java)?.feed }
        }
    }

    fun loadUrl(context: Context, webView: WebView, url: String, headers: Map<String, String>) {
        // Skips empty URLs, such as the one from a feed with no entries, instead of passing them
        // to the web view.
        if (url.isEmpty()) return
        webView.loadUrl(url, headers)
    }

    /**
     * Headers sent with a page request: the app's ids, for Yappli pages only.
     */
    fun getExtraHeaders(context: Context, url: String): Map<String, String> {
        // Pages that YLAPIUtil does not accept as web view links get no extra headers.
        if (!YLAPIUtil.isWebViewLink(context, url)) return emptyMap()
        // Example: an accepted page gets two headers, X-UDID and X-ADID, while an outside page
        // gets an empty map.
        return mapOf(
            "X-UDID" to defaultManager.udid,
            "X-ADID" to ylAdIdManager.getAndRefreshIfNone(context),
        )
    }

    /**
     * Handles page loads: links the feed marks as exceptions, and web pages, stay in the view;
     * other links go through the router. It also tracks the progress bar and the back
     * and forward state, and saves form fields for autofill.
     */
    open class BaseWebViewClient(
        private val fragment: YLCustomDetailFragment,
        private val webFormAutoCompleteRepository: WebFormAutoCompleteRepository?,
        private val alreadyMainActivityLaunched: Boolean,
    ) : WebViewClient() {

        /**
         * URLs whose SSL error the user has already answered. They last as long as this client, so
         * a client created later by setWebViewClient asks again.
         */
        private val resolvedSslErrors = HashSet<String>()

        fun getFragment(): YLCustomDetailFragment = fragment

        /**
         * Called when the page asks to close the screen.
         */
        open fun finish() {
            // Does nothing while the fragment is detached from its activity.
            fragment.activity?.finish()
        }

        /**
         * Called when the page reports that the user has registered.
         */
        open fun registrationOk(context: Context) {
            // The flag is stored in the shared default settings, not in this fragment.
            YLDefaultManager.getInstance(context).registered = true
        }

        /**
         * Whether the URL is one of the feed's exception links, which load in the view as they
         * are.
         */
        open fun isExceptionUrl(url: String): Boolean =
            fragment.feed?.exceptionLink.orEmpty().any { it.href.isNotEmpty() && url.startsWith(it.href) }

        override fun onPageStarted(view: WebView, url: String?, favicon: Bitmap?) {
            super.onPageStarted(view, url, favicon)
            // The bar stays visible until onPageFinished hides it.
            fragment._visibleProgressBarFlow.value = true
        }

        override fun onPageFinished(view: WebView, url: String?) {
            super.onPageFinished(view, url)
            fragment._visibleProgressBarFlow.value = false
            // Back and forward availability is refreshed after every load, including history
            // moves.
            fragment._enableGoBackFlow.value = view.canGoBack()
            fragment._enableGoForwardFlow.value = view.canGoForward()
            // Autofill needs both a URL and a repository; without either, only the flows are
            // updated.
            url ?: return
            val repository = webFormAutoCompleteRepository ?: return
            // Launched in the view's scope if a view exists, so the lookup stops with the view;
            // with no view nothing is filled.
            fragment.viewLifecycleOwnerLiveData.value?.lifecycleScope?.launch {
                val fields = repository.loadFields(url)
                if (fields.isNotEmpty()) {
                    // Nothing is injected when no fields were saved for this URL.
                    view.evaluateJavascript(autoFillScript(fields), null)
                }
            }
        }

        /**
         * Only the request's URL is used. The shared logic lives in _shouldOverrideUrlLoading,
         * which subclasses override.
         */
        override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean =
            _shouldOverrideUrlLoading(view, request.url)

        open fun _shouldOverrideUrlLoading(view: WebView, url: Uri?): Boolean {
            // A null URL is left for the WebView to load.
            url ?: return false
            // Any URL that starts with an exception link's href, such as one that adds a path to
            // it, loads in the view without routing.
            if (isExceptionUrl(url.toString())) return false
            return overrideUrlLoading(view.context, view, url)
        }

        /**
         * Close and registration actions are handled here; web pages load in the view; API
         * links, PDFs and other schemes are opened by the router.
         */
        open fun overrideUrlLoading(context: Context, webView: WebView, uri: Uri): Boolean {
            val url = uri.toString()
            // CLOSE and REGISTRATION_OK are consumed after their handlers run, so the WebView
            // loads nothing for them.
            when (YLRouter.getAction(context, url)) {
                YLRouter.Action.CLOSE -> finish()
                YLRouter.Action.REGISTRATION_OK -> registrationOk(context)
                else -> {
                    // The router also receives the current page URL, or an empty string when it is
                    // unknown.
                    val result = YLRouter.redirectToUrl(fragment, url, webView.url ?: "", false)
                    if (result is YLRouterRedirectResult.Error) {
                        // An error result is shown as a snackbar and still counts as handled.
                        fragment.requireActivity().makeSnackbar(fragment.requireView(), result.errorMessage.get(context)).show()
                    }
                    // A null result means the router did not take the URL, so the WebView loads it
                    // itself. Any other result, errors included, stops the load.
                    return result != null
                }
            }
            return true
        }

        override fun onReceivedSslError(view: WebView, handler: SslErrorHandler, error: SslError) {
            // An error already answered for this URL proceeds without asking again.
            if (resolvedSslErrors.contains(error.url)) {
                handler.proceed()
                return
            }
            // Without a context no dialog can be shown, so the load is cancelled.
            val context = fragment.context ?: return handler.cancel()
            // The dialog cannot be dismissed without a choice, so the user must pick one of its
            // two buttons.
            AlertDialog.Builder(context)
                .setMessage(error.toString())
                .setPositiveButton(android.R.string.ok) { _, _ -> SslProceedClickListener(handler, this, error).onClick(view) }
                .setNegativeButton(android.R.string.cancel) { _, _ -> SslCancelClickListener(handler, this, error).onClick(view) }
                .setCancelable(false)
                .show()
        }

        /**
         * Remembers the user's answer for the page, so it is not asked again.
         */
        fun onSslErrorResolved(error: SslError) {
            resolvedSslErrors.add(error.url)
        }

        /**
         * Saves the form fields entered on the page, for autofill on the next visit.
         */
        fun saveAutoCompleteFields(url: String, fields: List<WebFormAutoCompleteField>) {
            // Without a repository nothing is saved.
            val repository = webFormAutoCompleteRepository ?: return
            // Runs in the fragment's own scope rather than the view's, so the save continues while
            // the view is recreated.
            fragment.lifecycleScope.launch {
                saveAutoCompleteFieldsCoroutine(repository, url, fields)
            }
        }

        private fun autoFillScript(fields: List<WebFormAutoCompleteField>): String =
            fields.joinToString(separator = "", prefix = "(function(){", postfix = "})();") { field ->
                val name = org.json.JSONObject.quote(field.itemKey)
                // Keys and values are quoted with JSONObject.quote so quote characters cannot
                // break the script. Each field fills only an input that is still empty. Example:
                // two saved fields give one function holding two lookup-and-fill statements.
                val value = org.json.JSONObject.quote(field.value)
                "var el = document.querySelector('input[name=' + JSON.stringify($name) + ']'); if (el && !el.value) { el.value = $value; }"
            }
    }

    /**
     * Web view client of a custom detail feed: on the page the feed names for credentials, the
     * credentials are read from the page and saved for autofill.
     */
    open class MyWebViewClient(
        fragment: YLCustomDetailFragment,
        private val webFormAutoCompleteRepository: WebFormAutoCompleteRepository?,
        private val feed: YLCustomDetailJSON.Feed,
    ) : BaseWebViewClient(fragment, webFormAutoCompleteRepository, false) {
        override fun _shouldOverrideUrlLoading(view: WebView, url: Uri?): Boolean {
            // Leaving the page (a link or a sent form): the fields the feed names are read from
            // it and saved for autofill on the next visit.
            val contributor = feed.contributor
            // Fields are read from the page being left, not from the target URL.
            val pageUrl = view.url
            if (contributor != null && pageUrl != null) {
                // Runs synchronously before routing. With no contributor or page URL, only the
                // routing happens.
                FormAutoFillRunnable(contributor, view, getFragment(), this, pageUrl).run()
            }
            return super._shouldOverrideUrlLoading(view, url)
        }

        override fun onPageFinished(view: WebView, url: String?) {
            super.onPageFinished(view, url)
            // Each setting must be present and non-empty, and a repository must exist; otherwise
            // no credential is read.
            val credential = feed.androidCredential ?: return
            val overrideUrlKey = credential.overrideUrlKey?.takeIf { it.isNotEmpty() } ?: return
            val jsonKey = credential.credentialJsonKey?.takeIf { it.isNotEmpty() } ?: return
            val repository = webFormAutoCompleteRepository ?: return
            // Example: with overrideUrlKey set to a word such as login, only finished pages whose
            // URL contains that word are read.
            if (url == null || !url.contains(overrideUrlKey)) return
            // The global named by credentialJsonKey is serialised inside the page.
            // evaluateJavascript hands that text back encoded as a JSON value, so it arrives
            // wrapped as a JSON string.
            view.evaluateJavascript("JSON.stringify(window[${org.json.JSONObject.quote(jsonKey)}] || null)") { result ->
                val json = result?.takeIf { it != "null" && it.isNotEmpty() } ?: return@evaluateJavascript
                // Decoding as a String unwraps that outer JSON string, leaving the serialised
                // credentials.
                val credentials = YLGsonUtil.gson().fromJson(json, String::class.java) ?: return@evaluateJavascript
                getFragment().lifecycleScope.launch {
                    // Saved in the fragment's scope, so the save outlasts the view.
                    overrideCredentialsCoroutine(repository, url, credentials)
                }
            }
        }
    }

    companion object {
        private const val MIME_TYPE_JSON = "application/json"
        private const val JAVASCRIPT_INTERFACE_NAME = "YappliAnalytics"

        /**
         * The link is stored as JSON under "link", and the lazy link property parses it back.
         */
        fun newInstance(link: YLLink): YLCustomDetailFragment = YLCustomDetailFragment().apply {
            arguments = Bundle().apply {
                putString("link", YLGsonUtil.gson().toJson(link))
            }
        }
    }
}
