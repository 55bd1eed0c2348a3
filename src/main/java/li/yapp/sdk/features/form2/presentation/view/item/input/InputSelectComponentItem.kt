/*
 * Shows a select component and keeps its picks in componentInfo.selectionIds, which this item
 * changes in place. bind builds one groupie adapter per item group, draws the labels of the picks,
 * and watches the view model's error messages. The bottom sheet shows itemAdapters, and each
 * SelectableItem row hands itself and this item to a SelectItemClickListener. Every change to the
 * picks goes through onSelectionChanged, which redraws the labels, refreshes the lists and reports
 * the old value to the view model. Sheet collapse requests are sent on bottomSheetActionChannel
 * from the lifecycle scope.
 */
package li.yapp.sdk.features.form2.presentation.view.item.input

import android.widget.TextView
import androidx.core.view.isVisible
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import app.form2.input.SelectFocusListener
import app.form2.input.SelectItemClickListener
import app.form2.input.SelectTouchListener
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.GroupieViewHolder
import com.xwray.groupie.Item
import com.xwray.groupie.databinding.BindableItem
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch
import li.yapp.sdk.R
import li.yapp.sdk.databinding.ItemForm2SelectorComponentBinding
import li.yapp.sdk.databinding.ItemForm2SelectorComponentBottomSheetBinding
import li.yapp.sdk.databinding.ItemForm2SelectorComponentBottomSheetSectionHeaderBinding
import li.yapp.sdk.features.form2.domain.entity.components.SelectComponentInfo
import li.yapp.sdk.features.form2.presentation.extension.decorateErrorMessages
import li.yapp.sdk.features.form2.presentation.view.util.binding.setBackgroundShape
import li.yapp.sdk.features.form2.presentation.viewmodel.Form2ViewModel

/**
 * A select input. Focusing it opens the bottom sheet with one list per item group (or all groups
 * in one list); picking an item updates the component and the text of the input.
 */
