/*
 * Renders the More screen in Compose and binds MoreScreen to a Hilt-provided view model scoped to
 * this fragment.
 */
package li.yapp.sdk.core.presentation.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import li.yapp.sdk.analytics.AnalyticsManager
import li.yapp.sdk.core.presentation.view.composable.MoreScreen
import li.yapp.sdk.core.presentation.viewmodel.YLMoreViewModel

@AndroidEntryPoint
class YLMoreFragment : Hilt_YLMoreFragment() {

    private val viewModel: YLMoreViewModel by viewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) =
        ComposeView(requireContext()).apply {
            setContent {
                MoreScreen(viewModel = viewModel)
            }
        }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so returning to this screen from another one sends the tracking
        // event again, using the current navigation title.
        AnalyticsManager.sendScreenTrackingForMore(requireActivity(), navigationTitle)
    }
}
