package li.yapp.sdk.features.form2.presentation.view.item.input

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.xwray.groupie.databinding.BindableItem
import li.yapp.sdk.R
import li.yapp.sdk.databinding.ItemForm2BottomSheetGroupBinding
import li.yapp.sdk.features.form2.domain.entity.appearance.BottomSheetAppearance

/**
 * One page of the selection bottom sheet: the list of one item group. needExpandable tells
 * whether the list is longer than the collapsed sheet shows, so that the sheet can be expanded.
 */
class BottomSheetGroupItem(
    private val adapter: RecyclerView.Adapter<*>,
    private val appearance: BottomSheetAppearance,
    private val itemAnimator: RecyclerView.ItemAnimator?,
) : BindableItem<ItemForm2BottomSheetGroupBinding>() {

    private val _needExpandable = MutableLiveData<Boolean>()
    val needExpandable: LiveData<Boolean>
        get() = _needExpandable

    override fun getLayout(): Int = R.layout.item_form2_bottom_sheet_group

    override fun bind(viewBinding: ItemForm2BottomSheetGroupBinding, position: Int) {
        val list = viewBinding.list
        list.layoutManager = LinearLayoutManager(list.context)
        list.itemAnimator = itemAnimator
        list.adapter = adapter
        list.setBackgroundColor(appearance.backgroundColor)
        list.post {
            _needExpandable.value = list.canScrollVertically(1) || list.canScrollVertically(-1)
        }
    }
}
