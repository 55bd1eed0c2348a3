/*
 * Shows a search-condition screen and returns the edited conditions to the host activity as its
 * result. `onViewCreated` reads the `SearchInfo` argument, hands it to the view model, binds the
 * layout, and rebuilds the list each time `searchItemData` emits, ordering rows by the
 * appearance's components. Drill-down rows open a child fragment in a container over the list, and
 * selections there go back to the view model. View-model actions finish the activity with a
 * cancelled result, or with an OK result that carries a `SearchParam`. `onStart` and `onStop` swap
 * the window's soft input mode and put it back.
 */
package li.yapp.sdk.features.valvilia.presentation.view

import android.app.Activity
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.MenuItem
import android.view.View
import android.view.WindowManager
import androidx.core.graphics.ColorUtils
import androidx.fragment.app.Fragment
import androidx.fragment.app.commit
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import androidx.transition.Fade
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.GroupieViewHolder
import dagger.hilt.android.AndroidEntryPoint
import li.yapp.sdk.R
import li.yapp.sdk.core.presentation.extension.closeSoftwareKeyboard
import li.yapp.sdk.core.presentation.extension.makeSnackbar
import li.yapp.sdk.core.presentation.extension.setSwipeDismissGestureCallback
import li.yapp.sdk.databinding.FragmentValviLiaSearchTopBinding
import li.yapp.sdk.features.valvilia.domain.entity.SearchInfo
import li.yapp.sdk.features.valvilia.domain.entity.SearchParam
import li.yapp.sdk.features.valvilia.domain.entity.appearance.SearchViewAppearance
import li.yapp.sdk.features.valvilia.domain.entity.components.QueryParamInfo
import li.yapp.sdk.features.valvilia.domain.entity.components.SearchDrillDownInfo
import li.yapp.sdk.features.valvilia.domain.entity.components.SearchMultipleSelectionInfo
import li.yapp.sdk.features.valvilia.domain.entity.constants.SearchDrillDownParameterType
import li.yapp.sdk.features.valvilia.presentation.view.item.SearchDrillDownItem
import li.yapp.sdk.features.valvilia.presentation.view.item.SearchPriceItem
import li.yapp.sdk.features.valvilia.presentation.view.item.SearchSaleItem
import li.yapp.sdk.features.valvilia.presentation.view.item.SearchSortItem
import li.yapp.sdk.features.valvilia.presentation.viewmodel.YLValviLiaSearchViewModel

@AndroidEntryPoint
class YLValviLiaSearchFragment : Hilt_YLValviLiaSearchFragment(R.layout.fragment_ec_connect_search_top) {
    /**
     * Set in `onViewCreated` only after the listeners are attached, and cleared in
     * `onDestroyView`, so it is null whenever no view exists.
     */
    @JvmField var binding: FragmentValviLiaSearchTopBinding? = null
    /**
     * Mode saved by `onStart` so that `onStop` can restore it; it stays 0 when there is no
     * activity window.
     */
    private var previousSoftInputMode = 0
    @get:JvmName("getViewModel") internal val viewModel: YLValviLiaSearchViewModel by viewModels()

