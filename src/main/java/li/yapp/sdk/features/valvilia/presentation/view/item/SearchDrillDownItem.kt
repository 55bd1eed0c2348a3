/*
 * Groupie row for one drill-down entry. bind hands the item itself to the layout binding, so the
 * layout can read drillDownInfo and call onDrillDownItemClick, which runs the onClick supplied by
 * the creator.
 */
package li.yapp.sdk.features.valvilia.presentation.view.item

import com.xwray.groupie.databinding.BindableItem
import li.yapp.sdk.R
import li.yapp.sdk.databinding.ItemValviLiaSearchDrillDownBinding
import li.yapp.sdk.features.valvilia.domain.entity.components.SearchDrillDownInfo

class SearchDrillDownItem(
    val drillDownInfo: SearchDrillDownInfo,
    private val onClick: () -> Unit,
) : BindableItem<ItemValviLiaSearchDrillDownBinding>() {

    companion object {
        private val TAG = SearchDrillDownItem::class.simpleName
    }

    override fun getLayout() = R.layout.item_ec_connect_search_drill_down

    override fun bind(viewBinding: ItemValviLiaSearchDrillDownBinding, position: Int) {
        viewBinding.item = this
    }

    fun onDrillDownItemClick() {
        onClick.invoke()
    }
}
