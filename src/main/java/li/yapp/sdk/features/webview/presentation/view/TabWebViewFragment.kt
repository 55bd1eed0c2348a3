/*
 * Hosts a web page inside a tab with a Compose toolbar and a progress bar, delegating the page
 * itself to a child YLCustomDetailFragment built from the url argument. onCreateView inflates the
 * layout, reuses or adds the child fragment and installs the toolbar. onViewCreated then collects
 * the child's flows into the view model and the progress bar while the view is at least STARTED.
 * The toolbar reads back and forward state from the view model. The child is stored in
 * customDetailFragment, which onViewCreated reads, so the view must be built first.
 */
package li.yapp.sdk.features.webview.presentation.view

import android.graphics.PorterDuff
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.fragment.app.commit
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle

import com.google.gson.Gson
import com.newrelic.agent.android.instrumentation.Instrumented

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

import kotlinx.coroutines.launch

import li.yapp.sdk.core.domain.usecase.GetApplicationDesignSettingsUseCase
import li.yapp.sdk.core.presentation.extension.updateProgressWithAnimation
import li.yapp.sdk.core.util.YLAPIUtil
import li.yapp.sdk.databinding.FragmentTabWebViewBinding
import li.yapp.sdk.features.webview.presentation.composable.WebViewTabBar
import li.yapp.sdk.features.webview.presentation.viewmodel.TabWebViewViewModel
import li.yapp.sdk.model.gson.YLCommonEntry
import li.yapp.sdk.model.gson.YLLink

@AndroidEntryPoint
@Instrumented
class TabWebViewFragment : Hilt_TabWebViewFragment() {

    /**
     * Child fragment that holds the page; set in onCreateView and cleared in onDestroyView.
     */
    @JvmField
    internal var customDetailFragment: YLCustomDetailFragment? = null
    private var binding: FragmentTabWebViewBinding? = null
    private val viewModel: TabWebViewViewModel by viewModels()

    @Inject
    internal lateinit var applicationDesignSettingsUseCase: GetApplicationDesignSettingsUseCase

    @Inject
    lateinit var gson: Gson

