/*
 * Runs a category picker as a non-swipeable ViewPager in which each page is a child fragment for
 * one level of the category tree. newInstance puts the title, preselected category, category info
 * and appearance into the Bundle, which lazy properties read back, and sets the listener directly
 * on the instance. The fragment is passed to the view model factory as its Callback, so the view
 * model drives page changes through goChild, backCategory, closeCategory and changeParam. Key
 * events on the root view are handled by CategoryKeyListener.
 */
package li.yapp.sdk.features.valvilia.presentation.view

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.fragment.app.viewModels

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

import li.yapp.sdk.databinding.FragmentValviLiaCategoryBinding
import li.yapp.sdk.features.valvilia.domain.entity.appearance.SearchSelectionAppearance
import li.yapp.sdk.features.valvilia.domain.entity.components.QueryParamInfo
import li.yapp.sdk.features.valvilia.presentation.viewmodel.YLValviLiaCategoryViewModel
import valvilia.listeners.CategoryKeyListener

@AndroidEntryPoint
class YLValviLiaCategoryFragment : Hilt_YLValviLiaCategoryFragment(), YLValviLiaCategoryViewModel.Callback {
    companion object {
        private const val TAG = "YLValviLiaCategoryFragment"

        private const val ARGUMENT_TITLE = "ARGUMENT_TITLE"
        private const val ARGUMENT_CATEGORY_INFO = "ARGUMENT_CATEGORY_INFO"
        private const val ARGUMENT_SELECT_CATEGORY = "ARGUMENT_SELECT_CATEGORY"
        private const val ARGUMENT_APPEARANCE = "ARGUMENT_APPEARANCE"
        /**
         * Fixed page count returned by getCount, so the picker offers at most 20 levels of
         * nesting.
         */
        const val CATEGORY_PAGE_MAX = 20

        fun newInstance(
            title: String,
            selectCategory: QueryParamInfo.SingleSelectionParam?,
            categoryInfo: QueryParamInfo.SingleSelectionParam,
            appearance: SearchSelectionAppearance,
            listener: SearchParamChangeListener,
        ): YLValviLiaCategoryFragment {
            return YLValviLiaCategoryFragment().apply {
                arguments = Bundle().also { bundle ->
                    bundle.putString(ARGUMENT_TITLE, title)
                    bundle.putParcelable(ARGUMENT_SELECT_CATEGORY, selectCategory)
                    bundle.putParcelable(ARGUMENT_CATEGORY_INFO, categoryInfo)
                    bundle.putParcelable(ARGUMENT_APPEARANCE, appearance)
                }
                // The listener is not stored in the Bundle, so an instance recreated by the system
                // has no listener, which is why changeParam checks isInitialized.
                this.listener = listener
            }
        }
    }

    fun interface SearchParamChangeListener {
        fun changeParam(item: QueryParamInfo.BaseParam)
    }

