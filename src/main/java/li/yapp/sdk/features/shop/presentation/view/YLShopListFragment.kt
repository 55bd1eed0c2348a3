/*
 * Shows the shops as a searchable list inside the shop screen. Cells flow from the parent's
 * YLShopViewModel, reached with requireParentFragment as owner, into this fragment's own
 * YLShopListViewModel. That view model's cells then feed ShopAdapter. Typing goes through
 * SearchTextWatcher, and the cancel callback clears the text, moves focus to the root and hides
 * the keyboard. Each row is bound with a YLShopListCell, and a tap on a row redirects through
 * YLRedirectConfig to that shop's link.
 */
package li.yapp.sdk.features.shop.presentation.view

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import kotlin.jvm.internal.Ref
import li.yapp.sdk.databinding.CellShopBinding
import li.yapp.sdk.databinding.FragmentShopListBinding
import li.yapp.sdk.features.shop.domain.entity.YLShopCell
import li.yapp.sdk.features.shop.domain.entity.YLShopListCell
import li.yapp.sdk.features.shop.presentation.viewmodel.YLShopListViewModel
import li.yapp.sdk.features.shop.presentation.viewmodel.YLShopViewModel
import li.yapp.sdk.model.YLRedirectConfig

/**
 * Shop list with a search bar; the list narrows as the search text changes.
 */
class YLShopListFragment : Fragment() {

    internal lateinit var binding: FragmentShopListBinding

    private val listViewModel: YLShopListViewModel by viewModels()

    /**
     * Because the owner is the parent fragment, this is the same instance YLShopFragment and the
     * map child use.
     */
    private val shopViewModel: YLShopViewModel by viewModels(ownerProducer = { requireParentFragment() })

    private val adapter = ShopAdapter()

    /**
     * Returns null while the fragment is not added, because the viewModels delegate needs an
     * attached fragment to reach its store.
     */
    fun getShopListViewModel(): YLShopListViewModel? = if (isAdded) listViewModel else null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentShopListBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = listViewModel
        binding.list.layoutManager = LinearLayoutManager(requireContext())
        binding.list.adapter = adapter
        // The IntRef starts at 0 and is a mutable Int shared with ScrollStateListener.
        binding.list.addOnScrollListener(ScrollStateListener(Ref.IntRef(), this))
        binding.searchBarText.addTextChangedListener(SearchTextWatcher(this))
        listViewModel.setCallback(object : YLShopListViewModel.Callback {
            override fun onCancelClick() {
                // Setting empty text fires SearchTextWatcher like any other edit, and focusing the
                // root takes focus away from the search field.
                binding.searchBarText.setText("")
                binding.root.requestFocus()
                hideSoftwareKeyboard(binding.searchBarText)
            }
        })
        // Every update of the shared cells is passed to the list view model, including the same
        // list set again after a favorite change.
        shopViewModel.cells.observe(viewLifecycleOwner) { listViewModel.setCells(it) }
        // The adapter's setter redraws the whole list.
        listViewModel.cells.observe(viewLifecycleOwner) { adapter.cells = it }
    }

    fun hideSoftwareKeyboard(view: View) {
        (requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager)
            ?.hideSoftInputFromWindow(view.windowToken, 0)
    }

    private inner class ShopAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        /**
         * Any new list triggers a full redraw through notifyDataSetChanged, without comparing
         * items.
         */
        var cells: List<YLShopCell> = emptyList()
            set(value) {
                field = value
                notifyDataSetChanged()
            }

        override fun getItemCount(): Int = cells.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val binding = CellShopBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return object : RecyclerView.ViewHolder(binding.root) {}
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val shop = cells[position]
            // The !! holds because onCreateViewHolder inflated the row through CellShopBinding,
            // which attaches the binding to its root view.
            val binding = DataBindingUtil.getBinding<CellShopBinding>(holder.itemView)!!
            binding.lifecycleOwner = viewLifecycleOwner
            // The cell is rebuilt on every bind. The section is Nearest when the shared view model
            // holds a location and Pref otherwise. The favorite control appears only for shops
            // with a non-empty id.
            binding.cell = YLShopListCell(
                shop = shop,
                sectionType = if (shopViewModel.location != null) YLShopListCell.SectionType.Nearest else YLShopListCell.SectionType.Pref,
                designConfig = shopViewModel.designConfig,
                showFavorite = shop.id.isNotEmpty(),
                onClick = { YLRedirectConfig.from(this@YLShopListFragment).fakeEntry(shop.link).redirect() }
            )
            binding.executePendingBindings()
        }
    }
}
