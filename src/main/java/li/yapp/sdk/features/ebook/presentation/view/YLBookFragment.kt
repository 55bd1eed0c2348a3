/*
 * Shows a book list as a vertical ListView paired with a horizontal strip of cover images, and
 * keeps the two in step. Each layout delivered by the ViewModel refills the adapter, rebuilds the
 * cover strip and sends screen tracking. A cover page change selects the matching list row, and
 * YLBookFragmentScrollListener pages the strip when the list comes to rest. A row tap goes through
 * moveBookDetail, which either swaps in a YLBookDetailFragment or redirects through
 * YLRedirectConfig.
 */
package li.yapp.sdk.features.ebook.presentation.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AbsListView
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.ImageView
import android.widget.LinearLayout

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentTransaction
import androidx.fragment.app.viewModels

import dagger.hilt.android.AndroidEntryPoint

import kotlin.math.floor

import li.yapp.sdk.R
import li.yapp.sdk.YLBaseApplication
import li.yapp.sdk.analytics.AnalyticsManager
import li.yapp.sdk.core.presentation.util.YLCustomView
import li.yapp.sdk.core.util.YLGsonUtil
import li.yapp.sdk.core.util.YLWindowUtil
import li.yapp.sdk.databinding.CellBookBinding
import li.yapp.sdk.databinding.FragmentBookBinding
import li.yapp.sdk.features.ebook.domain.entity.YLBookSeriesCell
import li.yapp.sdk.features.ebook.presentation.view.customview.YLHorizontalScrollViewDelegate
import li.yapp.sdk.features.ebook.presentation.viewmodel.YLBookViewModel
import li.yapp.sdk.model.YLRedirectConfig
import li.yapp.sdk.model.gson.YLLink
import li.yapp.sdk.support.YLGlideSupport

@AndroidEntryPoint
class YLBookFragment : Hilt_YLBookFragment(), YLHorizontalScrollViewDelegate, YLBookViewModel.Callback  {

    /**
     * Scoped to this fragment itself, because the owner lambda returns this.
     */
    private val viewModel by viewModels<YLBookViewModel> ({ this })

    /**
     * Saved in onCreateView so that BookAdapter.getView can inflate cell bindings with it.
     */
    private lateinit var inflater: LayoutInflater
    /**
     * Non-null only between onCreateView and onDestroyView, so every later use goes through a null
     * check.
     */
    private var binding: FragmentBookBinding? = null
    private var adapter: BookAdapter? = null

    var screenTitle: String? = null

    var screenId: String? = null

    /**
     * onResume sends tracking only when this is already true, so the first resume after reloadData
     * is skipped and the layout observer sends tracking instead.
     */
    var hasResumed = false

    companion object {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Navigation for ViewModel
        viewModel.setCallback(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        this.inflater = inflater
        binding = FragmentBookBinding.inflate(inflater, container, false)

        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // @see YLBaseFragment
        val context = activity ?: return
        YLCustomView.customFragmentView(this, view)
        val binding = this.binding ?: return

        binding.scrollView.delegate = this
        // This footer is a plain View, which the scroll listener recognises and skips.
        binding.list.addFooterView(View(context))
        run {
            val v = View(context)
            // The footer height is the display height minus 230 dp, for example 1920 px at density
            // 3 gives 1920 − 690 = 1230 px of trailing space.
            v.layoutParams = AbsListView.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                YLWindowUtil.getDisplayHeight(context) - floor(230 * YLWindowUtil.getDensity(context)).toInt()
            )
            // Added as not selectable, so tapping it does not reach the item click listener.
            binding.list.addFooterView(v, null, false)
        }
        binding.list.onItemClickListener =
            AdapterView.OnItemClickListener { _, _, position, _ ->
                val item = adapter?.getItem(position) ?: return@OnItemClickListener
                moveBookDetail(item.link, item.title, YLBaseApplication.isFeatBookDetailActivity)
            }
        val listener = YLBookFragmentScrollListener(binding)
        binding.list.setOnScrollListener(listener)

        adapter = BookAdapter(context)
        binding.list.adapter = adapter
    }

    override fun onDestroyView() {
        super.onDestroyView()

        binding = null
        adapter = null
    }

