/*
 * Shows one depth of a category tree as a list: an optional parent row followed by child rows. The
 * arguments written by newInstance (title, category info, depth index, appearance) are read lazily
 * and passed to the view model's factory. The view model's callback forwards back and select
 * events to the listener from newInstance, or to the enclosing category fragment's view model when
 * no listener is held. A category given before attachment waits in pendingCategory and moves into
 * the view model in onViewCreated, after setup. The view model's parentCategory and childCategory
 * LiveData then fill the adapter.
 */
package li.yapp.sdk.features.valvilia.presentation.view

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import li.yapp.sdk.BR
import li.yapp.sdk.databinding.CellValviLiaCategoryChildBinding
import li.yapp.sdk.databinding.CellValviLiaCategoryParentBinding
import li.yapp.sdk.databinding.FragmentValviLiaCategoryChildBinding
import li.yapp.sdk.features.valvilia.domain.entity.appearance.SearchSelectionAppearance
import li.yapp.sdk.features.valvilia.domain.entity.components.QueryParamInfo
import li.yapp.sdk.features.valvilia.presentation.model.YLValviLiaCategoryChildCell
import li.yapp.sdk.features.valvilia.presentation.model.YLValviLiaCategoryParentCell
import li.yapp.sdk.features.valvilia.presentation.viewmodel.YLValviLiaCategoryChildViewModel
import li.yapp.sdk.features.valvilia.presentation.viewmodel.YLValviLiaCategoryViewModel

/**
 * One level of the category (or brand) tree: the chosen parent on top and its children below.
 * Page index is the depth in the tree.
 */
@AndroidEntryPoint
class YLValviLiaCategoryChildFragment : Hilt_YLValviLiaCategoryChildFragment() {

    /**
     * Receives this page's navigation events: backCategory with a position, and selectCategory
     * with the picked category and the goChild flag.
     */
    interface CategorySelectListener {
        fun backCategory(position: Int)
        fun selectCategory(category: QueryParamInfo.SingleSelectionParam, goChild: Boolean)
    }

    /**
     * Hilt fills this when the fragment attaches. It is read only when viewModel is first touched,
     * which is why setChildCategory stores into pendingCategory instead of touching the view model
     * before the fragment is added.
     */
    @Inject
    internal lateinit var viewModelFactory: YLValviLiaCategoryChildViewModel.Factory

    /**
     * Non-null only between onCreateView and onDestroyView, so the fragment does not keep an old
     * view hierarchy alive.
     */
    private var binding: FragmentValviLiaCategoryChildBinding? = null

    /**
     * Set only by newInstance and kept in memory, not in the arguments bundle, so an instance
     * built any other way starts with null here.
     */
    private var listener: CategorySelectListener? = null

    /** A category given before the page is attached, kept until its view model exists. */
    private var pendingCategory: QueryParamInfo.SingleSelectionParam? = null

    /**
     * An empty string when the arguments or the key are missing.
     */
    private val title by lazy { arguments?.getString(ARGUMENT_TITLE).orEmpty() }

    /**
     * The depth of this page in the tree. It falls back to 0 when there are no arguments, and
     * Bundle.getInt also gives 0 for a missing key.
     */
    private val index by lazy { arguments?.getInt(ARGUMENT_INDEX) ?: 0 }

