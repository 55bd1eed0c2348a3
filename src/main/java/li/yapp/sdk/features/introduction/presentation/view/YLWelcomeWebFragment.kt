/*
 * Runs a welcome sequence inside a WebView, stepping through a list of links passed in through the
 * fragment arguments. createInstance packs the links and permissions into a Parcelable bundle, and
 * welcomeWebData reads them back lazily. updateWebview loads the first link, and MyWebViewClient
 * then handles navigation. A "native" scheme URL moves to the next step through handleUri,
 * sometimes after runtime permission requests made in a coroutine. Other URLs go through YLRouter.
 * The step position, linkIndex, lives in the client instance, so each new client starts again at
 * the first link.
 */
package li.yapp.sdk.features.introduction.presentation.view

import android.content.Context
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.webkit.WebView
import androidx.annotation.VisibleForTesting
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import li.yapp.sdk.analytics.AnalyticsManager
import li.yapp.sdk.config.YLRouter
import li.yapp.sdk.config.YLRouterRedirectResult
import li.yapp.sdk.core.presentation.PermissionManager
import li.yapp.sdk.core.presentation.extension.makeSnackbar
import li.yapp.sdk.core.util.YLUri
import li.yapp.sdk.features.introduction.presentation.model.WelcomeWebData
import li.yapp.sdk.features.introduction.presentation.viewmodel.WelcomeWebViewModel
import li.yapp.sdk.features.webview.presentation.view.YLCustomDetailFragment
import li.yapp.sdk.model.YLRedirectConfig
import li.yapp.sdk.model.gson.YLLink
import li.yapp.sdk.model.gson.fragmented.YLTabbarJSON

/**
 * WebView によるウェルカム画面
 */
class YLWelcomeWebFragment : Hilt_YLWelcomeWebFragment() {

