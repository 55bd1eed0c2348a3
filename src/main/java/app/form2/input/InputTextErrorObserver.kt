/*
 * Keeps a text input's error display in step with an observed error list. It reads the appearance
 * from the item's component info on each change rather than storing it.
 */
package app.form2.input

import android.content.Context
import androidx.lifecycle.Observer
import li.yapp.sdk.databinding.ItemForm2InputTextComponentBinding
import li.yapp.sdk.features.form2.presentation.extension.decorateErrorMessages
import li.yapp.sdk.features.form2.presentation.view.item.input.InputTextComponentItem
import li.yapp.sdk.features.form2.presentation.view.util.binding.setBackgroundShape

private class InputTextErrorObserver(
    private val binding: ItemForm2InputTextComponentBinding,
    private val item: InputTextComponentItem,
    private val context: Context
): Observer<List<String>> {
    override fun onChanged(errors: List<String>) {
        binding.errorMessage.text = item.componentInfo.appearance.error.decorateErrorMessages(context, errors)
        // Non-empty errors switch the input layout to the error background; an empty list restores
        // the normal background shape and tint.
        if (errors.isNotEmpty()) {
            binding.textInputLayout.setBackgroundShape(item.componentInfo.appearance.error.background)
        } else {
            binding.textInputLayout.setBackgroundShape(item.componentInfo.appearance.backgroundShape, item.componentInfo.appearance.backgroundTintShape)
        }
    }
}