    companion object {
        /**
         * Bundle argument key under which newInstance stores the optional requestKey, which may be
         * null.
         */
        const val REQUEST_KEY = "request_key"
        const val RESULT_CLOSE = "close"

        const val KEY_BUNDLE = "tabwebview_bundle_key"

        const val ARGS_URL = "url"
        const val ARGS_FINISH_ACTIVITY_ON_DISMISS = "finish_activity_on_dismiss"
        const val ARGS_ENABLE_SWIPE_TO_REFRESH = "enable_swipe_to_refresh"

        /**
         * newInstance
         *
         * @param url [String] required
         * @param enableSwipeToRefresh when false, swipe-to-refresh of the detail fragment is disabled
         * @return [TabWebViewFragment]
         */
        fun newInstance(
            url: String,
            enableSwipeToRefresh: Boolean = true,
            finishActivityOnDismiss: Boolean = true,
            requestKey: String? = null
        ): TabWebViewFragment {
            // Every option is written into the arguments bundle, so the values are still there
            // when the system recreates the fragment without this factory.
            return TabWebViewFragment().apply {
                arguments = Bundle().apply {
                    putString(ARGS_URL, url)
                    putBoolean(ARGS_FINISH_ACTIVITY_ON_DISMISS, finishActivityOnDismiss)
                    putBoolean(ARGS_ENABLE_SWIPE_TO_REFRESH, enableSwipeToRefresh)
                    putString(REQUEST_KEY, requestKey)
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding =
            FragmentTabWebViewBinding.inflate(inflater, container, false).apply {
                // A missing url falls back to an empty string and is still passed on to the link.
                val url: String = arguments?.getString(ARGS_URL) ?: ""
                val link = YLLink().apply {
                    href = url
                    // The link type depends only on this check: a url that YLAPIUtil.isWebViewLink
                    // accepts gets "application/json", and any other url gets "text/html".
                    type = if (YLAPIUtil.isWebViewLink(requireContext(), url)) "application/json" else "text/html"
                }
                val detailEntry = YLCommonEntry.makeFakeEntry(link)

                // Inside apply, customDetailFragment.id is the id of the binding's container view,
                // not this field, so the field is reached through this@TabWebViewFragment. After
                // recreation the child manager has already restored the child, and reusing it here
                // keeps a second one from being added to the same container.
                this@TabWebViewFragment.customDetailFragment = childFragmentManager.findFragmentById(customDetailFragment.id) as? YLCustomDetailFragment ?: run {
                    val fragment = YLCustomDetailFragment()
                    fragment.arguments = Bundle().apply {
                        // The entry and the link are passed as Gson JSON strings under the keys
                        // "entry" and "link".
                        putString("entry", gson.toJson(detailEntry))
                        putString("link", gson.toJson(link))
                    }
                    childFragmentManager.commit { add(customDetailFragment.id, fragment) }
                    fragment
                }

                // A null arguments bundle gives null, which is not false, so swipe-to-refresh
                // stays on. A bundle without the key gives false from getBoolean, which turns it
                // off.
                if (arguments?.getBoolean(ARGS_ENABLE_SWIPE_TO_REFRESH) == false) {
                    this@TabWebViewFragment.customDetailFragment?.disableSwipeLayout()
                }

                // The bar starts visible until visibleProgressBarFlow says otherwise.
                progressBar.visibility = View.VISIBLE

                toolbar.setContent {
                    WebViewTab()
                }
            }

        return binding!!.root
    }

    @Composable
    fun WebViewTab() {
        WebViewTabBar(
            isBackEnabled = viewModel.canGoBack.collectAsState().value,
            onBack = GoBackAction(this@TabWebViewFragment),
            isFrontEnabled = viewModel.canGoForward.collectAsState().value,
            onFront = GoForwardAction(this@TabWebViewFragment),
            onClose = DismissAction(this@TabWebViewFragment),
            isCloseEnabled = true,
            onReload = ReloadAction(this@TabWebViewFragment),
            isReloadEnabled = true,
        )
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding and the child reference lets the view hierarchy be released. The
        // next onCreateView looks the child up again.
        binding = null
        customDetailFragment = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewLifecycleOwner.lifecycleScope.launch {
            // Each time the view reaches STARTED, every collector is launched again, and each one
            // is cancelled when the view drops below STARTED. If the child is null at that moment,
            // its four flows are skipped.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch {
                    customDetailFragment?.enableGoBackFlow?.collect {
                        viewModel.updateCanGoBack(it)
                    }
                }

                launch {
                    customDetailFragment?.enableGoForwardFlow?.collect {
                        viewModel.updateCanGoForward(it)
                    }
                }

                launch {
                    customDetailFragment?.progressFlow?.collect {
                        // binding is read on every emission, so updates that arrive after the view
                        // is gone are ignored.
                        binding?.progressBar?.updateProgressWithAnimation(it)
                    }
                }

                launch {
                    customDetailFragment?.visibleProgressBarFlow?.collect {
                        binding?.progressBar?.visibility = if (it) {
                            View.VISIBLE
                        } else {
                            View.GONE
                        }
                    }
                }

                launch {
                    applicationDesignSettingsUseCase.observe().collect { appDesignSettings ->
                        val backButtonColor = appDesignSettings.navigationBar.backButtonColor

                        // SRC_IN replaces the drawable's colours with the back button colour while
                        // keeping its alpha, so the progress bar follows the navigation bar theme.
                        binding?.progressBar?.progressDrawable?.setColorFilter(
                            backButtonColor,
                            PorterDuff.Mode.SRC_IN,
                        )
                    }
                }
            }
        }
    }
}