    /**
     * On API 33 and above the type-safe getParcelable is used, and the deprecated form below that.
     * A missing value falls back to an empty WelcomeWebData(). requireArguments throws if
     * arguments were never set, and createInstance always sets them.
     */
    private val welcomeWebData: WelcomeWebData by lazy {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            requireArguments().getParcelable(KEY_WELCOME_WEB_DATA, WelcomeWebData::class.java)
        } else {
            @Suppress("DEPRECATION")
            requireArguments().getParcelable(KEY_WELCOME_WEB_DATA)
        } ?: WelcomeWebData()
    }
    private val viewModel: WelcomeWebViewModel by viewModels()
    /**
     * This is false when the host is not a YLWelcomeActivity. Being lazy, it is read when
     * MyWebViewClient is first constructed.
     */
    private val alreadyMainActivityLaunched by lazy {
        (activity as? YLWelcomeActivity)?.alreadyMainActivityLaunched ?: false
    }

    override fun setupWebView(webView: WebView) {
        // The parent setup runs first so that the key listener it installs can then be removed.
        super.setupWebView(webView)

        // 親クラスで設定されたキーリスナーを解除する
        webView.setOnKeyListener(null)
    }

    override fun updateWebview() {
        // With no links, nothing is loaded and the activity moves straight to the next screen.
        if (welcomeWebData.links.isEmpty()) {
            (activity as? YLWelcomeActivity)?.moveNextScreen()
        } else {
            getWebView()?.run {
                // A fresh client is created on every call, which resets linkIndex to 0.
                webViewClient = MyWebViewClient()
                val url = welcomeWebData.links[0].href
                loadUrl(requireContext(), this, url, getExtraHeaders(requireContext(), url))

                isAutoReloading = false
            }
        }
    }

    inner class MyWebViewClient : YLCustomDetailFragment.BaseWebViewClient(this@YLWelcomeWebFragment, null, alreadyMainActivityLaunched) {
        override fun finish() {
            (activity as? YLWelcomeActivity)?.returnToMainActivity()
        }

        /**
         * No URL is treated as an exception here.
         */
        override fun isExceptionUrl(url: String): Boolean = false

        /**
         * A screen tracking event is sent for every finished page with a non-null URL, but only
         * while an activity is attached.
         */
        override fun onPageFinished(view: WebView, url: String?) {
            super.onPageFinished(view, url)
            if (url != null) {
                activity?.let {
                    AnalyticsManager.sendScreenTrackingForIntroduction(it, url)
                }
            }
        }

        override fun overrideUrlLoading(context: Context, webView: WebView, uri: Uri): Boolean {
            val url = uri.toString()
            // A "native" URL ends the current step of the sequence.
            if (uri.scheme == "native") {

                // linkIndex can move past the last link once the sequence is done, so every
                // indexed access is guarded by size.
                if (welcomeWebData.links.size > linkIndex) {
                    viewModel.addLoadedLink(welcomeWebData.links[linkIndex].href)
                }
                val needCheckPermissions = if (welcomeWebData.links.size > linkIndex) {
                    val pathSegments = android.net.Uri.parse(welcomeWebData.links[linkIndex].href).pathSegments
                    pathSegments?.getOrNull(2) == "carousel"
                } else {
                    false
                }
                if (needCheckPermissions) {
                    val permissionsList = viewModel.findPermissionsListFromUrl(
                        data = welcomeWebData, targetIndex = linkIndex)
                    // When permissions are pending, handleUri is deferred until grantPermissions
                    // finishes. Returning true stops the WebView from loading the native URI
                    // itself.
                    if (permissionsList.isNotEmpty()) {
                        viewModel.updateDisplayedPermission(welcomeWebData, linkIndex)
                        lifecycleScope.launch(Dispatchers.Main) {
                            grantPermissions(permissionsList, this@YLWelcomeWebFragment, context, webView, uri)
                        }
                        return true
                    }
                }

                handleUri(context, webView, uri)
                return true

            } else {

                // An empty string is passed when the WebView has no current URL. A null result
                // means the router did not handle the URL.
                val result = YLRouter.redirectToUrl(this@YLWelcomeWebFragment,
                    url, webView.url ?: "", false)
                val yappUri = YLUri(context, url)

                // A routing error is shown as a snackbar and the navigation is consumed.
                if (result is YLRouterRedirectResult.Error) {
                    getFragment().requireActivity().makeSnackbar(getFragment().requireView(), result.errorMessage.get(context)).show()
                    return true
                }
                // A Yappli http(s) URL that the router left unhandled is loaded in this WebView
                // with the extra headers. Otherwise the method returns true only on Success, and
                // false lets the WebView load the URL normally.
                if (yappUri.isHttpOrHttps() && yappUri.isYappli() && result == null) {
                    webView.loadUrl(url, getExtraHeaders(context, url))
                    return true
                }
                return result is YLRouterRedirectResult.Success
            }
        }

        /**
         * Index of the current entry in welcomeWebData.links, incremented only by handleUri.
         */
        private var linkIndex = 0

        @VisibleForTesting
        fun handleUri(context: Context, webView: WebView, uri: Uri) {
            // The index moves first so that nextLink is the following entry. For example, with 3
            // links at index 0, a native URI raises the index to 1 and picks links[1].
            linkIndex++
            val url = uri.toString()
            val nextLink = if (welcomeWebData.links.size > linkIndex) {
                welcomeWebData.links[linkIndex]
            } else {
                null
            }

            // A native URI without a path moves on to the next link while one remains.
            if (uri.path.isNullOrEmpty() && nextLink != null) {
                // 直リンクの場合
                webView.loadUrl(nextLink.href, getExtraHeaders(context, url))
            } else {

                // Otherwise the router's action for the URI decides what happens.
                when (YLRouter.getAction(context, uri.toString())) {
                    YLRouter.Action.CLOSE ->
                        finish()
                    YLRouter.Action.REGISTRATION_OK ->
                        registrationOk(context)
                    else -> {
                        val pathSegment = uri.path
                        // With no path and no next link left, the activity moves to the next
                        // screen.
                        if (pathSegment.isNullOrEmpty()) {
                            (activity as? YLWelcomeActivity)?.moveNextScreen()
                        } else {
                            // The current page URL is captured before the redirect so it can be
                            // handed back along with the URI.
                            val request = webView.url
                            if (!pathSegment.isNullOrEmpty()) {
                                YLRedirectConfig
                                    .from(this@YLWelcomeWebFragment)
                                    .fakeEntry(uri.toString())
                                    .redirect()
                            }
                            (activity as? YLWelcomeActivity)?.returnToMainActivity(uri, request)
                        }
                    }
                }

            }
        }
        /**
         * Permission groups are processed in order, and each request suspends until it completes.
         * Permissions already handled by an earlier group are not checked again: groups [A, B] and
         * [B, C] lead to a check of only C in the second group.
         */
        private suspend fun grantPermissions(
            permissions: List<PermissionManager.Permissions>,
            welcomeWebFragment: YLWelcomeWebFragment,
            context: Context,
            webView: WebView,
            uri: Uri
        ) {
            val requested = mutableListOf<PermissionManager.Permission>()
            permissions.forEach { permissionsGroup ->

                val toCheck = mutableListOf<PermissionManager.Permission>()
                permissionsGroup.permissions.forEach { permission ->
                    if (!requested.contains(permission)) {
                        toCheck += permission
                    }
                }

                val permissionStatus = welcomeWebFragment.permissionManager.checkPermissionStates(toCheck)
                if (toCheck.isNotEmpty() && !permissionStatus.allGranted) {
                    // 1件でも未許可の場合
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                        // On Q and above, background location is split from the others. It is
                        // requested afterwards, and only if the first request granted coarse
                        // location.
                        if (toCheck.contains(PermissionManager.Permission.ACCESS_BACKGROUND_LOCATION)) {
                            // BackgroundLocationを含む場合は分ける必要あり
                            val normal = toCheck.filter { it != PermissionManager.Permission.ACCESS_BACKGROUND_LOCATION }

                            val result = welcomeWebFragment.permissionManager.requestPermissions(normal)
                            if (result.grantedPermissions.contains(PermissionManager.Permission.ACCESS_COARSE_LOCATION)) {
                                // COARSEが許可された場合BACKGROUNDをリクエスト
                                welcomeWebFragment.permissionManager.requestPermissions(listOf(
                                    PermissionManager.Permission.ACCESS_BACKGROUND_LOCATION))
                            }
                        } else {
                            welcomeWebFragment.permissionManager.requestPermissions(toCheck)
                        }
                    } else {
                        welcomeWebFragment.permissionManager.requestPermissions(toCheck)
                    }
                }
                // The group's permissions count as handled whatever the outcome of the request.
                requested += toCheck
            }

            // The sequence continues whether or not the permissions were granted.
            handleUri(context, webView, uri)
        }
    }

    companion object {
        /**
         * Builds the fragment with its welcome data stored in the arguments bundle.
         */
        fun createInstance(
            links: List<YLLink>,
            permissions: List<YLTabbarJSON.Feed.Permission>
        ): YLWelcomeWebFragment {
            return YLWelcomeWebFragment().apply {
                arguments = Bundle().apply {
                    putParcelable(KEY_WELCOME_WEB_DATA, WelcomeWebData(links, permissions))
                }
            }
        }

        private const val KEY_WELCOME_WEB_DATA = "welcome_web_data"
    }
}
