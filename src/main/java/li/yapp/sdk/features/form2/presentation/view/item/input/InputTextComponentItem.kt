/*
 * Binds one text field to componentInfo.value in both directions. bind writes the value into the
 * edit text, and a TextWatcher writes each edit back and reports the old value to the view model.
 * Error messages and scanned barcode results arrive as LiveData from the view model. Their
 * observers, like the watcher, are kept in fields so that a rebind or unbind can remove the
 * previous ones. The address and name items place this item inside their own layouts.
 */
package li.yapp.sdk.features.form2.presentation.view.item.input

import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.EditorInfo
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import app.form2.input.TextFocusListener
import app.form2.input.TextTouchListener
import li.yapp.sdk.R
import li.yapp.sdk.databinding.ItemForm2InputTextComponentBinding
import li.yapp.sdk.features.form2.domain.entity.components.InputTextComponentInfo
import li.yapp.sdk.features.form2.presentation.extension.decorateErrorMessages
import li.yapp.sdk.features.form2.presentation.view.util.binding.setBackgroundShape
import li.yapp.sdk.features.form2.presentation.viewmodel.Form2ViewModel

/**
 * A one-line text input. Every edit is written to the component and reported to the view model;
 * the component is validated when the input loses focus. contentRoot takes the focus when the user
 * finishes the last input, which closes the keyboard.
 */
