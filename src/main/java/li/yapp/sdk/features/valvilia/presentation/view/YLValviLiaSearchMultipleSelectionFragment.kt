/*
 * Shows a list of choices for one search section and lets the user tick any number of them, then
 * hands the chosen item ids to the parent fragment's view model. A RecyclerView.Adapter holds the
 * rows, and a SelectionTracker built from a key provider, a details lookup and a predicate records
 * which rows are chosen. The adapter reads that selection back through a lambda each time it binds
 * a row. Leaving the screen by the back key, the toolbar arrow or the OK button each sends the
 * selection through setSelectedParam, pops the back stack and removes the back callback.
 */
package li.yapp.sdk.features.valvilia.presentation.view

import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.selection.ItemDetailsLookup
import androidx.recyclerview.selection.ItemKeyProvider
import androidx.recyclerview.selection.SelectionTracker
import androidx.recyclerview.selection.StorageStrategy
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.lottie.LottieProperty
import com.airbnb.lottie.model.KeyPath
import dagger.hilt.android.AndroidEntryPoint
import li.yapp.sdk.R
import li.yapp.sdk.databinding.FragmentValviLiaSearchMultipleSelectionBinding
import li.yapp.sdk.databinding.ItemValviLiaSearchMultipleSelectionBinding
import li.yapp.sdk.features.valvilia.domain.entity.appearance.SearchSelectionAppearance
import li.yapp.sdk.features.valvilia.domain.entity.components.SearchDrillDownInfo
import li.yapp.sdk.features.valvilia.domain.entity.components.SearchMultipleSelectionInfo
import li.yapp.sdk.features.valvilia.presentation.viewmodel.YLValviLiaSearchViewModel

@AndroidEntryPoint
class YLValviLiaSearchMultipleSelectionFragment : Hilt_YLValviLiaSearchMultipleSelectionFragment(R.layout.fragment_ec_connect_search_multiple_selection) {
    /**
     * Set in onViewCreated and cleared in onDestroyView, so it is null whenever no view exists.
     */
    internal var binding: FragmentValviLiaSearchMultipleSelectionBinding? = null
    /**
     * Null until onViewCreated builds it; isSelected and the exit paths treat null as an empty
     * selection.
     */
    internal var selectionTracker: SelectionTracker<SearchDrillDownInfo.ListItem>? = null
    /**
     * Shared with the parent fragment, so this fragment must be hosted as a child fragment; a null
     * parentFragment fails the cast.
     */
    internal val viewModel: YLValviLiaSearchViewModel by viewModels(ownerProducer = { parentFragment as ViewModelStoreOwner })
    /**
     * Sends the selection on a back press in the same way as the toolbar arrow and the OK button.
     */
    private val backPressureCallback = object : OnBackPressedCallback(enabled = true) {
        override fun handleOnBackPressed() {
            // With no tracker, orEmpty yields an empty list, so setSelectedParam still runs and
            // receives no ids.
            val selectedItems = selectionTracker?.selection?.toList().orEmpty()
            viewModel.setSelectedParam(info.section, selectedItems.map { it.itemId })
            parentFragmentManager.popBackStack()
            // Removed after popping so that later back presses go to other handlers.
            remove()
        }
    }

