/*
 * Point card login page, a web detail page with its own web client. A URL whose path contains
 * "pointcard2" is not loaded. Instead, a member id sync is launched in the fragment's lifecycle
 * scope. While the view exists, a listener on YLDefaultManager closes the hosting activity with
 * RESULT_OK when the ExternalMemberId item is updated. So closing depends on that update, not on
 * the intercepted URL itself.
 */
package li.yapp.sdk.features.point2.presentation.view

import android.app.Activity
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.webkit.WebView
import androidx.lifecycle.lifecycleScope
import javax.inject.Inject
import kotlinx.coroutines.launch
import li.yapp.sdk.config.YLDefaultManager
import li.yapp.sdk.core.data.MemberIdSyncRepository
import li.yapp.sdk.core.data.WebFormAutoCompleteRepository
import li.yapp.sdk.features.webview.data.api.YLCustomDetailJSON
import li.yapp.sdk.features.webview.presentation.view.YLCustomDetailFragment

class YLPointCardLoginFragment : YLCustomDetailFragment() {

    @Inject
    internal lateinit var memberIdSyncRepository: MemberIdSyncRepository

    /**
     * The custom client is installed only when feed is present. Otherwise the web view's client is
     * left as it is.
     */
    override fun setWebViewClient(webFormAutoCompleteRepository: WebFormAutoCompleteRepository?) {
        feed?.let { feed ->
            getWebView()?.webViewClient =
                MyWebViewClient(this, webFormAutoCompleteRepository, feed)
        }
    }

    /**
     * Only ExternalMemberId updates close the activity. Updates to other items are ignored.
     */
    private val onMemberIdListener = object : YLDefaultManager.ValueUpdateListener {
        override fun onValueUpdate(item: YLDefaultManager.Item, value: String?) {
            if (item == YLDefaultManager.Item.ExternalMemberId) {
                activity?.setResult(Activity.RESULT_OK)
                activity?.finish()
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Added here and removed in onDestroyView, so the shared manager never calls a fragment
        // whose view is gone.
        YLDefaultManager.getInstance(requireContext()).valueUpdateListeners.add(onMemberIdListener)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        YLDefaultManager.getInstance(requireContext()).valueUpdateListeners.remove(onMemberIdListener)
    }

    /**
     * An inner class so it can reach the fragment's lifecycleScope and injected repository.
     */
    inner class MyWebViewClient(
        fragment: YLPointCardLoginFragment,
        webFormAutoCompleteRepository: WebFormAutoCompleteRepository?,
        feed: YLCustomDetailJSON.Feed
    ) : YLCustomDetailFragment.MyWebViewClient(fragment, webFormAutoCompleteRepository, feed) {

        override fun _shouldOverrideUrlLoading(view: WebView, url: Uri?): Boolean {

            // A null URL or a null path falls through to the base handling.
            if (url != null && url.path != null && url.path!!.contains("pointcard2")) {
                // The page leads back to the card once the member has signed in: the member id
                // the server now holds is synced, and the listener above closes the login.
                lifecycleScope.launch { memberIdSyncRepository.updateMemberId() }
                // Returning true keeps the WebView from loading this URL.
                return true
            }
            return super._shouldOverrideUrlLoading(view, url)
        }
    }
}