class InputTextComponentItem(
    val componentInfo: InputTextComponentInfo,
    val viewModel: Form2ViewModel,
    private val lifecycleOwner: LifecycleOwner,
    private val contentRoot: View?,
) : BaseInputComponentItem<ItemForm2InputTextComponentBinding>(componentInfo) {

    /**
     * Told about focus changes of the text field after the item has handled them.
     */
    var focusChangeListener: View.OnFocusChangeListener? = null

    /**
     * Held so it can be taken off before setText in bind; otherwise restoring the value would be
     * reported as an edit, and each rebind would stack another watcher.
     */
    private var textWatcher: TextWatcher? = null

    private var errorMessages: LiveData<List<String>>? = null

    private var scannedObserver: Observer<InputTextComponentInfo?>? = null

    override fun getLayout(): Int = R.layout.item_form2_input_text_component

    override fun bind(viewBinding: ItemForm2InputTextComponentBinding) {
        val context = viewBinding.root.context
        // Without a TextInputEditText the bind stops here and nothing is wired up.
        val editText = viewBinding.textInputLayout.editText as? TextInputEditText ?: return
        viewBinding.textInputLayout.hint = componentInfo.label
        textWatcher?.let(editText::removeTextChangedListener)
        // The text is set only when it differs, because setText moves the cursor; a rebind with
        // the same value leaves the cursor where it is.
        if (editText.text?.toString() != componentInfo.value) {
            editText.setText(componentInfo.value)
        }
        editText.inputType = when (componentInfo.inputType) {
            InputTextComponentInfo.InputType.Number -> InputType.TYPE_CLASS_NUMBER
            InputTextComponentInfo.InputType.Email -> InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS
            InputTextComponentInfo.InputType.Tel -> InputType.TYPE_CLASS_PHONE
            // Zip codes use the phone class, as tel does, which gives a digit keypad.
            InputTextComponentInfo.InputType.ZipCode -> InputType.TYPE_CLASS_PHONE
            InputTextComponentInfo.InputType.Text -> InputType.TYPE_CLASS_TEXT
        }
        // With no maxLength the array is empty, which also drops a length filter left from an
        // earlier bind.
        editText.filters = componentInfo.maxLength?.let { arrayOf<InputFilter>(InputFilter.LengthFilter(it)) } ?: arrayOf()
        // Inputs that have another input after them show Next; the last one shows Done.
        editText.imeOptions = if (hasNextInputComponent) EditorInfo.IME_ACTION_NEXT else EditorInfo.IME_ACTION_DONE
        // On Done, contentRoot takes the focus before the field clears its own, so the focus does
        // not jump to another input. Returning false leaves the action unconsumed, so the default
        // handling still runs.
        editText.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                contentRoot?.requestFocus()
                editText.clearFocus()
            }
            false
        }
        editText.isEnabled = !componentInfo.readonly
        editText.setOnTouchListener(TextTouchListener(editText))
        editText.onFocusChangeListener = TextFocusListener(componentInfo.value.isEmpty(), editText, this)
        textWatcher = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            // A change that leaves the text as it was, such as setText with the same value, is not
            // stored or reported.
            override fun afterTextChanged(s: Editable?) {
                val oldValue = componentInfo.value
                val newValue = s?.toString().orEmpty()
                if (oldValue == newValue) return
                componentInfo.value = newValue
                viewModel.onComponentValueChanged(componentInfo, oldValue)
            }
        }.also(editText::addTextChangedListener)

        // Any nonzero barcodeTypes adds a camera icon that asks the view model to scan for those
        // types; a readonly field gets no icon.
        if (componentInfo.barcodeTypes != 0 && !componentInfo.readonly) {
            viewBinding.textInputLayout.endIconMode = TextInputLayout.END_ICON_CUSTOM
            viewBinding.textInputLayout.setEndIconDrawable(android.R.drawable.ic_menu_camera)
            viewBinding.textInputLayout.setEndIconOnClickListener {
                viewModel.scanBarCode(componentInfo, componentInfo.barcodeTypes)
            }
        } else {
            // Reset explicitly, because a reused layout may still show the icon of an earlier
            // component.
            viewBinding.textInputLayout.endIconMode = TextInputLayout.END_ICON_NONE
        }

        if (componentInfo.readonly) {
            viewBinding.errorMessage.text = componentInfo.appearance.error.decorateErrorMessages(
                context,
                listOf(context.getString(R.string.form2_info_message_readonly)),
            )
        }
        // The observer of the previous bind is removed first.
        scannedObserver?.let(viewModel.scannedInput::removeObserver)
        // scannedInput is shared by every text input, so only a result that is this very component
        // (===) is written. setText then goes through the watcher, which stores and reports the
        // value unless it is unchanged.
        scannedObserver = Observer<InputTextComponentInfo?> { scanned ->
            if (scanned === componentInfo && editText.text?.toString() != scanned.value) {
                editText.setText(scanned.value)
            }
        }.also { viewModel.scannedInput.observe(lifecycleOwner, it) }
        // Same error handling as the select input: readonly keeps its info message, and otherwise
        // errors switch the background.
        errorMessages?.removeObservers(lifecycleOwner)
        errorMessages = viewModel.errorMessageForComponent(componentInfo).also { liveData ->
            liveData.observe(lifecycleOwner) { errors ->
                if (componentInfo.readonly) return@observe
                viewBinding.errorMessage.text = componentInfo.appearance.error.decorateErrorMessages(context, errors)
                if (errors.isNotEmpty()) {
                    viewBinding.textInputLayout.setBackgroundShape(componentInfo.appearance.error.background)
                } else {
                    viewBinding.textInputLayout.setBackgroundShape(
                        componentInfo.appearance.backgroundShape,
                        componentInfo.appearance.backgroundTintShape,
                    )
                }
            }
        }
    }

    /**
     * Removes the watcher from the edit text being recycled and drops both observers, so a view
     * handed to another component is not written to by this one.
     */
    override fun unbind(viewHolder: com.xwray.groupie.databinding.GroupieViewHolder<ItemForm2InputTextComponentBinding>) {
        textWatcher?.let { viewHolder.binding.textInputLayout.editText?.removeTextChangedListener(it) }
        textWatcher = null
        errorMessages?.removeObservers(lifecycleOwner)
        errorMessages = null
        scannedObserver?.let(viewModel.scannedInput::removeObserver)
        scannedObserver = null
        super.unbind(viewHolder)
    }

    /**
     * Replaces the text, as if the user had typed it.
     */
    fun updateText(text: String) {
        // With a bound view, setText goes through the watcher, which stores and reports the text.
        // Without one, the value is stored and reported here directly, even when it is unchanged.
        val editText = binding?.textInputLayout?.editText
        if (editText != null) {
            editText.setText(text)
        } else {
            val oldValue = componentInfo.value
            componentInfo.value = text
            viewModel.onComponentValueChanged(componentInfo, oldValue)
        }
    }

    /**
     * Moves the focus to the next focusable view; false when there is none.
     */
    fun requestNextFocus(): Boolean =
        binding?.textInputLayout?.editText?.focusSearch(View.FOCUS_FORWARD)?.requestFocus() ?: false

    override fun requestFocus() {
        binding?.textInputLayout?.editText?.requestFocus()
    }

    /**
     * False while no view is bound.
     */
    override fun hasFocus(): Boolean = binding?.textInputLayout?.editText?.hasFocus() ?: false
}