open class InputSelectComponentItem(
    val componentInfo: SelectComponentInfo,
    val viewModel: Form2ViewModel,
    private val lifecycleOwner: LifecycleOwner,
) : BaseInputComponentItem<ItemForm2SelectorComponentBinding>(componentInfo) {

    /**
     * Receives the actions that expand or collapse the bottom sheet shown for this input.
     */
    val bottomSheetActionChannel: Channel<Form2ViewModel.BottomSheet.Action>? = Channel(Channel.CONFLATED)

    /**
     * The bottom sheet lists, one for each item group.
     */
    val itemAdapters = ArrayList<RecyclerView.Adapter<out RecyclerView.ViewHolder>>()

    /**
     * Holds the same adapter objects as itemAdapters; onSelectionChanged refreshes these so the
     * check marks follow the picks.
     */
    private val groupAdapters = ArrayList<GroupAdapter<GroupieViewHolder>>()

    /**
     * Kept so the observer can be removed on rebind and unbind; otherwise each bind would add
     * another observer that writes into an old binding.
     */
    private var errorMessages: LiveData<List<String>>? = null

    /**
     * A select takes no typed input, so this reports false.
     */
    override val hasKeyboardInput: Boolean
        get() = false

    override fun getLayout(): Int = R.layout.item_form2_selector_component

    override fun bind(viewBinding: ItemForm2SelectorComponentBinding) {
        val context = viewBinding.root.context
        viewBinding.label.text = componentInfo.label
        viewBinding.placeholder.text = componentInfo.placeholder
        // Rebuilt on each bind from the current item groups, so the lists match componentInfo
        // after a rebind.
        buildAdapters()
        updateSelectedText()
        // A readonly select cannot take focus, and with it cannot get the sheet that focusing
        // opens.
        viewBinding.selectedItems.isFocusable = !componentInfo.readonly
        viewBinding.selectedItems.isFocusableInTouchMode = !componentInfo.readonly
        viewBinding.selectedItems.onFocusChangeListener = SelectFocusListener(this)
        viewBinding.root.setOnTouchListener(SelectTouchListener(viewBinding))
        // A readonly select shows a fixed info message in the error slot, and the observer below
        // returns early so it never overwrites that message.
        if (componentInfo.readonly) {
            viewBinding.errorMessage.text = componentInfo.appearance.error.decorateErrorMessages(
                context,
                listOf(context.getString(R.string.form2_info_message_readonly)),
            )
        }
        // The observer of the previous bind is dropped before one is added for this binding.
        errorMessages?.removeObservers(lifecycleOwner)
        errorMessages = viewModel.errorMessageForComponent(componentInfo).also { liveData ->
            liveData.observe(lifecycleOwner) { errors ->
                if (componentInfo.readonly) return@observe
                viewBinding.errorMessage.text = componentInfo.appearance.error.decorateErrorMessages(context, errors)
                // Any error switches to the error background; with none, the normal shape and its
                // focused or selected tint come back.
                if (errors.isNotEmpty()) {
                    viewBinding.floatingLabelLayout.setBackgroundShape(componentInfo.appearance.error.background)
                } else {
                    viewBinding.floatingLabelLayout.setBackgroundShape(
                        componentInfo.appearance.backgroundShape,
                        componentInfo.appearance.backgroundTintShape,
                    )
                }
            }
        }
    }

    /**
     * The error observer is stopped so that a recycled view is no longer updated for this
     * component.
     */
    override fun unbind(viewHolder: com.xwray.groupie.databinding.GroupieViewHolder<ItemForm2SelectorComponentBinding>) {
        errorMessages?.removeObservers(lifecycleOwner)
        errorMessages = null
        super.unbind(viewHolder)
    }

    override fun requestFocus() {
        binding?.selectedItems?.requestFocus()
    }

    override fun hasFocus(): Boolean = binding?.selectedItems?.hasFocus() ?: false

    /**
     * Picks the item. With single selection it replaces the pick and collapses the sheet; with
     * multiple selection it is added, unless the maximum is reached.
     */
    fun selectItem(id: String) {
        // Picking an id that is already picked changes nothing and sends no collapse.
        if (componentInfo.selectionIds.contains(id)) return
        // Copied because selectionIds is changed in place below, and the view model needs the
        // picks from before the change.
        val oldValue = componentInfo.selectionIds.toList()
        if (componentInfo.multipleSelection) {
            val max = componentInfo.maxSelectionCount
            // For example, with a maximum of 3 and 3 picks, a fourth pick is refused: the sheet
            // collapses with the max message, and nothing is changed or reported.
            if (max != null && componentInfo.selectionIds.size >= max) {
                val message = binding?.root?.context?.getString(R.string.form2_validation_error_message_select_max, max).orEmpty()
                // send is a suspend call, so it is launched in the lifecycle scope. The channel is
                // CONFLATED, so only the newest action waits to be received.
                lifecycleOwner.lifecycleScope.launch {
                    bottomSheetActionChannel?.send(Form2ViewModel.BottomSheet.Action.Collapse(message))
                }
                return
            }
            componentInfo.selectionIds.add(id)
        } else {
            // With single selection the new pick replaces any earlier one, and the sheet collapses
            // without a message.
            componentInfo.selectionIds.run { clear(); add(id) }
            lifecycleOwner.lifecycleScope.launch {
                bottomSheetActionChannel?.send(Form2ViewModel.BottomSheet.Action.Collapse())
            }
        }
        onSelectionChanged(oldValue)
    }

    /**
     * Removing an id that is not picked returns without reporting; otherwise the old picks are
     * reported as in selectItem.
     */
    fun deselectItem(id: String) {
        if (!componentInfo.selectionIds.contains(id)) return
        val oldValue = componentInfo.selectionIds.toList()
        componentInfo.selectionIds.remove(id)
        onSelectionChanged(oldValue)
    }

    /**
     * Replaces the picked items, as if the user had picked them.
     */
    fun updateSelections(selectionIds: List<String>) {
        // The old value is copied before the list is replaced. The new list is a mutable copy, so
        // later selectItem calls do not change the caller's list.
        val oldValue = componentInfo.selectionIds.toList()
        componentInfo.selectionIds = selectionIds.toMutableList()
        onSelectionChanged(oldValue)
    }

    private fun onSelectionChanged(oldValue: List<String>) {
        updateSelectedText()
        // Every row is rebound, so each check mark reads isSelected again.
        groupAdapters.forEach { it.notifyDataSetChanged() }
        viewModel.onComponentValueChanged(componentInfo, oldValue)
    }

    /**
     * Does nothing while no view is bound.
     */
    private fun updateSelectedText() {
        val binding = binding ?: return
        val labels = componentInfo.selectedItems().map { it.label }
        binding.selectedItems.removeAllViews()
        labels.forEach { label ->
            binding.selectedItems.addView(
                TextView(binding.root.context).apply {
                    text = label
                    setTextColor(componentInfo.appearance.text.color)
                    textSize = componentInfo.appearance.text.size
                },
            )
        }
        // The placeholder shows only when nothing is picked, and the floating label stays locked
        // collapsed while any label is shown.
        binding.placeholder.isVisible = labels.isEmpty()
        binding.floatingLabelLayout.setLockCollapsed(labels.isNotEmpty())
    }

    /**
     * Both lists are cleared first, so a rebind does not add a second set of adapters.
     */
    private fun buildAdapters() {
        itemAdapters.clear()
        groupAdapters.clear()
        componentInfo.itemGroups.forEach { group ->
            val adapter = GroupAdapter<GroupieViewHolder>()
            val items = ArrayList<Item<*>>()
            // With the Section style, a header with the group name comes before the group's items;
            // otherwise only the items are listed.
            if (componentInfo.groupStyle == SelectComponentInfo.GroupStyle.Section) {
                items.add(SectionHeaderItem(group.name))
            }
            group.items.forEach { items.add(SelectableItem(it)) }
            adapter.update(items)
            groupAdapters.add(adapter)
            itemAdapters.add(adapter)
        }
    }

    /**
     * One entry of the bottom sheet list.
     */
    inner class SelectableItem(
        val item: SelectComponentInfo.Item,
    ) : BindableItem<ItemForm2SelectorComponentBottomSheetBinding>() {

        /**
         * Read each time the row binds, so notifyDataSetChanged is enough to update its check
         * mark.
         */
        val isSelected: Boolean
            get() = componentInfo.selectionIds.contains(item.id)

        override fun getLayout(): Int = R.layout.item_form2_selector_component_bottom_sheet

        override fun bind(viewBinding: ItemForm2SelectorComponentBottomSheetBinding, position: Int) {
            val appearance = componentInfo.appearance.bottomSheet
            viewBinding.label.text = item.label
            viewBinding.label.setTextColor(appearance.text.color)
            viewBinding.description.text = item.description
            // The description row is hidden when the item has no description text.
            viewBinding.description.isVisible = item.description.isNotEmpty()
            viewBinding.check.isVisible = isSelected
            viewBinding.check.setColorFilter(appearance.checkColor)
            // A new listener is set on each bind, and it gets both this row and the select item.
            viewBinding.root.setOnClickListener(SelectItemClickListener(this, this@InputSelectComponentItem))
        }
    }

    /**
     * Name of an item group, shown above its items.
     */
    private inner class SectionHeaderItem(
        private val name: String,
    ) : BindableItem<ItemForm2SelectorComponentBottomSheetSectionHeaderBinding>() {
        override fun getLayout(): Int = R.layout.item_form2_selector_component_bottom_sheet_section_header

        /**
         * The header uses the bottom sheet's text color, like the item labels.
         */
        override fun bind(viewBinding: ItemForm2SelectorComponentBottomSheetSectionHeaderBinding, position: Int) {
            viewBinding.name.text = name
            viewBinding.name.setTextColor(componentInfo.appearance.bottomSheet.text.color)
        }
    }
}