    /**
     * On API 33 and later the typed getParcelable is used; older versions use the untyped call and
     * a safe cast. Missing arguments, a missing key or a wrong type all end in the !! throwing on
     * first access, so the fragment must be built through newInstance.
     */
    private val categoryInfo by lazy {
        arguments?.let { args ->
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                args.getParcelable(ARGUMENT_CATEGORY_INFO, QueryParamInfo.SingleSelectionParam::class.java)
            } else {
                @Suppress("DEPRECATION")
                args.getParcelable<Parcelable>(ARGUMENT_CATEGORY_INFO) as? QueryParamInfo.SingleSelectionParam
            }
        }!!
    }

    /**
     * Same read pattern and failure rule as categoryInfo. It is first read in onViewCreated
     * through viewModel.setup.
     */
    private val appearance by lazy {
        arguments?.let { args ->
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                args.getParcelable(ARGUMENT_APPEARANCE, SearchSelectionAppearance::class.java)
            } else {
                @Suppress("DEPRECATION")
                args.getParcelable<Parcelable>(ARGUMENT_APPEARANCE) as? SearchSelectionAppearance
            }
        }!!
    }

    /**
     * Without a listener (for example after the fragment was recreated) the parent category
     * screen's view model takes the events.
     */
    private val selectListener: CategorySelectListener
        get() = listener ?: parentCategoryViewModel

    /**
     * Looked up on every access. requireParentFragment throws when the fragment is not nested, and
     * the cast throws unless the parent is a YLValviLiaCategoryFragment.
     */
    private val parentCategoryViewModel: YLValviLiaCategoryViewModel
        get() = (requireParentFragment() as YLValviLiaCategoryFragment).viewModel

    /**
     * Scoped to this fragment. The factory lambda runs once, on the first access. Its callback
     * resolves selectListener at each event instead of capturing a listener when the view model is
     * made, so events reach whichever receiver is current.
     */
    private val viewModel: YLValviLiaCategoryChildViewModel by viewModels {
        YLValviLiaCategoryChildViewModel.provideFactory(
            viewModelFactory,
            title,
            categoryInfo,
            index,
            object : YLValviLiaCategoryChildViewModel.Callback {
                override fun backCategory(position: Int) {
                    selectListener.backCategory(position)
                }

                override fun selectCategory(category: QueryParamInfo.SingleSelectionParam, goChild: Boolean) {
                    selectListener.selectCategory(category, goChild)
                }
            }
        )
    }

    /**
     * Created with the fragment and reused when the view is recreated; the observers in
     * onViewCreated replace its data.
     */
    private val adapter = CategoryAdapter()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return FragmentValviLiaCategoryChildBinding.inflate(inflater, container, false).also {
            binding = it
        }.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // setup receives the appearance and the parent screen's view model first. The pending
        // category is moved in after that, and the observers and reloadData come last, so
        // reloadData runs with all of them in place.
        viewModel.setup(appearance, parentCategoryViewModel)
        // Cleared after the hand-over, so that a later view recreation does not put this old value
        // back over a category set since then through setChildCategory.
        pendingCategory?.let { viewModel.lastCategory = it; pendingCategory = null }
        binding?.let { binding ->
            binding.lifecycleOwner = viewLifecycleOwner
            binding.viewModel = viewModel
            binding.list.layoutManager = LinearLayoutManager(requireContext())
            binding.list.adapter = adapter
        }
        // Observers tied to viewLifecycleOwner are removed with the view, so re-registering after
        // a view recreation does not duplicate them. A null child list becomes empty.
        viewModel.parentCategory.observe(viewLifecycleOwner) { adapter.parent = it }
        viewModel.childCategory.observe(viewLifecycleOwner) { adapter.children = it.orEmpty() }
        reloadData()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    /**
     * Both visibility calls do nothing while there is no view. INVISIBLE, unlike GONE, keeps the
     * page's layout space.
     */
    fun showView() {
        view?.visibility = View.VISIBLE
    }

    fun hideView() {
        view?.visibility = View.INVISIBLE
    }

    /**
     * The category whose path this page follows; its breadcrumb picks the node shown at this
     * depth. The pager makes a page before attaching it, so until then the page keeps it.
     */
    fun setChildCategory(category: QueryParamInfo.SingleSelectionParam?) {
        // Once the fragment is added, the injected factory exists and the view model can be made.
        // Before that, the value waits and onViewCreated moves it in. A later call before the view
        // exists overwrites the waiting value.
        if (isAdded) viewModel.lastCategory = category else pendingCategory = category
    }

    /**
     * Rebuilds the rows and takes taps again.
     */
    fun reloadData() {
        // With no view there is nothing to show the result in, so the call is ignored;
        // onViewCreated calls it again once the view exists.
        if (view == null) {
            return
        }
        viewModel.isClickingButton = false
        viewModel.getParentCategory()
    }

    /**
     * Position 0 is the parent row when a parent exists, and child i sits at i + parentCount. For
     * example, a parent and three children give a count of 4, with positions 1 to 3 holding
     * children 0 to 2; without a parent, the same children sit at 0 to 2.
     */
    private inner class CategoryAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        var parent: YLValviLiaCategoryParentCell? = null
            set(value) {
                field = value
                // Parent and children arrive from separate observers, and each setter redraws
                // every row on its own.
                notifyDataSetChanged()
            }

        var children: List<YLValviLiaCategoryChildCell> = emptyList()
            set(value) {
                field = value
                notifyDataSetChanged()
            }

        private val parentCount: Int
            get() = if (parent != null) 1 else 0

        override fun getItemCount(): Int = parentCount + children.size

        override fun getItemViewType(position: Int): Int =
            if (position < parentCount) VIEW_TYPE_PARENT else VIEW_TYPE_CHILD

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val inflater = LayoutInflater.from(parent.context)
            val binding = if (viewType == VIEW_TYPE_PARENT) {
                CellValviLiaCategoryParentBinding.inflate(inflater, parent, false)
            } else {
                CellValviLiaCategoryChildBinding.inflate(inflater, parent, false)
            }
            // The cell layouts' LiveData updates follow the page's view lifecycle, not the
            // fragment's.
            binding.lifecycleOwner = viewLifecycleOwner
            // A bare holder: the binding is fetched again from itemView with
            // DataBindingUtil.getBinding when the row is bound.
            return object : RecyclerView.ViewHolder(binding.root) {}
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            if (getItemViewType(position) == VIEW_TYPE_PARENT) {
                // The !! holds because onCreateViewHolder inflated a parent binding for this view
                // type. A parent row exists only while parent is non-null, so the cell set below
                // is non-null.
                val binding = DataBindingUtil.getBinding<CellValviLiaCategoryParentBinding>(holder.itemView)!!
                binding.setVariable(BR.cell, parent)
                binding.root.setOnClickListener { viewModel.onClickParentCategory() }
                binding.executePendingBindings()
            } else {
                val binding = DataBindingUtil.getBinding<CellValviLiaCategoryChildBinding>(holder.itemView)!!
                // Subtract the parent row to index into children, for example position 1 with a
                // parent gives child 0.
                binding.cell = children[position - parentCount]
                binding.executePendingBindings()
            }
        }
    }

    companion object {
        private const val ARGUMENT_TITLE = "ARGUMENT_TITLE"
        private const val ARGUMENT_CATEGORY_INFO = "ARGUMENT_CATEGORY_INFO"
        private const val ARGUMENT_INDEX = "ARGUMENT_INDEX"
        private const val ARGUMENT_APPEARANCE = "ARGUMENT_APPEARANCE"
        /**
         * Row types returned by getItemViewType: 0 for the parent row, 1 for a child row.
         */
        private const val VIEW_TYPE_PARENT = 0
        private const val VIEW_TYPE_CHILD = 1

        /**
         * The only place the listener is set. The other four values go into the arguments, so they
         * survive recreation while the listener does not.
         */
        fun newInstance(
            title: String,
            categoryInfo: QueryParamInfo.SingleSelectionParam,
            index: Int,
            appearance: SearchSelectionAppearance,
            callback: CategorySelectListener,
        ): YLValviLiaCategoryChildFragment {
            return YLValviLiaCategoryChildFragment().apply {
                arguments = Bundle().also { bundle ->
                    bundle.putString(ARGUMENT_TITLE, title)
                    bundle.putParcelable(ARGUMENT_CATEGORY_INFO, categoryInfo)
                    bundle.putInt(ARGUMENT_INDEX, index)
                    bundle.putParcelable(ARGUMENT_APPEARANCE, appearance)
                }
                listener = callback
            }
        }
    }
}
