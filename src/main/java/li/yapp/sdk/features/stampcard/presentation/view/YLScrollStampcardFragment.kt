/*
 * Fetches a list of stamp cards from the tab's link and shows each card as a YLStampcardFragment
 * page of a ViewPager2, dropping entries without a usable URL. A row of dots under the pager is
 * rebuilt on each page change and after each load, with the current card fully opaque. Any load
 * failure shows the reload error snackbar.
 */
package li.yapp.sdk.features.stampcard.presentation.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch
import li.yapp.sdk.databinding.FragmentScrollStampcardBinding
import li.yapp.sdk.databinding.StampcardPageControlCircleBinding
import li.yapp.sdk.model.api.YLService

/**
 * Several stamp cards side by side; the dots below show which card is on screen.
 */
@AndroidEntryPoint
class YLScrollStampcardFragment : Hilt_YLScrollStampcardFragment() {

    @Inject
    lateinit var apiService: YLService

    private var binding: FragmentScrollStampcardBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return FragmentScrollStampcardBinding.inflate(inflater, container, false).also {
            binding = it
        }.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Registered once per view, before any adapter exists, so every later page change redraws
        // the dots.
        binding?.viewPager?.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                updatePageControl(position)
            }
        })
        reloadData()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun reloadData() {
        super.reloadData()
        // Tied to the view's lifecycle, so the request is cancelled when the view is destroyed.
        viewLifecycleOwner.lifecycleScope.launch {
            try {
                val list = apiService.getStampCardList(tabbarLink.href)
                // Entries whose URL link is missing or empty give no page.
                val urls = list.feed.entry.mapNotNull { it.getUrlLink()?.takeIf { url -> url.isNotEmpty() } }
                binding?.viewPager?.adapter = CardAdapter(urls)
                // Draws the dots for the new adapter right away rather than waiting for a page
                // change.
                updatePageControl(binding?.viewPager?.currentItem ?: 0)
                sendScreenTracking(list.feed.title, list.feed.id)
            } catch (e: Exception) {
                showReloadDataErrorSnackbar()
            }
        }
    }

    private fun updatePageControl(position: Int) {
        val pageControl = binding?.pageControl ?: return
        val count = binding?.viewPager?.adapter?.itemCount ?: 0
        pageControl.removeAllViews()
        // One card or none hides the dots; for example, three cards at position 1 give alphas 0.3,
        // 1 and 0.3.
        pageControl.visibility = if (count > 1) View.VISIBLE else View.GONE
        repeat(count) { index ->
            val circle = StampcardPageControlCircleBinding.inflate(LayoutInflater.from(pageControl.context), pageControl, false)
            circle.root.alpha = if (index == position) 1f else 0.3f
            pageControl.addView(circle.root)
        }
    }

    /**
     * FragmentStateAdapter(this) hosts the card pages as child fragments of this fragment, one
     * page per URL.
     */
    private inner class CardAdapter(
        private val urls: List<String>
    ) : FragmentStateAdapter(this) {
        override fun getItemCount(): Int = urls.size

        override fun createFragment(position: Int): Fragment = YLStampcardFragment.newInstance(urls[position])
    }
}