    companion object {
        val TAG = YLValviLiaSearchFragment::class.simpleName

        // Stores the info under "BUNDLE_KEY_INFO", the key `onViewCreated` reads back; a fragment
        // created without it throws when its view is created.
        fun newInstance(searchInfo: SearchInfo): YLValviLiaSearchFragment {
            val fragment = YLValviLiaSearchFragment()
            val bundle = Bundle()
            bundle.putParcelable("BUNDLE_KEY_INFO", searchInfo)
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * Finishes the host activity with `RESULT_CANCELED`; when the fragment is detached, `activity`
     * is null and nothing happens.
     */
    fun close() {
        activity?.setResult(Activity.RESULT_CANCELED)
        activity?.finish()
    }

    /**
     * Finishes the host with `RESULT_OK` and the edited parameters in the extra
     * "KEY_MODIFIED_SEARCH_PARAM".
     */
    fun closeWithParam(searchParam: SearchParam) {
        activity?.setResult(Activity.RESULT_OK, Intent().apply {
            putExtra("KEY_MODIFIED_SEARCH_PARAM", searchParam)
        })
        activity?.finish()
    }

    /**
     * Picks a child screen from the info's type and section and pushes it onto the child back
     * stack. Single selection only handles category and brand; any other section, or a missing
     * tree, gives null and a "no data" snackbar instead.
     */
    fun transitToDrillDownFragment(
        parameterInfo: SearchDrillDownInfo,
        currentParams: List<String>,
        queryParamInfo: QueryParamInfo,
    ) {
        val containerId = R.id.fragment_container
        // A drill-down screen is already being shown
        if (childFragmentManager.findFragmentById(containerId) != null) {
            // Ignoring repeated taps keeps a second drill-down from stacking over the first.
            return
        }
        val fragment: Fragment? = when (parameterInfo.type) {
            SearchDrillDownInfo.Type.SINGLE_SELECTION -> when (parameterInfo.section) {
                SearchDrillDownParameterType.CATEGORY -> {
                    // An empty string stands in when nothing is selected yet.
                    val currentParam = currentParams.getOrNull(0) ?: ""
                    // Only the first category tree is offered; an empty list yields null and the
                    // snackbar. The selection callback stores the chosen id as a one-element list
                    // under this section.
                    queryParamInfo.categories.getOrNull(0)?.let { category ->
                        YLValviLiaCategoryFragment.newInstance(
                            getString(R.string.ec_connect_search_category_label),
                            category.getSingleSelectionParamFrom(currentParam),
                            category,
                            parameterInfo.appearance.childAppearance,
                        ) { selectedParam ->
                            viewModel.setSelectedParam(parameterInfo.section, listOf((selectedParam as QueryParamInfo.SingleSelectionParam).value.id))
                        }
                    }
                }
                // Same flow as category, using the first brand tree and the brand label.
                SearchDrillDownParameterType.BRAND -> {
                    val currentParam = currentParams.getOrNull(0) ?: ""
                    queryParamInfo.brands.getOrNull(0)?.let { brand ->
                        YLValviLiaCategoryFragment.newInstance(
                            getString(R.string.ec_connect_search_brand),
                            brand.getSingleSelectionParamFrom(currentParam),
                            brand,
                            parameterInfo.appearance.childAppearance,
                        ) { selectedParam ->
                            viewModel.setSelectedParam(parameterInfo.section, listOf((selectedParam as QueryParamInfo.SingleSelectionParam).value.id))
                        }
                    }
                }
                else -> null
            }
            // Multiple selection gets the current ids as they are, with no callback given here.
            SearchDrillDownInfo.Type.MULTIPLE_SELECTION -> YLValviLiaSearchMultipleSelectionFragment.newInstance(
                SearchMultipleSelectionInfo(
                    parameterInfo.section,
                    parameterInfo.title,
                    currentParams,
                    parameterInfo.appearance.childAppearance,
                )
            )
        }
        if (fragment != null) {
            // The fade is set before `replace`, and `addToBackStack` lets Back pop the drill-down
            // to uncover the list.
            childFragmentManager.commit {
                fragment.enterTransition = Fade()
                replace(containerId, fragment)
                addToBackStack(null)
            }
        } else {
            // After the view is destroyed, `binding` is null, so no snackbar is shown.
            val root = binding?.root ?: return
            activity?.makeSnackbar(root, R.string.no_data_found)?.show()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onStart() {
        super.onStart()
        // Read before overriding it; falls back to 0 when the activity or window is missing.
        previousSoftInputMode = activity?.window?.attributes?.softInputMode ?: 0
        // WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE makes the list resize
        // above the keyboard while this screen is visible.
        activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
    }

    override fun onStop() {
        super.onStop()
        // Puts back the mode captured in `onStart`, so other screens of the activity keep their
        // own behaviour.
        activity?.window?.setSoftInputMode(previousSoftInputMode)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // On API 33 and above the typed `getParcelable` is used. Older versions use the untyped
        // call with a safe cast, so a value of the wrong type becomes null and reaches the throw
        // below.
        val searchInfo = arguments?.let { arguments ->
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                arguments.getParcelable("BUNDLE_KEY_INFO", SearchInfo::class.java)
            } else {
                @Suppress("DEPRECATION")
                arguments.getParcelable<Parcelable>("BUNDLE_KEY_INFO") as? SearchInfo
            }
        } ?: throw IllegalArgumentException("引数が設定されていません")

        // `setup` runs before `appearance` is read on the following lines.
        viewModel.setup(searchInfo)
        val binding = FragmentValviLiaSearchTopBinding.bind(view)
        binding.viewModel = viewModel
        binding.appearance = viewModel.appearance
        binding.lifecycleOwner = viewLifecycleOwner
        // Overlays the appearance colour on the resource colour. A null appearance gives 0, which
        // is fully transparent, so the resource colour shows unchanged. A half-alpha red over
        // opaque white gives an opaque pink.
        binding.root.setBackgroundColor(
            ColorUtils.compositeColors(
                viewModel.appearance?.backgroundColor ?: 0,
                requireContext().getColor(R.color.ec_connect_search_background),
            )
        )
        val searchList = binding.searchList
        // Scroll state changes are forwarded to the view model.
        searchList.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                viewModel.onSearchListScrollStateChanged(newState)
            }
        })
        // A swipe gesture on the list, tracked together with the toolbar views, dismisses the
        // screen through `close`.
        searchList.setSwipeDismissGestureCallback(
            arrayOf<View>(binding.toolbar, binding.toolbarTitle, binding.toolbarBorder)
        ) {
            close()
        }
        this.binding = binding

        // The close button is added in code with id 0 and an empty title. Its icon is tinted only
        // when the appearance defines a close colour, and the click handler returns true to
        // consume the click.
        binding.toolbar?.menu?.add(0, 0, 0, "")?.apply {
            setIcon(R.drawable.ic_close)
            setShowAsActionFlags(MenuItem.SHOW_AS_ACTION_IF_ROOM)
            viewModel.appearance?.close?.let { closeAppearance ->
                val imageColor = closeAppearance.imageColor
                icon?.setTint(imageColor)
            }
            setOnMenuItemClickListener {
                close()
                true
            }
        }

        this.binding?.let { searchBinding ->
            searchBinding.searchList.itemAnimator = null
            // The item animator is turned off just above, so full-list updates redraw without
            // animations.
            val adapter = GroupAdapter<GroupieViewHolder>()
            searchBinding.searchList.adapter = adapter
            // Every emission rebuilds the whole row list. `mapNotNull` drops components whose data
            // is null, and a null appearance gives an empty list.
            viewModel.searchItemData.observe(viewLifecycleOwner) { data ->
                // Items follow the order of the components given by the appearance
                val items = viewModel.appearance?.searchParameterComponents?.mapNotNull { component ->
                    when (component) {
                        is SearchViewAppearance.SearchParameterComponent.DrillDown -> when (component.type) {
                            // Category and brand hold a single id, wrapped with `listOfNotNull`,
                            // which gives an empty list when nothing is chosen.
                            SearchDrillDownParameterType.CATEGORY -> data?.let { itemData ->
                                itemData.categoryInfo?.let { categoryInfo ->
                                    SearchDrillDownItem(categoryInfo) {
                                        transitToDrillDownFragment(categoryInfo, listOfNotNull(itemData.currentParam.categoryId), itemData.queryParams)
                                    }
                                }
                            }
                            SearchDrillDownParameterType.BRAND -> data?.let { itemData ->
                                itemData.brandInfo?.let { brandInfo ->
                                    SearchDrillDownItem(brandInfo) {
                                        transitToDrillDownFragment(brandInfo, listOfNotNull(itemData.currentParam.brandId), itemData.queryParams)
                                    }
                                }
                            }
                            // Size and colour already hold lists of ids and pass them unchanged.
                            SearchDrillDownParameterType.SIZE -> data?.let { itemData ->
                                itemData.sizeInfo?.let { sizeInfo ->
                                    SearchDrillDownItem(sizeInfo) {
                                        transitToDrillDownFragment(sizeInfo, itemData.currentParam.sizeIds, itemData.queryParams)
                                    }
                                }
                            }
                            SearchDrillDownParameterType.COLOR -> data?.let { itemData ->
                                itemData.colorInfo?.let { colorInfo ->
                                    SearchDrillDownItem(colorInfo) {
                                        transitToDrillDownFragment(colorInfo, itemData.currentParam.colorIds, itemData.queryParams)
                                    }
                                }
                            }
                        }
                        is SearchViewAppearance.SearchParameterComponent.Price -> data?.priceInfo?.let { priceInfo ->
                            SearchPriceItem(
                                viewLifecycleOwner,
                                priceInfo,
                                { minPrice -> viewModel.setPriceParam(minPrice, true) },
                                { maxPrice -> viewModel.setPriceParam(maxPrice, false) },
                                { viewModel.onSoftwareKeyboardCloseRequest() },
                            )
                        }
                        is SearchViewAppearance.SearchParameterComponent.Toggle -> data?.saleInfo?.let { saleInfo ->
                            SearchSaleItem(
                                saleInfo,
                                { isChecked -> viewModel.setSaleParam(isChecked) },
                                { viewModel.onSoftwareKeyboardCloseRequest() },
                            )
                        }
                        is SearchViewAppearance.SearchParameterComponent.Sort -> data?.sortInfo?.let { sortInfo ->
                            SearchSortItem(
                                sortInfo,
                                { sort -> viewModel.setSortParam(sort) },
                                { viewModel.onSoftwareKeyboardCloseRequest() },
                            )
                        }
                    }
                } ?: emptyList()
                // Groupie diffs the new rows against the current ones, so unchanged rows are kept.
                adapter.update(items)
            }
        }

        // Maps one-off view-model actions to closing, returning parameters, or hiding the
        // keyboard; any other action is ignored.
        viewModel.action.observe(viewLifecycleOwner) { action ->
            when (action) {
                is YLValviLiaSearchViewModel.Action.Close -> close()
                is YLValviLiaSearchViewModel.Action.Search -> closeWithParam(action.searchParam)
                is YLValviLiaSearchViewModel.Action.CloseSoftKeyboard -> activity?.closeSoftwareKeyboard()
                else -> Unit
            }
        }
    }
}
