/*
 * Shows a full-screen pager of images given as URLs, opened at a chosen index, with a page
 * indicator when there is more than one image. Each page is a child fragment that loads its URL
 * with Glide into a zoomable image view. Pages report zoom changes back through changeSwipeEnable,
 * so the dialog and its pages share one flag: the pager's scrollable setting. A page turns swiping
 * off when its view is created and hands itself to a layout listener, and it drops its zoom in
 * onPause.
 */
package li.yapp.sdk.features.valvilia.presentation.view.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentStatePagerAdapter
import com.bumptech.glide.Glide
import dagger.hilt.android.AndroidEntryPoint
import li.yapp.sdk.databinding.DialogValviLiaImagePagerBinding
import li.yapp.sdk.databinding.PagerValviLiaImageBinding

/**
 * Full screen product images that can be swiped and zoomed. Swiping stops while an image is
 * zoomed or animating.
 */
@AndroidEntryPoint
class YLValviLiaImagePagerDialog : Hilt_YLValviLiaImagePagerDialog() {

    private var binding: DialogValviLiaImagePagerBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return DialogValviLiaImagePagerBinding.inflate(inflater, container, false).also {
            binding = it
        }.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Missing arguments give an empty pager opened at index 0.
        val imageUrls = arguments?.getStringArrayList(ARGUMENT_IMAGE_URLS).orEmpty()
        val position = arguments?.getInt(ARGUMENT_POSITION) ?: 0
        binding?.apply {
            close.setOnClickListener { dismiss() }
            imagePager.adapter = ImagePagerAdapter(imageUrls)
            // Passing false jumps to the start page without a scroll animation.
            imagePager.setCurrentItem(position, false)
            indicator.setViewPager(imagePager)
            // A single image, or none, hides the indicator.
            indicator.visibility = if (imageUrls.size > 1) View.VISIBLE else View.GONE
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    /**
     * Called by the pages; does nothing once the dialog's view is gone.
     */
    fun changeSwipeEnable(enable: Boolean) {
        binding?.imagePager?.scrollable = enable
    }

    /**
     * With BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT only the shown page is resumed. Swiping away
     * therefore pauses the old page, and its onPause drops the zoom.
     */
    private inner class ImagePagerAdapter(
        private val imageUrls: List<String>
    ) : FragmentStatePagerAdapter(childFragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
        override fun getCount(): Int = imageUrls.size

        override fun getItem(position: Int): Fragment = YLValviLiaImageFragment.newInstance(imageUrls[position])
    }

    /**
     * One image page. The image slides back into place when laid out, and swiping is allowed
     * again once it is there.
     */
    class YLValviLiaImageFragment : Fragment() {
        private var _binding: PagerValviLiaImageBinding? = null

        val binding: PagerValviLiaImageBinding
            get() = requireNotNull(_binding)

        /**
         * Throws if the page has no parent fragment or if the parent is not this dialog type.
         */
        val dialogFragment: YLValviLiaImagePagerDialog
            get() = requireParentFragment() as YLValviLiaImagePagerDialog

        override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
            return PagerValviLiaImageBinding.inflate(inflater, container, false).also {
                _binding = it
            }.root
        }

        override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
            super.onViewCreated(view, savedInstanceState)
            Glide.with(this).load(arguments?.getString(ARGUMENT_IMAGE_URL)).into(binding.itemImage)
            binding.itemImage.onScaleChanged = { isExpanded ->
                dialogFragment.changeSwipeEnable(!isExpanded)
            }
            // This runs for every page created, so a neighbour page built off screen also locks
            // the pager.
            dialogFragment.changeSwipeEnable(false)
            binding.itemImage.viewTreeObserver.addOnGlobalLayoutListener(YLValviLiaImageGlobalLayoutListener(this))
        }

        override fun onPause() {
            super.onPause()
            // Leaving a page drops its zoom, so the next visit starts fitted.
            _binding?.itemImage?.reset()
        }

        override fun onDestroyView() {
            super.onDestroyView()
            _binding = null
        }

        companion object {
            private const val ARGUMENT_IMAGE_URL = "ARGUMENT_IMAGE_URL"

            fun newInstance(imageUrl: String): YLValviLiaImageFragment {
                return YLValviLiaImageFragment().apply {
                    arguments = Bundle().apply { putString(ARGUMENT_IMAGE_URL, imageUrl) }
                }
            }
        }
    }

    companion object {
        private const val ARGUMENT_IMAGE_URLS = "ARGUMENT_IMAGE_URLS"
        private const val ARGUMENT_POSITION = "ARGUMENT_POSITION"

        /**
         * Takes an ArrayList because Bundle.putStringArrayList requires one; position is the page
         * shown first.
         */
        fun newInstance(imageUrls: ArrayList<String>, position: Int): YLValviLiaImagePagerDialog {
            return YLValviLiaImagePagerDialog().apply {
                arguments = Bundle().apply {
                    putStringArrayList(ARGUMENT_IMAGE_URLS, imageUrls)
                    putInt(ARGUMENT_POSITION, position)
                }
            }
        }
    }
}
