/*
 * Shows a fixed text component by handing its info to a data binding layout, which draws it.
 */
package li.yapp.sdk.features.form2.presentation.view.item.input

import com.xwray.groupie.GroupieViewHolder
import li.yapp.sdk.R
import li.yapp.sdk.databinding.ItemForm2TextComponentBinding
import li.yapp.sdk.features.form2.domain.entity.components.TextComponentInfo

/**
 * A fixed text of the form.
 */
class TextComponentItem(
    private val componentInfo: TextComponentInfo,
) : BaseComponentItem(componentInfo) {

    override fun getLayout(): Int = R.layout.item_form2_text_component

    override fun bind(viewHolder: GroupieViewHolder, position: Int) {
        // The holder is cast to groupie's data binding holder, and its binding to this layout's
        // type. executePendingBindings applies the info at once rather than on the next frame.
        val binding = (viewHolder as com.xwray.groupie.databinding.GroupieViewHolder<*>).binding as ItemForm2TextComponentBinding
        binding.componentInfo = componentInfo
        binding.executePendingBindings()
    }
}