    override fun onDestroy() {
        super.onDestroy()

        viewModel.setCallback(null)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // Each emission replaces the whole list and cover strip, and keeps the title and id for
        // tracking on later resumes.
        viewModel?.layoutData?.observe(viewLifecycleOwner) {
            it ?: return@observe
            adapter?.clear()
            adapter?.addAll(it.data.cells)
            binding?.let { binding -> showCovers(binding, it.data.cells) }
            screenTitle = it.screenTitle
            screenId = it.screenId
            sendScreenTracking(it.screenTitle, it.screenId)
        }

        // A non-empty navigation title wins over the one passed in the arguments
        viewModel?.setNavigationTitle (navigationTitle?.takeIf { it.isNotEmpty() }
            ?: arguments?.getString("NAVIGATION_TITLE") ?: "")

        // Starts a load and resets hasResumed.
        reloadData()
    }

    override fun onResume() {
        super.onResume()

        // Skips the first resume after a reload, since the observer sends tracking when the data
        // arrives.
        if (hasResumed) {
            sendScreenTracking(screenTitle, screenId)
        }
        hasResumed = true
    }

    // Navigation for ViewModel
    override fun moveBookDetail(link: YLLink, title: String, skipThis: Boolean) {
        // When true, the detail fragment replaces R.id.content_fragment in the parent's child
        // fragment manager with no back stack entry, and gets a copy of args plus the link
        // serialised as JSON.
        if (skipThis) {
            val param = Bundle(args).apply {
                putString("link", YLGsonUtil.gson().toJson(link))
                putString("NAVIGATION_TITLE", navigationTitle)
            }
            val fragment = YLBookDetailFragment().also { it.arguments = param }
            parentFragment?.childFragmentManager?.beginTransaction()?.let {
                it.replace(R.id.content_fragment, fragment)
                it.setTransition(FragmentTransaction.TRANSIT_NONE)
                it.commit()
            }
        } else {
            // Otherwise, the link is redirected with the row title as the navigation title.
            YLRedirectConfig.from(this)
                .putBundle("NAVIGATION_TITLE", title)
                .fakeEntry(link)
                .redirect()
        }
    }

    // Navigation for ViewModel
    override fun showReloadDataError() {
        showReloadDataErrorSnackbar()
    }

    // Delegation YLBaseFragment
    override fun reloadData() {
        // Loads data for the tab bar link's href.
        viewModel?.reloadData(tabbarLink.href)
        hasResumed = false
    }

    // Delegation YLBaseFragment
    override fun sendScreenTracking(title: String?, id: String?) {
        val arguments = arguments
        // No tracking is sent while the fragment is shown inside a scroll menu.
        if (arguments != null && arguments.getBoolean("BUNDLE_IS_IN_SCROLL_MENU", false)) {
            return
        }
        activity?.let { AnalyticsManager.sendScreenTrackingForBookMaster(it,title, id) }
    }

    override fun onHorizontalScrollPageChanged(page: Int) {
        // Cover pages and list rows share the same order, so the page index is used directly as
        // the list position.
        binding?.list?.setSelection(page)
    }

    // 表紙を横に並べ、1冊を1ページとしてページングする
    private fun showCovers(binding: FragmentBookBinding, cells: List<YLBookSeriesCell>) {
        val context = context ?: return
        // Three covers fit across the screen, for example 1080 px gives 360 px, and this width is
        // also the paging step.
        val coverWidth = YLWindowUtil.getDisplayWidth(context) / 3
        // Cleared first so that repeated layout deliveries don't stack duplicate covers.
        binding.scrollContent.removeAllViews()
        cells.forEach { cell ->
            val image = ImageView(context).apply { scaleType = ImageView.ScaleType.FIT_CENTER }
            binding.scrollContent.addView(image, LinearLayout.LayoutParams(coverWidth, ViewGroup.LayoutParams.MATCH_PARENT))
            YLGlideSupport.with(context).fitCenter(cell.imageUrl, image)
        }
        binding.scrollView.enablePaging(coverWidth.toFloat())
    }

    // 書籍一覧
    private inner class BookAdapter(context: FragmentActivity) : ArrayAdapter<YLBookSeriesCell>(context, 0, ArrayList()) {
        override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
            // Reuses the binding attached to a recycled row, or inflates a new one; the custom
            // styling is reapplied on every bind.
            val binding = convertView?.let { DataBindingUtil.getBinding<CellBookBinding>(it) } ?: CellBookBinding.inflate(inflater, parent,false)
            binding.cell = getItem(position)
            activity?.let {
                YLCustomView.customListViewCellText(it, binding.title)
                YLCustomView.customListViewCell(it, binding.root)
            }
            return binding.root
        }
    }
}
