/*
 * Composes one address input out of child items: a zip code text item, a prefecture select item,
 * and optional city and address line text items. Each bind inflates all of them into the
 * subComponents container. Each part learns whether another input follows it, so its keyboard
 * action can move on. Editing the zip code sets shouldAutoFill. This item itself is handed to the
 * AddressFocusListener on the zip code and to the AddressFocusChangeListener on the prefecture
 * view. Focus requests go to the zip code, and the address counts as focused while any part is.
 */
package li.yapp.sdk.features.form2.presentation.view.item.input

import android.view.LayoutInflater
import android.view.View
import androidx.core.widget.doAfterTextChanged
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import app.form2.input.AddressFocusChangeListener
import app.form2.input.AddressFocusListener
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import li.yapp.sdk.R
import li.yapp.sdk.databinding.ItemForm2InputAddressComponentBinding
import li.yapp.sdk.databinding.ItemForm2InputTextComponentBinding
import li.yapp.sdk.databinding.ItemForm2SelectorComponentBinding
import li.yapp.sdk.features.form2.domain.entity.components.InputAddressComponentInfo
import li.yapp.sdk.features.form2.domain.entity.components.InputTextComponentInfo
import li.yapp.sdk.features.form2.presentation.viewmodel.Form2ViewModel

/**
 * An address input made of a zip code, a prefecture select, a city and up to three address lines,
 * each shown as its own input below the other. When the zip code was changed and loses focus, the
 * other parts are filled from it.
 */
class InputAddressComponentItem(
    val componentInfo: InputAddressComponentInfo,
    val viewModel: Form2ViewModel,
    private val lifecycleOwner: LifecycleOwner,
    contentRoot: View?,
) : BaseInputComponentItem<ItemForm2InputAddressComponentBinding>(componentInfo), CoroutineScope {

    /**
     * Coroutines launched through this scope run in the lifecycle owner's lifecycleScope, so they
     * are cancelled when that lifecycle is destroyed.
     */
    override val coroutineContext: CoroutineContext
        get() = lifecycleOwner.lifecycleScope.coroutineContext

    /**
     * Set when the zip code was edited, cleared once the address was filled from it.
     */
    var shouldAutoFill = false

    /**
     * Always created, because zipCodeFieldInfo is passed on without a null check, unlike the city
     * and address lines.
     */
    val zipCodeItem = InputTextComponentItem(componentInfo.zipCodeFieldInfo, viewModel, lifecycleOwner, contentRoot)

    /**
     * Constructed for every address, so listOfNotNull in bind always keeps it as the second part.
     */
    val prefectureItem: InputSelectComponentItem? =
        InputSelectComponentItem(componentInfo.prefectureFieldInfo, viewModel, lifecycleOwner)

    /**
     * Null when the component has no city field; the part is then left out of the layout and out
     * of the focus checks.
     */
    val cityItem: InputTextComponentItem? = textItem(componentInfo.cityFieldInfo, contentRoot)

    val address1Item: InputTextComponentItem? = textItem(componentInfo.address1FieldInfo, contentRoot)

    val address2Item: InputTextComponentItem? = textItem(componentInfo.address2FieldInfo, contentRoot)

    val address3Item: InputTextComponentItem? = textItem(componentInfo.address3FieldInfo, contentRoot)

    /**
     * Recomputed on each read. It leaves out the prefecture, which is a select, so hasFocus checks
     * that one separately.
     */
    private val textItems: List<InputTextComponentItem>
        get() = listOfNotNull(zipCodeItem, cityItem, address1Item, address2Item, address3Item)

    /**
     * A null info gives a null item. Any item made here shares this item's view model, lifecycle
     * owner and contentRoot.
     */
    private fun textItem(info: InputTextComponentInfo?, contentRoot: View?) =
        info?.let { InputTextComponentItem(it, viewModel, lifecycleOwner, contentRoot) }

    override fun getLayout(): Int = R.layout.item_form2_input_address_component

    override fun bind(viewBinding: ItemForm2InputAddressComponentBinding) {
        val inflater = LayoutInflater.from(viewBinding.root.context)
        val container = viewBinding.subComponents
        // Views are cleared first because bind can run again on a reused view; without this,
        // inflating with attach set to true would add a second set of parts below the old ones.
        container.removeAllViews()
        val parts = listOfNotNull(zipCodeItem, prefectureItem, cityItem, address1Item, address2Item, address3Item)
        // A part has a next input when it is not the last part or when a component follows the
        // whole address. For example, with zip, prefecture and city only, zip and prefecture get
        // true and city takes hasNextInputComponent.
        parts.forEachIndexed { index, item ->
            item.setHasNextInputComponent(index < parts.size - 1 || hasNextInputComponent)
            // Each inflate attaches its layout to the container at once, so the parts appear in
            // list order.
            when (item) {
                is InputTextComponentItem -> item.bindAsPart(
                    DataBindingUtil.inflate<ItemForm2InputTextComponentBinding>(
                        inflater, R.layout.item_form2_input_text_component, container, true,
                    ),
                )
                is InputSelectComponentItem -> {
                    val selectBinding = DataBindingUtil.inflate<ItemForm2SelectorComponentBinding>(
                        inflater, R.layout.item_form2_selector_component, container, true,
                    )
                    item.bindAsPart(selectBinding)
                    val focusListener =
                        AddressFocusChangeListener(this, selectBinding.floatingLabelLayout, selectBinding.placeholder)
                    // The global focus listener lives on the window's view tree, so it is added on
                    // attach and removed on detach; a detached view then leaves no listener behind
                    // in an old tree.
                    selectBinding.root.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
                        override fun onViewAttachedToWindow(v: View) =
                            v.viewTreeObserver.addOnGlobalFocusChangeListener(focusListener)

                        override fun onViewDetachedFromWindow(v: View) =
                            v.viewTreeObserver.removeOnGlobalFocusChangeListener(focusListener)
                    })
                    // onViewAttachedToWindow does not fire for an attachment that has already
                    // happened, so an attached view gets the listener directly.
                    if (selectBinding.root.isAttachedToWindow) {
                        selectBinding.root.viewTreeObserver.addOnGlobalFocusChangeListener(focusListener)
                    }
                }
            }
        }
        // Set anew on every bind with this item as its target.
        zipCodeItem.focusChangeListener = AddressFocusListener(this)
        // Any change to the zip text sets the flag, including text set by code such as a scan
        // result, since a TextWatcher also fires on setText.
        zipCodeItem.binding?.textInputLayout?.editText?.doAfterTextChanged {
            shouldAutoFill = true
        }
    }

    /**
     * The zip code is the first part, so focusing the address starts there.
     */
    override fun requestFocus() {
        zipCodeItem.requestFocus()
    }

    /**
     * prefectureItem is declared nullable, so its result is compared with true.
     */
    override fun hasFocus(): Boolean =
        textItems.any { it.hasFocus() } || prefectureItem?.hasFocus() == true
}
