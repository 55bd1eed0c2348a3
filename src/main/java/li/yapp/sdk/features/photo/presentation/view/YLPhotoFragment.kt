/*
 * Shows a photo album as a vertical list, or jumps straight to the detail screen when the album
 * holds exactly one photo. onCreateView builds the RecyclerView, onViewCreated attaches the
 * adapter and collects the view model's photo data for the view's lifecycle, and onResume asks the
 * view model to reload on every resume. Successful results either replace the parent's content or
 * fill the adapter; failures show a reload snackbar.
 */
package li.yapp.sdk.features.photo.presentation.view

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentTransaction
import androidx.fragment.app.commit
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch
import li.yapp.sdk.R
import li.yapp.sdk.analytics.AnalyticsManager
import li.yapp.sdk.core.presentation.util.YLCustomView
import li.yapp.sdk.core.presentation.view.YLBaseFragment
import li.yapp.sdk.core.util.YLGsonUtil
import li.yapp.sdk.features.photo.domain.entity.YLPhotoCell
import li.yapp.sdk.features.photo.presentation.view.adapter.CellPhotoAdapter
import li.yapp.sdk.features.photo.presentation.viewmodel.YLPhotoViewModel
import li.yapp.sdk.model.YLRedirectConfig
import java.security.InvalidParameterException

@AndroidEntryPoint
class YLPhotoFragment: Hilt_YLPhotoFragment() {

    @Inject
    lateinit var viewModelFactory: YLPhotoViewModel.Factory

    private val viewModel: YLPhotoViewModel by viewModels {
        // The album id is the last path segment of the tab link, so a link ending in "/photo/42"
        // gives "42"; a link with no path segment throws when the view model is first used.
        val id = Uri.parse(tabbarLink.href).lastPathSegment ?: throw InvalidParameterException()
        YLPhotoViewModel.provideFactory(viewModelFactory, id)
    }

    private var adapter: CellPhotoAdapter? = null
    private var recyclerView: RecyclerView? = null
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        recyclerView = RecyclerView(requireContext()).apply {
            layoutManager = LinearLayoutManager(
                requireContext(),
                RecyclerView.VERTICAL,
                false
            )
        }
        // Safe to unwrap because the field was assigned just above.
        return recyclerView!!
    }

    override fun onDestroy() {
        super.onDestroy()

        // Cleared in onDestroy rather than onDestroyView, so the references outlive a destroyed
        // view until the fragment itself goes.
        recyclerView = null
        adapter = null
    }

    override fun onResume() {
        super.onResume()

        reloadData()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        YLCustomView.customFragmentView(this, view)
        // Tapping a cell redirects to its link and passes the adapter's whole current list as JSON
        // under "list_items".
        adapter = CellPhotoAdapter(requireActivity()) { cell ->
            adapter?.let { adapter ->
                YLRedirectConfig.from(this)
                    .fakeEntry(cell.link)
                    .putBundle("list_items", YLGsonUtil.gson().toJson(adapter.currentList))
                    .redirect()
            }
        }
        recyclerView?.adapter = adapter

        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.photoData.collect { result ->
                result?.fold(
                    onSuccess = { photoData ->
                        // An album with a single photo opens its detail screen directly
                        if (photoData.cells.size == 1) {
                            YLPhotoDetailFragment().also { photoDetailFragment ->
                                hideProgressDialog()
                                // Copies this fragment's arguments so the detail fragment receives
                                // them along with the serialized link.
                                val bundle = Bundle(arguments)
                                // The cast expects the only cell to be a YLPhotoCell; any other
                                // cell type throws ClassCastException.
                                bundle.putString("link", YLGsonUtil.gson().toJson((photoData.cells.first() as YLPhotoCell).link))
                                photoDetailFragment.arguments = bundle
                                (parentFragment ?: return@fold).childFragmentManager.commit {
                                    // The progress dialog is already hidden, so without a parent
                                    // fragment the fold returns with no navigation.
                                    replace(R.id.content_fragment, photoDetailFragment)
                                    setTransition(FragmentTransaction.TRANSIT_NONE)
                                }
                            }
                        } else {
                            adapter?.submitList(photoData.cells)
                            // Comparing with false means null arguments yield null and skip
                            // tracking; tracking is sent only when arguments exist and the flag is
                            // false or absent.
                            if (arguments?.getBoolean("BUNDLE_IS_IN_SCROLL_MENU", false) == false) {
                                activity?.let { activity->
                                    AnalyticsManager.sendScreenTrackingForPhotoAlbum(activity, photoData.title, photoData.id)
                                }
                            }
                        }
                    },
                    onFailure = { throwable ->
                        showReloadDataErrorSnackbar()
                    }
                )
            }
        }
    }

    override fun reloadData() {
        // Triggered on each onResume, so returning to this screen fetches the album again.
        viewModel.reloadData()
    }
}
