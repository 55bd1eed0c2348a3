/*
 * Shows the home entries as full-size pages of a ViewPager and fades out a swipe hint.
 * YLHomeFragment loads the entries and calls onEntriesLoaded, which refreshes the pager, shows the
 * hint for more than one page and schedules its fade; the adapter reads the entries straight from
 * the base class.
 */
package li.yapp.sdk.features.animationlayout.presentation.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.viewpager.widget.PagerAdapter
import li.yapp.sdk.databinding.FragmentHomeFlipAnimationBinding
import li.yapp.sdk.databinding.PagerHomeFlipAnimationBinding
import li.yapp.sdk.features.animationlayout.data.api.YLHomeJSON
import li.yapp.sdk.support.YLGlideSupport

/**
 * 画像を横にめくって切り替えるホーム。最初にスワイプの案内画像を表示し、しばらくして消す
 */
class YLHomeFlipAnimationFragment : YLHomeFragment() {

    private var binding: FragmentHomeFlipAnimationBinding? = null

    lateinit var infoImageView: ImageView

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentHomeFlipAnimationBinding.inflate(inflater, container, false)
        this.binding = binding
        infoImageView = binding.infoImageView
        binding.viewPager.adapter = FlipPagerAdapter()
        return binding.root
    }

    override fun onDestroyView() {
        // Stops a running fade so its end action does not touch the view after it is torn down.
        infoImageView.animate().cancel()
        super.onDestroyView()
        binding = null
    }

    override fun onEntriesLoaded(entries: List<YLHomeJSON.Entry>) {
        binding?.viewPager?.adapter?.notifyDataSetChanged()
        infoImageView.visibility = if (entries.size > 1) View.VISIBLE else View.GONE
        // An earlier fade may have left the hint transparent, so each load starts it opaque again.
        infoImageView.alpha = 1f
        // After 2000 ms the hint fades over 500 ms; the check skips the fade when the view has
        // been destroyed in between.
        infoImageView.postDelayed({ if (binding != null) fadeOut(infoImageView) }, INFO_DURATION_MS)
    }

    /**
     * [view] を徐々に消す
     */
    fun fadeOut(view: View) {
        view.animate()
            .alpha(0f)
            .setDuration(FADE_DURATION_MS)
            .withEndAction { view.visibility = View.GONE }
            .start()
    }

    private inner class FlipPagerAdapter : PagerAdapter() {
        override fun getCount(): Int = entries.size

        override fun isViewFromObject(view: View, `object`: Any): Boolean = view === `object`

        /**
         * POSITION_NONE makes notifyDataSetChanged drop and rebuild every page, so reloaded
         * entries replace the old pages.
         */
        override fun getItemPosition(`object`: Any): Int = POSITION_NONE

        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            val entry = entries[position]
            val page = PagerHomeFlipAnimationBinding.inflate(LayoutInflater.from(container.context), container, false)
            entry.content?.src?.takeIf { it.isNotEmpty() }?.let {
                YLGlideSupport.with(container.context).centerCrop(it, page.imageView)
            }
            page.root.setOnClickListener { redirect(entry) }
            // The page's root view is both the child and the key object, which isViewFromObject
            // matches by identity and destroyItem removes.
            container.addView(page.root)
            return page.root
        }

        override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
            container.removeView(`object` as View)
        }
    }

    companion object {
        private const val INFO_DURATION_MS = 2000L
        private const val FADE_DURATION_MS = 500L
    }
}
