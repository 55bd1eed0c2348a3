/*
 * Builds one name input from up to four text items, one per field info that is present, in the
 * order family name, given name, family reading, given reading. Each bind clears the subComponents
 * container and inflates a text layout per part, so the parts show in that order. Focus requests
 * go to the first part, and the name counts as focused while any part is.
 */
package li.yapp.sdk.features.form2.presentation.view.item.input

import android.view.LayoutInflater
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LifecycleOwner
import li.yapp.sdk.R
import li.yapp.sdk.databinding.ItemForm2InputNameComponentBinding
import li.yapp.sdk.databinding.ItemForm2InputTextComponentBinding
import li.yapp.sdk.features.form2.domain.entity.components.InputNameComponentInfo
import li.yapp.sdk.features.form2.presentation.viewmodel.Form2ViewModel

/**
 * A name input: family and given name, then their readings when the form asks for them, each as
 * its own text input.
 */
class InputNameComponentItem(
    val componentInfo: InputNameComponentInfo,
    val viewModel: Form2ViewModel,
    lifecycleOwner: LifecycleOwner,
    contentRoot: View?,
) : BaseInputComponentItem<ItemForm2InputNameComponentBinding>(componentInfo) {

    /**
     * listOfNotNull drops missing fields, so the list can be empty; requestFocus then does nothing
     * and hasFocus is false.
     */
    private val partItems = listOfNotNull(
        componentInfo.familyNameFieldInfo,
        componentInfo.givenNameFieldInfo,
        componentInfo.familyNameKanaFieldInfo,
        componentInfo.givenNameKanaFieldInfo,
    ).map { InputTextComponentItem(it, viewModel, lifecycleOwner, contentRoot) }

    override fun getLayout(): Int = R.layout.item_form2_input_name_component

    override fun bind(viewBinding: ItemForm2InputNameComponentBinding) {
        val inflater = LayoutInflater.from(viewBinding.root.context)
        val container = viewBinding.subComponents
        container.removeAllViews()
        partItems.forEachIndexed { index, item ->
            item.setHasNextInputComponent(index < partItems.size - 1 || hasNextInputComponent)
            item.bindAsPart(
                DataBindingUtil.inflate<ItemForm2InputTextComponentBinding>(
                    inflater, R.layout.item_form2_input_text_component, container, true,
                ),
            )
        }
    }

    override fun requestFocus() {
        partItems.firstOrNull()?.requestFocus()
    }

    override fun hasFocus(): Boolean = partItems.any { it.hasFocus() }
}
