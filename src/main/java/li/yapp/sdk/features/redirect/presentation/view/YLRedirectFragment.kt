/*
 * Shows an empty screen that asks YLRedirectViewModel for the redirect location of the tab link on
 * every resume, then routes to that location in its place. The fragment is the view model's
 * callback from onCreate to onDestroy and gets either the location through redirect or a failure
 * through showReloadDataError. The redirect passes on the scroll-menu flag and the visibility
 * hint, marks the target as coming from a redirect, and skips the back stack.
 */
package li.yapp.sdk.features.redirect.presentation.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.lifecycle.ViewModelProvider
import li.yapp.sdk.config.YLRouterRedirectResult
import li.yapp.sdk.core.presentation.extension.makeSnackbar
import li.yapp.sdk.core.presentation.view.YLBaseFragment
import li.yapp.sdk.features.redirect.data.YLRedirectRepository
import li.yapp.sdk.features.redirect.presentation.viewmodel.YLRedirectViewModel
import li.yapp.sdk.model.YLRedirectConfig
import li.yapp.sdk.model.api.YLRetrofitModule

public class YLRedirectFragment : YLBaseFragment(), YLRedirectViewModel.Callback {

    /**
     * This is read once, and missing arguments or a missing key give false.
     */
    private val inScrollMenu by lazy {
        arguments?.getBoolean("BUNDLE_IS_IN_SCROLL_MENU", false) ?: false
    }

    /**
     * If no activity is attached on first access, this is null, and lazy keeps that null for the
     * life of the fragment.
     */
    private val viewModel = lazy {
        activity?.application?.let {
            ViewModelProvider(
                this,
                YLRedirectViewModel.Factory(
                    YLRedirectRepository(
                        YLRetrofitModule.createYLService(
                            it,
                            false
                        )
                    )
                )
            ).get(YLRedirectViewModel::class.java)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel.value?.callback = this
    }

    override fun onDestroy() {
        super.onDestroy()
        // The callback is cleared so that the view model, which can outlive the fragment, no
        // longer calls into it.
        viewModel.value?.callback = null
    }

    /**
     * An empty screen while the location is requested; the error snackbar needs a view.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FrameLayout(inflater.context)

    override fun onResume() {
        super.onResume()
        // Because this runs on each resume, returning to the fragment requests the location again.
        reloadData()
    }

    override fun reloadData() {
        super.reloadData()
        // The href of the tab link is the URL whose redirect location is requested.
        viewModel.value?.reloadData(tabbarLink.href)
    }

    override fun redirect(location: String) {
        YLRedirectConfig.from(this)
            .fakeEntry(location)
            .bundle(Bundle().apply {
                putBoolean(BUNDLE_KEY_IS_FROM_REDIRECT, true)
                putBoolean(BUNDLE_KEY_USER_VISIBLE_HINT, userVisibleHint)
                putBoolean("BUNDLE_IS_IN_SCROLL_MENU", inScrollMenu)
            })
            .skipBackstack()
            .build()
            .redirect()
            .also { result ->
                if (result is YLRouterRedirectResult.Error) {
                    // Errors show only while an activity is attached.
                    activity?.also { activity ->
                        activity.makeSnackbar(
                            requireView(),
                            result.errorMessage.get(activity)
                        ).show()
                    }
                }
            }
    }

    override fun showReloadDataError() {
        showReloadDataErrorSnackbar()
    }

    public companion object {
        public const val BUNDLE_KEY_USER_VISIBLE_HINT = "BUNDLE_KEY_USER_VISIBLE_HINT"
        public const val BUNDLE_KEY_IS_FROM_REDIRECT = "BUNDLE_KEY_IS_FROM_REDIRECT"
    }

}
