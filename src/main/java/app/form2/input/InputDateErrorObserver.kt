/*
 * Observes a date input's error list and mirrors it on the item. The message text always updates,
 * and the label layout gets the error background when errors exist, or its normal shape and tint
 * otherwise.
 */
package app.form2.input

import android.content.Context
import androidx.lifecycle.Observer
import li.yapp.sdk.databinding.ItemForm2InputDateComponentBinding
import li.yapp.sdk.features.form2.domain.entity.components.InputDateComponentInfo
import li.yapp.sdk.features.form2.presentation.extension.decorateErrorMessages
import li.yapp.sdk.features.form2.presentation.view.util.binding.setBackgroundShape

private class InputDateErrorObserver(
    private val binding: ItemForm2InputDateComponentBinding,
    private val appearance: InputDateComponentInfo.Appearance,
    private val context: Context
): Observer<List<String>> {
    override fun onChanged(errors: List<String>) {
        binding.errorMessage.text = appearance.error.decorateErrorMessages(context, errors)
        // An empty list restores the regular look, so clearing errors undoes the error styling.
        if (errors.isNotEmpty()) {
            binding.floatingLabelLayout.setBackgroundShape(appearance.error.background)
        } else {
            binding.floatingLabelLayout.setBackgroundShape(appearance.backgroundShape, appearance.backgroundTintShape)
        }
    }
}
