/*
 * Full-screen pager of shop photos that opens at an index taken from its arguments.
 * YLPhotoPagerDialogViewModel turns each selected page into the "n / total" indicator, and the
 * arrows step the pager by one page. Each page gets a YLPhotoViewModel whose taps come back here,
 * where a tap outside the photo dismisses. When the view is torn down, the pager's current index
 * is posted as the fragment result before the binding is dropped.
 */
package li.yapp.sdk.features.shop.presentation.view.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import com.bumptech.glide.Glide
import li.yapp.sdk.core.presentation.view.dialog.FullScreenDialog
import li.yapp.sdk.databinding.DialogImagePagerBinding
import li.yapp.sdk.databinding.PagerPhotoBinding

/**
 * Shop photos full screen. When closed, the index shown is handed back as the fragment result
 * RESULT_INDEX_KEY of REQUEST_KEY.
 */
class YLPhotoPagerDialog : FullScreenDialog(), YLPhotoViewModel.Callback {

    private val viewModel: YLPhotoPagerDialogViewModel by viewModels()

    /**
     * Set in onCreateView and cleared in onDestroyView, so it is null whenever no view exists.
     */
    private var binding: DialogImagePagerBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return DialogImagePagerBinding.inflate(inflater, container, false).also {
            binding = it
        }.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = binding ?: return
        // Missing arguments give an empty pager starting at 0.
        val imageUrls = arguments?.getStringArrayList(ARGUMENT_IMAGE_URLS).orEmpty()
        val position = arguments?.getInt(ARGUMENT_POSITION) ?: 0
        // Lets the layout observe the view model's LiveData for the lifetime of this view.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel
        binding.close.setOnClickListener { dismiss() }
        binding.photoPager.adapter = PhotoAdapter(imageUrls)
        binding.photoPager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                viewModel.onPageSelected(position, imageUrls.size)
            }
        })
        binding.photoPager.setCurrentItem(position, false)
        // Sets the indicator for the starting page directly, whether or not setCurrentItem reports
        // a page change; for example, position 2 of 4 shows "3 / 4".
        viewModel.onPageSelected(position, imageUrls.size)
        // ViewPager keeps the item between 0 and count minus 1, so a tap at either end leaves the
        // page unchanged.
        binding.indicatorLeft.setOnClickListener { binding.photoPager.currentItem -= 1 }
        binding.indicatorRight.setOnClickListener { binding.photoPager.currentItem += 1 }
    }

    override fun onDestroyView() {
        binding?.let {
            // Runs on every view teardown, including a configuration change, and must read the
            // pager before binding is cleared below.
            setFragmentResult(REQUEST_KEY, bundleOf(RESULT_INDEX_KEY to it.photoPager.currentItem))
        }
        super.onDestroyView()
        binding = null
    }

    /**
     * Taps on the photo do nothing; only taps around it close the dialog.
     */
    override fun onImageClick() = Unit

    override fun onOutsideClick() {
        dismiss()
    }

    private inner class PhotoAdapter(private val imageUrls: List<String>) : PagerAdapter() {
        override fun getCount(): Int = imageUrls.size

        /**
         * The page's root view is itself the key returned by instantiateItem, so an identity check
         * is enough.
         */
        override fun isViewFromObject(view: View, `object`: Any): Boolean = view === `object`

        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            val binding = PagerPhotoBinding.inflate(LayoutInflater.from(container.context), container, false)
            binding.viewModel = YLPhotoViewModel(imageUrls[position], this@YLPhotoPagerDialog)
            Glide.with(binding.photo).load(imageUrls[position]).into(binding.photo)
            container.addView(binding.root)
            return binding.root
        }

        override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
            container.removeView(`object` as View)
        }
    }

    companion object {
        const val REQUEST_KEY = "YLPhotoPagerDialog"
        const val RESULT_INDEX_KEY = "RESULT_INDEX_KEY"
        private const val ARGUMENT_IMAGE_URLS = "ARGUMENT_IMAGE_URLS"
        private const val ARGUMENT_POSITION = "ARGUMENT_POSITION"

        fun newInstance(imageUrls: ArrayList<String>, position: Int): YLPhotoPagerDialog {
            return YLPhotoPagerDialog().apply {
                arguments = Bundle().apply {
                    putStringArrayList(ARGUMENT_IMAGE_URLS, imageUrls)
                    putInt(ARGUMENT_POSITION, position)
                }
            }
        }
    }
}