    private val title by lazy {
        arguments?.getString(ARGUMENT_TITLE).orEmpty()
    }
    /**
     * May be null when nothing is preselected; API 33 and later use the typed getParcelable, older
     * versions cast the untyped result.
     */
    private val selectCategory by lazy {
        arguments?.let { args ->
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                args.getParcelable(ARGUMENT_SELECT_CATEGORY, QueryParamInfo.SingleSelectionParam::class.java)
            } else {
                args.getParcelable<Parcelable>(ARGUMENT_SELECT_CATEGORY) as? QueryParamInfo.SingleSelectionParam
            }
        }
    }
    /**
     * Ends in a non-null assertion, so reading this without arguments throws; newInstance always
     * puts this value, and appearance is read the same way.
     */
    private val categoryInfo by lazy {
        arguments?.let { args ->
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                args.getParcelable(ARGUMENT_CATEGORY_INFO, QueryParamInfo.SingleSelectionParam::class.java)
            } else {
                args.getParcelable<Parcelable>(ARGUMENT_CATEGORY_INFO) as? QueryParamInfo.SingleSelectionParam
            }
        }!!
    }
    private val appearance by lazy {
        arguments?.let { args ->
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                args.getParcelable(ARGUMENT_APPEARANCE, SearchSelectionAppearance::class.java)
            } else {
                args.getParcelable<Parcelable>(ARGUMENT_APPEARANCE) as? SearchSelectionAppearance
            }
        }!!
    }

    /**
     * Creates one child per page index; every page gets the same title, categoryInfo and
     * appearance and differs only by index.
     */
    private inner class CategoryPagerAdapter(fm: FragmentManager) : FragmentStatePagerAdapter(fm) {

        // 現在表示中のFragmentを保持
        var currentFragment: YLValviLiaCategoryChildFragment? = null

        override fun getItem(position: Int): YLValviLiaCategoryChildFragment {
            return YLValviLiaCategoryChildFragment.newInstance(
                title = title,
                categoryInfo = categoryInfo,
                index = position,
                appearance = appearance,
                callback = viewModel,
            )
        }

        override fun getCount(): Int {
            return CATEGORY_PAGE_MAX
        }

        /**
         * Records the page the pager treats as primary, so goChild can update it without looking
         * it up.
         */
        override fun setPrimaryItem(container: ViewGroup, position: Int, `object`: Any) {
            currentFragment = `object` as? YLValviLiaCategoryChildFragment
            super.setPrimaryItem(container, position, `object`)
        }
    }

    private var binding: FragmentValviLiaCategoryBinding? = null
    private var adapter: CategoryPagerAdapter? = null

    @Inject
    lateinit var viewModelFactory: YLValviLiaCategoryViewModel.Factory

    lateinit var listener: SearchParamChangeListener

    /**
     * The factory receives this fragment, which the view model uses as its Callback.
     */
    val viewModel: YLValviLiaCategoryViewModel by viewModels { YLValviLiaCategoryViewModel.provideFactory(viewModelFactory, this) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Hands over the preselection in onCreate, before any view exists.
        viewModel.setup(selectCategory)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentValviLiaCategoryBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding with the view; the navigation callbacks use binding?. and so do
        // nothing while there is no view.
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        adapter = CategoryPagerAdapter(childFragmentManager)
        binding?.apply {
            categoryPager.adapter = adapter
            categoryPager.setCurrentItem(0, false) // スムーススクロールさせない
            categoryPager.scrollable = false // スクロールさせない
            (adapter?.instantiateItem(categoryPager, 0) as? YLValviLiaCategoryChildFragment)?.apply {
                // Page 0 is fetched through instantiateItem, which creates it if needed, so the
                // preselection is applied right away instead of waiting for setPrimaryItem.
                showView()
                setChildCategory(selectCategory)
            }

            // キー入力監視
            root.apply {
                // The root must be focusable in touch mode and hold focus to receive key events.
                isFocusableInTouchMode = true
                requestFocus()
                setOnKeyListener(CategoryKeyListener(this@YLValviLiaCategoryFragment, binding!!))
            }
        }
    }

    /**
     * The target page is the breadcrumb depth minus one, so a breadcrumb of 3 entries scrolls to
     * index 2; the primary page then gets the new parent and reloads.
     */
    override fun goChild(parent: QueryParamInfo.SingleSelectionParam) {
        adapter?.also { nonNullAdapter ->
            binding?.categoryPager?.setCurrentItem(parent.idBreadCrumb.size - 1, true)
            nonNullAdapter.currentFragment?.apply {
                showView()
                setChildCategory(parent)
                reloadData()
            }
        }
    }

    /**
     * Blocks reentrant back or close calls; backCategory clears it before returning, but
     * closeCategory leaves it set, so later back or close calls on this instance return early.
     */
    var isNavigating = false

    /**
     * The page at position is fetched and reloaded before the pager scrolls to it, so it shows
     * fresh data when it appears.
     */
    override fun backCategory(position: Int) {
        if(isNavigating) return
        isNavigating = true

        binding?.also { nonNullBinding ->
            val fragment = adapter?.instantiateItem(nonNullBinding.categoryPager, position)
            (fragment as? YLValviLiaCategoryChildFragment)?.apply {
                showView()
                reloadData()
            }
            nonNullBinding.categoryPager.setCurrentItem(position, true)
        }
        isNavigating = false
    }

    /**
     * When the current page is above 0, the page one level up is hidden: with current item 2, page
     * 1 is hidden. The fragment is then popped.
     */
    override fun closeCategory() {
        if(isNavigating) return
        isNavigating = true

        binding?.also { nonNullBinding ->
            nonNullBinding.categoryPager.currentItem.let { currentItem ->
                if (currentItem > 0) {
                    (adapter?.instantiateItem(nonNullBinding.categoryPager, currentItem - 1) as? YLValviLiaCategoryChildFragment)?.also { fragment ->
                        fragment.hideView()
                    }
                }
            }
        }
        // Pops the top back stack entry of the manager hosting this fragment.
        fragmentManager?.popBackStack()
    }

    /**
     * The close is posted on the view, so if the view is already gone the category forwarded to
     * the listener is not followed by a close.
     */
    override fun changeParam(category: QueryParamInfo.SingleSelectionParam) {
        if (::listener.isInitialized) {
            listener.changeParam(category)
        }

        // 120ミリ秒後に自分を閉じる
        view?.postDelayed({
            closeCategory()
        }, 120)
    }
}
