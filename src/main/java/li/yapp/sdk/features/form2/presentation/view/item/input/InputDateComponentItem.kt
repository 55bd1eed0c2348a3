/*
 * Renders a date input made of one or more fields in a form list, where each field has year, month
 * and day edit boxes. bind puts the first field on the root binding and each later field on a
 * child binding inside subComponents, reusing existing children, inflating missing ones and
 * removing extras. For each field, bindField installs text watchers that move focus forward and
 * report changes to the view model, plus a global focus listener that updates the selected look,
 * the keyboard accessory and focusedBinding. The accessory's buttons move focus inside
 * focusedBinding, and unbind detaches the error-message observers stored as view tags.
 */
package li.yapp.sdk.features.form2.presentation.view.item.input

import android.graphics.Rect
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewTreeObserver
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import androidx.core.view.children
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import com.xwray.groupie.databinding.GroupieViewHolder
import li.yapp.sdk.R
import li.yapp.sdk.databinding.ItemForm2InputDateComponentBinding
import li.yapp.sdk.databinding.ItemForm2InputDateComponentKeyboardAccessoryBinding
import li.yapp.sdk.features.form2.domain.entity.appearance.MarginAppearance
import li.yapp.sdk.features.form2.domain.entity.components.InputDateComponentInfo
import li.yapp.sdk.features.form2.presentation.extension.decorateErrorMessages
import li.yapp.sdk.features.form2.presentation.viewmodel.Form2ViewModel