    /**
     * Throws if the arguments are missing or hold no SearchMultipleSelectionInfo under the key,
     * because both branches then give null.
     */
    internal val info: SearchMultipleSelectionInfo by lazy {
        arguments?.let {
            // From API 33 the typed overload is used; older releases need the untyped call plus a
            // safe cast.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                it.getParcelable(BUNDLE_KEY_INFO, SearchMultipleSelectionInfo::class.java)
            } else {
                it.getParcelable<Parcelable>(BUNDLE_KEY_INFO) as? SearchMultipleSelectionInfo
            }
        } ?: throw IllegalArgumentException("引数が設定されていません")
    }

    /**
     * Passed to the adapter so that binding can ask the tracker about a row without holding the
     * tracker itself.
     */
    private val isSelected = { listItem: SearchDrillDownInfo.ListItem ->
        selectionTracker?.isSelected(listItem) == true
    }

    /**
     * Belongs to the fragment instance, so it outlives a destroyed view and keeps its old items.
     */
    internal val adapter: MultipleSelectionAdapter by lazy {
        MultipleSelectionAdapter(info.appearance.list, isSelected)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onDestroyView() {
        super.onDestroyView()

        binding = null
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)

        // Writes the selection into the bundle that onViewCreated hands to onRestoreInstanceState.
        selectionTracker?.onSaveInstanceState(outState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding = FragmentValviLiaSearchMultipleSelectionBinding.bind(view).also { binding ->
            binding.info = info
            binding.toolbar?.run {
                // mutate() gives this screen its own drawable state, so the tint does not change
                // other users of the same icon.
                val drawable = ContextCompat.getDrawable(requireContext(), R.drawable.ic_arrow_left)
                    ?.mutate()
                    ?.apply {
                        setTint(info.appearance.back.color)
                    }
                navigationIcon = drawable
                setNavigationOnClickListener {
                    val selectedItems = selectionTracker?.selection?.toList().orEmpty()
                    viewModel.setSelectedParam(info.section, selectedItems.map { it.itemId })
                    parentFragmentManager.popBackStack()
                    // The back callback stays registered until this view is destroyed, so
                    // it is removed here as well once the screen closes through the toolbar.
                    backPressureCallback.remove()
                }
            }
            binding.list?.run {
                // Emptied because the adapter can survive a view recreation, and the list is
                // filled again afterwards.
                this@YLValviLiaSearchMultipleSelectionFragment.adapter.items.clear()
                this@run.adapter = this@YLValviLiaSearchMultipleSelectionFragment.adapter

                // Keys are the ListItem objects themselves, mapped to and from positions through
                // adapter.items.
                val keyProvider = MultipleSelectionKeyProvider(this@YLValviLiaSearchMultipleSelectionFragment.adapter)
                val itemDetailsLookup = MultipleSelectionDetailsLookup(this)
                // Blocks selection of the placeholder that the lookup returns when a touch lands
                // on no row.
                val selectionPredicate = object : SelectionTracker.SelectionPredicate<SearchDrillDownInfo.ListItem>() {
                    override fun canSetStateForKey(key: SearchDrillDownInfo.ListItem, nextState: Boolean): Boolean {
                        // A key that equals a default-constructed ListItem cannot be selected or
                        // deselected.
                        return key != MultipleSelectionDetailsLookup.EmptyItem.getSelectionKey()
                    }

                    override fun canSelectMultiple(): Boolean {
                        return true
                    }

                    override fun canSetStateAtPosition(position: Int, nextState: Boolean): Boolean {
                        // Rejects Int.MAX_VALUE, the position that the placeholder reports.
                        return position != MultipleSelectionDetailsLookup.EmptyItem.getPosition()
                    }
                }

                // TAG identifies this tracker's entry in the saved state, and parcelable storage
                // lets the selected ListItems go into the bundle.
                val tracker = SelectionTracker.Builder(
                    TAG,
                    this,
                    keyProvider,
                    itemDetailsLookup,
                    StorageStrategy.createParcelableStorage(SearchDrillDownInfo.ListItem::class.java)
                ).withSelectionPredicate(selectionPredicate).build()
                selectionTracker = tracker

                // Restoring is only possible after build(), so a recreated view gets its earlier
                // ticks back.
                savedInstanceState?.let { state ->
                    tracker.onRestoreInstanceState(state)
                }
            }
            // Only the selection is cleared; the screen stays open and nothing is sent to the view
            // model.
            binding.clear.setOnClickListener {
                selectionTracker?.clearSelection()
            }
            // Confirms the choice in the same way as the back key.
            binding.ok.setOnClickListener {
                val selectedItems = selectionTracker?.selection?.toList().orEmpty()
                viewModel.setSelectedParam(info.section, selectedItems.map { it.itemId })
                parentFragmentManager.popBackStack()
                backPressureCallback.remove()
            }

            info.appearance.loading?.let { loading ->
                val color = loading.color
                // The "**" key path matches every layer, so the whole animation is drawn in the
                // configured color.
                binding.loading?.addValueCallback(KeyPath("**"), LottieProperty.COLOR_FILTER) {
                    PorterDuffColorFilter(color, PorterDuff.Mode.SRC_ATOP)
                }
            }

            // Fills the list with the items of the selected section.
            viewLifecycleOwner.lifecycleScope.launchWhenStarted {
                // launchWhenStarted suspends this block while the view is below STARTED and
                // cancels it once the view lifecycle is destroyed.
                ObserveListDataCoroutine(this@YLValviLiaSearchMultipleSelectionFragment).run()
            }
        }

        // The callback is tied to the view lifecycle, so it stays registered until the view is
        // destroyed or one of the exit paths calls remove().
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, backPressureCallback)
    }

    companion object {
        private const val BUNDLE_KEY_INFO = "BUNDLE_KEY_INFO"
        private val TAG = YLValviLiaSearchMultipleSelectionFragment::class.java.simpleName

        /**
         * Puts the info into the arguments, where the lazy info property reads it back.
         */
        fun newInstance(info: SearchMultipleSelectionInfo): YLValviLiaSearchMultipleSelectionFragment {
            return YLValviLiaSearchMultipleSelectionFragment().apply {
                arguments = Bundle().apply {
                    putParcelable(BUNDLE_KEY_INFO, info)
                }
            }
        }
    }

    class MultipleSelectionViewHolder(
        val binding: ItemValviLiaSearchMultipleSelectionBinding,
    ) : RecyclerView.ViewHolder(binding.root)

    /**
     * Draws each row in the selected or unselected style of the given appearance.
     */
    class MultipleSelectionAdapter(
        private val appearance: SearchSelectionAppearance.List,
        private val isSelected: (SearchDrillDownInfo.ListItem) -> Boolean,
    ) : RecyclerView.Adapter<MultipleSelectionViewHolder>() {
        /**
         * Filled from outside the adapter; the key provider reads it too, so positions and keys
         * stay in step with it.
         */
        val items = mutableListOf<SearchDrillDownInfo.ListItem>()

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MultipleSelectionViewHolder {
            return ItemValviLiaSearchMultipleSelectionBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            ).run {
                MultipleSelectionViewHolder(this)
            }
        }

        override fun getItemCount(): Int {
            return items.size
        }

        override fun onBindViewHolder(holder: MultipleSelectionViewHolder, position: Int) {
            val item = items[position]
            holder.binding.run {
                info = item
                this.appearance = this@MultipleSelectionAdapter.appearance
                val appearance = this@MultipleSelectionAdapter.appearance
                // Asked on every bind, so a row shows the tracker's state each time it is rebound.
                if (isSelected(items[position])) {
                    itemContainer.setBackgroundColor(appearance.selectedBackgroundColor)
                    title.setTextColor(appearance.selectedTitleColor)
                    title.setTypeface(null, appearance.selectedTitleStyle)
                    title.textSize = appearance.selectedTitleSize
                    check.visibility = View.VISIBLE
                } else {
                    itemContainer.setBackgroundColor(Color.TRANSPARENT)
                    title.setTextColor(appearance.titleColor)
                    title.setTypeface(null, appearance.titleStyle)
                    title.textSize = appearance.titleSize
                    // INVISIBLE rather than GONE keeps the row layout the same whether or not it
                    // is checked.
                    check.visibility = View.INVISIBLE
                }
            }
        }
    }

    /**
     * SCOPE_MAPPED means every position can be turned into a key, which the tracker needs for
     * range operations.
     */
    class MultipleSelectionKeyProvider(
        private val adapter: MultipleSelectionAdapter,
    ) : ItemKeyProvider<SearchDrillDownInfo.ListItem>(ItemKeyProvider.SCOPE_MAPPED) {
        override fun getKey(position: Int): SearchDrillDownInfo.ListItem {
            val item = adapter.items[position]
            return item
        }

        override fun getPosition(key: SearchDrillDownInfo.ListItem): Int {
            // indexOf matches by equality and gives -1 when the key is gone, which equals
            // RecyclerView.NO_POSITION; with duplicate items the first match wins.
            val position = adapter.items.indexOf(key)
            return position
        }
    }

    class MultipleSelectionDetailsLookup(
        private val recyclerView: RecyclerView,
    ) : ItemDetailsLookup<SearchDrillDownInfo.ListItem>() {
        /**
         * Stands in for "no row" so that the lookup never returns null; its key and position are
         * the values the predicate rejects.
         */
        object EmptyItem : ItemDetailsLookup.ItemDetails<SearchDrillDownInfo.ListItem>() {
            override fun getPosition(): Int {
                return Int.MAX_VALUE
            }

            override fun getSelectionKey(): SearchDrillDownInfo.ListItem {
                return SearchDrillDownInfo.ListItem()
            }
        }

        override fun getItemDetails(e: MotionEvent): ItemDetailsLookup.ItemDetails<SearchDrillDownInfo.ListItem>? {
            // A touch between rows or past the last row yields the placeholder.
            val view = recyclerView.findChildViewUnder(e.x, e.y) ?: return EmptyItem
            val holder = recyclerView.getChildViewHolder(view)
            if (holder is MultipleSelectionViewHolder) {
                return object : ItemDetailsLookup.ItemDetails<SearchDrillDownInfo.ListItem>() {
                    override fun getPosition(): Int {
                        return holder.absoluteAdapterPosition
                    }

                    /**
                     * Uses the item stored in the binding during onBindViewHolder, which matches
                     * what the key provider gives for that row's position.
                     */
                    override fun getSelectionKey(): SearchDrillDownInfo.ListItem? {
                        val item = holder.binding.info
                        return item
                    }

                    /**
                     * Treating the whole row as a hotspot lets a single tap toggle a row without a
                     * long press first.
                     */
                    override fun inSelectionHotspot(e: MotionEvent): Boolean {
                        return true
                    }
                }
            }
            return EmptyItem
        }
    }
}
