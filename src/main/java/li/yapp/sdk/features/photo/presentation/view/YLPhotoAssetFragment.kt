/*
 * Shows an album's photos one per page in a ViewPager, fed by the detail view model, with an info
 * panel that can be opened and closed. Data is reloaded on every resume. Each success replaces
 * cells, refreshes the pager, jumps to the "index" argument and sends screen tracking. isToggled
 * is shared by the info button, the backdrop and each page's image, and applyToggled copies it
 * onto the views. binding is set only between onCreateView and onDestroyView.
 */
package li.yapp.sdk.features.photo.presentation.view

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import dagger.hilt.android.AndroidEntryPoint
import java.security.InvalidParameterException
import javax.inject.Inject
import kotlinx.coroutines.launch
import li.yapp.sdk.analytics.AnalyticsManager
import li.yapp.sdk.databinding.FragmentPhotoAssetBinding
import li.yapp.sdk.databinding.PagerPhotoAssetBinding
import li.yapp.sdk.features.photo.domain.entity.YLPhotoDetailCell
import li.yapp.sdk.features.photo.presentation.viewmodel.YLPhotoDetailViewModel
import li.yapp.sdk.model.YLRedirectConfig
import li.yapp.sdk.support.YLGlideSupport

/**
 * フォト詳細から開く1枚表示の画面。左右のスワイプで同じアルバムの写真を切り替え、情報ボタンで
 * タイトルなどの情報パネルを開閉する。
 */
@AndroidEntryPoint
class YLPhotoAssetFragment : Hilt_YLPhotoAssetFragment() {

    @Inject
    lateinit var viewModelFactory: YLPhotoDetailViewModel.Factory

    /**
     * Built lazily on first access from tabbarLink's href: for "/photo/12?id=34" the photo ID is
     * 12 and the detail ID is 34. A missing path segment or id parameter throws
     * InvalidParameterException.
     */
    private val viewModel: YLPhotoDetailViewModel by viewModels {
        val uri = Uri.parse(tabbarLink.href)
        val photoId = uri.lastPathSegment ?: throw InvalidParameterException()
        val detailId = uri.getQueryParameter("id") ?: throw InvalidParameterException()
        YLPhotoDetailViewModel.provideFactory(viewModelFactory, photoId, detailId)
    }

    /**
     * 情報パネルを開いている間は true
     */
    var isToggled = false

    /**
     * Null outside the view's lifetime, so every later use goes through a null check.
     */
    private var binding: FragmentPhotoAssetBinding? = null
    /**
     * The pager adapter reads this list for its page count and images, so it must be replaced
     * before notifyDataSetChanged.
     */
    private var cells: List<YLPhotoDetailCell> = emptyList()
    private var albumTitle: String = ""

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = FragmentPhotoAssetBinding.inflate(inflater, container, false)
        this.binding = binding
        binding.viewPager.adapter = AssetPagerAdapter()
        // Keeps the panel's title in step with the page the user swipes to.
        binding.viewPager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                updateInfo(position)
            }
        })
        binding.toolbarInfoButton.setOnClickListener {
            isToggled = !isToggled
            applyToggled(isToggled)
        }
        // A tap on the backdrop only closes the panel and never opens it.
        binding.modalView.setOnClickListener {
            if (isToggled) {
                isToggled = false
                applyToggled(false)
            }
        }
        binding.toolbarActionButton.setOnClickListener {
            // getOrNull skips the redirect while no photos are loaded.
            cells.getOrNull(binding.viewPager.currentItem)?.let { cell ->
                YLRedirectConfig.from(this).fakeEntry(cell.link).redirect()
            }
        }
        // Applies the current flag to the freshly inflated views, so a recreated view keeps the
        // panel open or closed as before.
        applyToggled(isToggled)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Collection runs in the view lifecycle's scope and is cancelled with the view; a null
        // result is ignored.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.photoDetailData.collect { result ->
                result?.fold(
                    onSuccess = { info ->
                        albumTitle = info.title
                        cells = info.cells
                        binding?.viewPager?.let { pager ->
                            pager.adapter?.notifyDataSetChanged()
                            // The index argument is stored as a string; a missing or non-numeric
                            // value falls back to 0.
                            val index = arguments?.getString("index")?.toIntOrNull() ?: 0
                            // Clamped to the valid pages: index 7 with 5 cells gives 4. With no
                            // cells the upper bound is raised to 0, so coerceIn gets a valid range
                            // instead of 0..-1.
                            pager.setCurrentItem(index.coerceIn(0, (cells.size - 1).coerceAtLeast(0)), false)
                            // Called directly because onPageSelected does not fire when the page
                            // does not change, for example index 0 on first load.
                            updateInfo(pager.currentItem)
                        }
                        activity?.let {
                            AnalyticsManager.sendScreenTrackingForPhotoMaster(it, info.title, info.id)
                        }
                    },
                    onFailure = { showReloadDataErrorSnackbar() }
                )
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Fetches again on every resume, and each success re-runs the path that resets the pager
        // to the index argument.
        reloadData()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun reloadData() {
        // Results come back through photoDetailData, which onViewCreated collects.
        viewModel.reloadData()
    }

    /**
     * 情報パネルの表示を切り替える
     */
    fun applyToggled(toggled: Boolean) {
        // GONE rather than INVISIBLE, so the closed panel takes no layout space.
        val visibility = if (toggled) View.VISIBLE else View.GONE
        binding?.let {
            it.info.visibility = visibility
            it.infoBackground.visibility = visibility
            it.modalView.visibility = visibility
        }
    }

    private fun updateInfo(position: Int) {
        // Positions with no cell, such as before data arrives, leave the panel text unchanged.
        val cell = cells.getOrNull(position) ?: return
        binding?.let {
            it.infoTitle.text = cell.title
            // The summary line shows the album title, the same for every page.
            it.infoSummary.text = albumTitle
        }
    }

    /**
     * Reads the fragment's cells directly and keeps no data of its own.
     */
    private inner class AssetPagerAdapter : PagerAdapter() {
        override fun getCount(): Int = cells.size

        override fun isViewFromObject(view: View, `object`: Any): Boolean = view === `object`

        /**
         * POSITION_NONE makes notifyDataSetChanged destroy and rebuild every page, so new cells
         * appear even at unchanged positions.
         */
        override fun getItemPosition(`object`: Any): Int = POSITION_NONE

        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            val pageBinding = PagerPhotoAssetBinding.inflate(LayoutInflater.from(container.context), container, false)
            // Each page loads its image scaled to fit inside the view.
            YLGlideSupport.with(this@YLPhotoAssetFragment).fitCenter(cells[position].content.src, pageBinding.imageView)
            // A tap on the photo flips the same flag as the info button.
            pageBinding.imageView.setOnClickListener {
                isToggled = !isToggled
                applyToggled(isToggled)
            }
            container.addView(pageBinding.root)
            return pageBinding.root
        }

        override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
            container.removeView(`object` as View)
        }
    }
}