class InputDateComponentItem(
    private val componentInfo: InputDateComponentInfo,
    private val viewModel: Form2ViewModel,
    private val lifecycleOwner: LifecycleOwner
): BaseInputComponentItem<ItemForm2InputDateComponentBinding>(componentInfo) {

    /**
     * Set in bind and cleared in unbind; requestFocus and unbind read it, so both do nothing while
     * it is null.
     */
    private var currentBinding: ItemForm2InputDateComponentBinding? = null

    private var keyboardAccessoryBinding: ItemForm2InputDateComponentKeyboardAccessoryBinding? = null

    /**
     * Points at the binding of the field whose edit container holds focus. The focus listener sets
     * it, the accessory buttons act on it, and it is cleared only by the field that set it.
     */
    var focusedBinding: ItemForm2InputDateComponentBinding? = null

    override fun bind(viewBinding: ItemForm2InputDateComponentBinding) {
        val context = viewBinding.root.context
        val layoutInflater = LayoutInflater.from(context)
        currentBinding = viewBinding
        // The first field always goes on the root binding; it is the last field only when there is
        // exactly one field.
        componentInfo.fields.getOrNull(0)?.let { field ->
            bindField(
                binding = viewBinding,
                field = field,
                appearance = componentInfo.appearance,
                isLastField = componentInfo.fields.size == 1
            )
        }
        if (componentInfo.fields.size >= 2) {
            // Later fields keep the same appearance, but with a vertical margin taken from a
            // dimension resource and no horizontal margin.
            val subFieldAppearance = componentInfo.appearance.copy(
                margin = MarginAppearance(
                    vertical = context.resources.getDimensionPixelSize(R.dimen.form2_input_date_field_vertical_margin),
                    horizontal = 0
                )
            )
            // The first field is bound to the root binding, the others to sub components
            componentInfo.fields.drop(1).forEachIndexed { index, field ->
                val binding = if (index < viewBinding.subComponents.childCount) {
                    // index counts from 0 over the fields after the first, so child index holds
                    // field index + 1. A child without a data binding gives null and that field is
                    // skipped by binding?.let.
                    DataBindingUtil.getBinding<ItemForm2InputDateComponentBinding>(
                        viewBinding.subComponents.getChildAt(index)
                    )
                } else {
                    // Attaching to subComponents adds one child, so the child count stays at least
                    // index + 1 for the next iteration.
                    DataBindingUtil.inflate<ItemForm2InputDateComponentBinding>(
                        layoutInflater,
                        R.layout.item_form2_input_date_component,
                        viewBinding.subComponents,
                        true,
                    )
                }
                binding?.let {
                    // Because of drop(1), index size - 2 is the final field: with 3 fields the
                    // indexes are 0 and 1, and 1 == 3 - 2.
                    bindField(
                        binding = it,
                        field = field,
                        appearance = subFieldAppearance,
                        isLastField = index == componentInfo.fields.size - 2
                    )
                }
            }
            // Trims the children to fields.size - 1 by removing at that same index again and
            // again. For example, 5 children and 3 fields repeat 5 - 2 = 3 removals at index 2.
            // The count is never negative, because the loop above inflated every missing child.
            repeat(viewBinding.subComponents.childCount - (componentInfo.fields.size - 1)) {
                viewBinding.subComponents.removeViewAt(componentInfo.fields.size - 1)
            }
        } else {
            // With zero or one field, no sub-field child is needed.
            viewBinding.subComponents.removeAllViews()
        }
        // A new accessory view is inflated on each bind and not attached to a parent. The focus
        // listener hands its root to the view model to show or hide.
        keyboardAccessoryBinding = ItemForm2InputDateComponentKeyboardAccessoryBinding.inflate(
            LayoutInflater.from(context)
        ).also { binding ->
            binding.btnSelectYear.setOnClickListener {
                // With no focused field, focusedBinding is null and the tap does nothing.
                focusedBinding?.editYear?.requestFocus()
            }
            binding.btnSelectMonth.setOnClickListener {
                focusedBinding?.editMonth?.requestFocus()
            }
            binding.btnSelectDay.setOnClickListener {
                focusedBinding?.editDay?.requestFocus()
            }
        }
    }

    override fun unbind(viewHolder: GroupieViewHolder<ItemForm2InputDateComponentBinding>) {
        // Covers the root and every sub-field child, matching where bindField stored the tag. It
        // removes the observers of each stored LiveData and clears the tag so the same LiveData is
        // not handled twice.
        listOfNotNull(currentBinding?.root).plus(currentBinding?.subComponents?.children.orEmpty()).forEach {
            (it.getTag(R.id.form2ErrorMessagesLiveData) as? LiveData<*>)?.removeObservers(lifecycleOwner)
            it.setTag(R.id.form2ErrorMessagesLiveData, null)
        }
        currentBinding = null
        super.unbind(viewHolder)
    }

    /**
     * length is the digit count used both to move focus forward and to center the text. When
     * minOfFirstDigit is not null, it is the largest value the box accepts.
     */
    private fun setupEditText(
        editText: EditText,
        binding: ItemForm2InputDateComponentBinding,
        field: InputDateComponentInfo.Field,
        length: Int,
        nextEditText: EditText?,
        minOfFirstDigit: Int?
    ) {
        (editText.getTag(R.id.form2DateEditTextWatcher) as? TextWatcher)?.also(editText::removeTextChangedListener)
        // Per-watcher state captured by the callbacks below: the text before the current edit and
        // whether that edit went over the limit.
        var previous = ""
        var canceled = false
        val textWatcher = object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                s?.also {
                    // Values above the limit are reverted to the previous text
                    if (canceled) {
                        // setText runs this same watcher again, so the restored text passes
                        // through beforeTextChanged and afterTextChanged once more.
                        editText.setText(previous)
                    } else {
                        // The change is reported with Unit rather than the text.
                        viewModel.onComponentValueChanged(field, Unit)
                    }
                    // Focus moves forward only from a box that has a next box and holds focus, so
                    // text set while the box is unfocused never moves focus.
                    if (nextEditText != null && editText.hasFocus()) {
                        if (canceled || it.length >= length) {
                            nextEditText.requestFocus()
                        } else if (minOfFirstDigit != null && it.isNotEmpty() && ("1$it").toInt() > minOfFirstDigit) {
                            nextEditText.requestFocus()
                        }
                    }
                }
                // The label stays collapsed while the field has any value and may expand again
                // once it is empty.
                binding.floatingLabelLayout.setLockCollapsed(field.hasAnyValue())
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                // Snapshot taken before every edit; it also clears the flag left over from the
                // previous edit.
                previous = s.toString()
                canceled = false
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                if (minOfFirstDigit != null) {
                    try {
                        // Empty or non-numeric text throws and is ignored, so it is never
                        // canceled.
                        if (s.toString().toInt() > minOfFirstDigit) {
                            canceled = true
                        }
                    } catch (_: NumberFormatException) {}
                }
            }

        }
        editText.addTextChangedListener(textWatcher)
        // The tag lets the next setupEditText call on this box remove this watcher first, so
        // watchers do not pile up across binds.
        editText.setTag(R.id.form2DateEditTextWatcher, textWatcher)
        // Centers a text of the given number of digits horizontally
        if (editText.isLaidOut && !editText.isLayoutRequested) {
            val bounds = Rect()
            // The left padding is half the width left over beside length eights. For example, a
            // width of 200 and text bounds of 60 give a padding of 70 px. Before layout, the width
            // is not known yet, so the same sum runs in a layout listener.
            editText.paint.getTextBounds("8".repeat(length), 0, length, bounds)
            editText.setPadding(
                (editText.width - bounds.width()) / 2,
                editText.paddingTop,
                editText.paddingRight,
                editText.paddingBottom
            )
        } else {
            editText.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                override fun onLayoutChange(
                    v: View,
                    left: Int,
                    top: Int,
                    right: Int,
                    bottom: Int,
                    oldLeft: Int,
                    oldTop: Int,
                    oldRight: Int,
                    oldBottom: Int
                ) {
                    // Removing itself makes the padding sum run only once, after the first layout.
                    v.removeOnLayoutChangeListener(this)
                    val bounds = Rect()
                    editText.paint.getTextBounds("8".repeat(length), 0, length, bounds)
                    editText.setPadding(
                        (editText.width - bounds.width()) / 2,
                        editText.paddingTop,
                        editText.paddingRight,
                        editText.paddingBottom
                    )
                }
            })
        }
    }

    private fun bindField(
        binding: ItemForm2InputDateComponentBinding,
        field: InputDateComponentInfo.Field,
        appearance: InputDateComponentInfo.Appearance,
        isLastField: Boolean
    ) {
        binding.run {
            val context = root.context
            showYear = field.inputType.contains(InputDateComponentInfo.InputType.Year)
            showMonth = field.inputType.contains(InputDateComponentInfo.InputType.Month)
            showDay = field.inputType.contains(InputDateComponentInfo.InputType.Day)
            fieldInfo = field
            this.appearance = appearance
            // Pushes the bound variables to the views now, before the edit boxes below are
            // configured.
            executePendingBindings()
            if (field.readonly) {
                // A read-only field shows a read-only notice. The error observer set below can
                // later replace this text.
                infoMessage.text = appearance.error.decorateErrorMessages(
                    context,
                    listOf(context.getString(R.string.form2_info_message_readonly))
                )
            }
            if (field.hasAnyValue()) {
                floatingLabelLayout.setLockCollapsed(true)
            } else {
                floatingLabelLayout.setLockCollapsed(false)
                // An empty field collapses nothing: the label is unlocked and expanded without
                // animation.
                floatingLabelLayout.expand(false)
            }
            // The boxes chain year (4 digits) to month (2 digits, at most 12) to day (2 digits,
            // last).
            setupEditText(editYear, this, field, 4, editMonth, null)
            setupEditText(editMonth, this, field, 2, editDay, 12)
            setupEditText(editDay, this, field, 2, null, null)
            // The last visible box of the final field gets a Done action when nothing follows this
            // component.
            if (isLastField && !hasNextInputComponent) {
                when {
                    showDay -> editDay
                    showMonth -> editMonth
                    else -> editYear
                }.imeOptions = EditorInfo.IME_ACTION_DONE
            }
            if (!readonly) {
                // A tap on the label focuses the first visible part, in year, month, day order.
                floatingLabelLayout.setOnClickListener {
                    when {
                        showYear -> editYear
                        showMonth -> editMonth
                        else -> editDay
                    }.requestFocus()
                }
            }
            // The boxes stay invisible while the field is empty and unfocused, and appear on
            // focus.
            editContainer.alpha = if (field.hasAnyValue()) 1f else 0f
            val globalFocusChangeListener = object : ViewTreeObserver.OnGlobalFocusChangeListener {
                override fun onGlobalFocusChanged(oldFocus: View?, newFocus: View?) {
                    // A listener replaced by a later bind detaches itself
                    if (editContainer.getTag(R.id.form2DateEditContainerOnGlobalFocusChangeListener) != this) {
                        editContainer.viewTreeObserver.removeOnGlobalFocusChangeListener(this)
                        return
                    }
                    // Focus landed on one of this field's own boxes.
                    if (newFocus?.parent == editContainer) {
                        // Entering from outside the field, as opposed to moving between its boxes.
                        if (oldFocus?.parent != editContainer) {
                            floatingLabelLayout.isSelected = true
                            editContainer.alpha = 1f
                            keyboardAccessoryBinding?.also {
                                // The accessory is shown only when the field has at least two
                                // parts to switch between.
                                if (field.inputType.size >= 2) {
                                    viewModel.showKeyboardAccessoryView(it.root)
                                } else {
                                    viewModel.hideKeyboardAccessoryView(it.root)
                                }
                            }
                            // On an empty field, focus is sent to the first visible box. The
                            // request is posted so it runs after the current focus change ends.
                            if (!field.hasAnyValue()) {
                                val firstVisibleEditText =
                                    editContainer.children.filterIsInstance<EditText>()
                                        .firstOrNull { it.visibility == View.VISIBLE }
                                if (newFocus != firstVisibleEditText && firstVisibleEditText != null) {
                                    firstVisibleEditText.post {
                                        firstVisibleEditText.requestFocus()
                                    }
                                }
                            }
                        }
                        // The accessory's buttons are refreshed on every move, even within the
                        // field, so the selected button follows the focused box.
                        focusedBinding = binding
                        keyboardAccessoryBinding?.btnSelectYear?.apply {
                            visibility =
                                if (field.inputType.contains(InputDateComponentInfo.InputType.Year)
                                ) View.VISIBLE else View.GONE
                            isSelected = newFocus == binding.editYear
                        }
                        keyboardAccessoryBinding?.btnSelectMonth?.apply {
                            visibility =
                                if (field.inputType.contains(InputDateComponentInfo.InputType.Month)
                                ) View.VISIBLE else View.GONE
                            isSelected = newFocus == binding.editMonth
                        }
                        keyboardAccessoryBinding?.btnSelectDay?.apply {
                            visibility =
                                if (field.inputType.contains(InputDateComponentInfo.InputType.Day)
                                ) View.VISIBLE else View.GONE
                            isSelected =
                                newFocus == binding.editDay
                        }
                    } else if (floatingLabelLayout.isSelected) {
                        // Only the field that owns focusedBinding clears it and hides the
                        // accessory. If focus moved straight to another date field, that field has
                        // already taken it over.
                        if (focusedBinding == binding) {
                            focusedBinding = null
                            keyboardAccessoryBinding?.also {
                                viewModel.hideKeyboardAccessoryView(it.root)
                            }
                        }
                        floatingLabelLayout.isSelected = false
                        editContainer.alpha = if (!field.hasAnyValue()) 0f else 1f
                        // The floatingLabelLayout.isSelected guard makes this run once per exit
                        // from the field.
                        viewModel.onComponentLostFocus(field)
                    }
                }
            }
            editContainer.viewTreeObserver.addOnGlobalFocusChangeListener(globalFocusChangeListener)
            // The tag marks the current listener; listeners from earlier binds see a different tag
            // and remove themselves on their next callback.
            editContainer.setTag(R.id.form2DateEditContainerOnGlobalFocusChangeListener, globalFocusChangeListener)
            val errorMessagesLiveData = viewModel.errorMessageForComponent(field)
            errorMessagesLiveData.observe(this@InputDateComponentItem.lifecycleOwner) { errorMessages ->
                binding.infoMessage.text = appearance.error.decorateErrorMessages(context, errorMessages)
            }
            // Stored so that unbind can find this LiveData and stop observing it.
            root.setTag(R.id.form2ErrorMessagesLiveData, errorMessagesLiveData)
        }
    }

    override fun getLayout(): Int {
        return R.layout.item_form2_input_date_component
    }

    override fun requestFocus() {
        // Focuses the first field's first part in year, month, day order. Nothing happens when
        // there is no field or no current binding.
        componentInfo.fields.getOrNull(0)?.inputType?.run {
            when {
                contains(InputDateComponentInfo.InputType.Year) -> currentBinding?.editYear
                contains(InputDateComponentInfo.InputType.Month) -> currentBinding?.editMonth
                contains(InputDateComponentInfo.InputType.Day) -> currentBinding?.editDay
                else -> null
            }?.requestFocus()
        }
    }
}
