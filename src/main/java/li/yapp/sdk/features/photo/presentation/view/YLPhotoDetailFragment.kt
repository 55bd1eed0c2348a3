/*
 * Shows a photo album's cells in a three-column grid, keyed by ids read from the tab bar link's
 * URL. onViewCreated attaches the adapter and collects the view model's result flow, and onResume
 * asks the view model to reload, so each return to the screen refetches. Success fills the adapter
 * and sends screen tracking; failure shows a reload error snackbar.
 */
package li.yapp.sdk.features.photo.presentation.view

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import coil.ImageLoader
import kotlinx.coroutines.launch
import li.yapp.sdk.analytics.AnalyticsManager
import li.yapp.sdk.core.domain.util.RectDp
import li.yapp.sdk.core.domain.util.dp
import li.yapp.sdk.core.presentation.extension.padding
import li.yapp.sdk.core.presentation.util.YLCustomView
import li.yapp.sdk.core.util.YLGsonUtil
import li.yapp.sdk.features.photo.presentation.view.adapter.GridPhotoAdapter
import li.yapp.sdk.features.photo.presentation.viewmodel.YLPhotoDetailViewModel
import li.yapp.sdk.model.YLRedirectConfig
import java.security.InvalidParameterException

@AndroidEntryPoint
class YLPhotoDetailFragment
    : Hilt_YLPhotoDetailFragment() {
    @Inject
    lateinit var viewModelFactory: YLPhotoDetailViewModel.Factory

    // Built lazily on first access: for a link path ending in "/album" with "?id=7", photoId is
    // "album" and detailId is "7"; a missing path segment or query parameter throws
    // InvalidParameterException instead.
    private val viewModel by viewModels<YLPhotoDetailViewModel> {
        val uri = Uri.parse(tabbarLink.href)
        val photoId = uri.lastPathSegment ?: throw InvalidParameterException()
        val detailId = uri.getQueryParameter("id") ?: throw InvalidParameterException()

        YLPhotoDetailViewModel.provideFactory(
            assistedFactory = viewModelFactory,
            id = photoId,
            detailId = detailId
        )
    }

    @Inject lateinit var imageLoader: ImageLoader
    private var recyclerView: RecyclerView? = null
    private var adapter: GridPhotoAdapter? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        return RecyclerView(requireContext()).apply {
            recyclerView = this
            // Three cells per row, scrolling vertically, in natural item order.
            layoutManager = GridLayoutManager(requireContext(), 3, RecyclerView.VERTICAL, false)
            padding = RectDp(5.dp, 0.dp, 5.dp, 0.dp)
        }
    }

    // Clears both references so the fragment no longer holds the view or adapter after it is
    // destroyed.
    override fun onDestroy() {
        super.onDestroy()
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

        val activity = requireActivity()
        // On tap, the current list is serialized to JSON and passed with the tapped index as
        // strings in the redirect bundle, so the target screen gets every cell and the tapped
        // position; nothing happens while the adapter has no list.
        adapter = GridPhotoAdapter(imageLoader, activity) { cell, index ->
            adapter?.currentList?.let { list ->
                YLRedirectConfig
                    .from(this)
                    .fakeEntry(cell.link)
                    .putBundle("list_items", YLGsonUtil.gson().toJson(list))
                    .putBundle("index", index.toString())
                    .redirect()
            }
        }
        recyclerView?.adapter = adapter

        // Collection is bound to the view lifecycle and stops when the view is destroyed; null
        // results are skipped.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.photoDetailData.collect { result ->
                result?.fold(
                    onSuccess = { info ->
                        adapter?.useSquareImage = info.isSquare
                        adapter?.submitList(info.cells)

                        this@YLPhotoDetailFragment.activity?.let {
                            AnalyticsManager.sendScreenTrackingForPhotoMaster(it, info.title, info.id)
                        }
                    },
                    onFailure = { showReloadDataErrorSnackbar() }
                )
            }
        }
    }

    override fun reloadData() {
        viewModel.reloadData()
    }

    companion object
}
