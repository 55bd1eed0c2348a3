/*
 * Offers an address auto-fill result to a form item. The result goes straight to the callback
 * unless it would overwrite different values already entered. In that case a yes/no dialog asks
 * first, and its positive button gets a listener built from the callback and the result.
 */
package app.form2.input

import androidx.appcompat.app.AlertDialog
import li.yapp.sdk.R
import li.yapp.sdk.features.form2.domain.entity.components.InputAddressComponentInfo
import li.yapp.sdk.features.form2.presentation.view.item.input.InputAddressComponentItem

internal suspend fun inputAddressAutoFillCoroutine(item: InputAddressComponentItem, info: InputAddressComponentInfo, onResult: (InputAddressComponentInfo) -> Unit) {
    // Without a bound view there is no context for the dialog, so nothing happens.
    val context = item.binding?.root?.context ?: return

    // A null auto-fill result, or one with no prefecture selection, ends the call without invoking
    // the callback.
    item.viewModel.autoFillAddress(info)?.let { autoFillResult ->
        if (autoFillResult.prefectureFieldInfo.selectionIds.isEmpty()) return@let

        // Ask before overwriting any field the user already filled with a different value
        val isNeedsConfirmation = (info.prefectureFieldInfo.selectionIds.isNotEmpty()
                && info.prefectureFieldInfo.selectionIds != autoFillResult.prefectureFieldInfo.selectionIds)
                || (info.cityFieldInfo.value.isNotEmpty() && autoFillResult.cityFieldInfo.value.isNotEmpty()
                && info.cityFieldInfo.value != autoFillResult.cityFieldInfo.value)
                || (!info.address1FieldInfo?.value.isNullOrEmpty() && !autoFillResult.address1FieldInfo?.value.isNullOrEmpty()
                && info.address1FieldInfo?.value != autoFillResult.address1FieldInfo?.value)
                || (!info.address2FieldInfo?.value.isNullOrEmpty() && !autoFillResult.address2FieldInfo?.value.isNullOrEmpty()
                && info.address2FieldInfo?.value != autoFillResult.address2FieldInfo?.value)
                || (!info.address3FieldInfo?.value.isNullOrEmpty() && !autoFillResult.address3FieldInfo?.value.isNullOrEmpty()
                && info.address3FieldInfo?.value != autoFillResult.address3FieldInfo?.value)

        // For example, an entered city "A" against an auto-filled "B" needs confirmation, while an
        // empty entered city never does. Only fields that are non-empty on both sides are
        // compared, except prefecture, which only needs the entered side non-empty.
        if (!isNeedsConfirmation) {
            onResult(autoFillResult)
            return
        }

        // Choosing no only dismisses the dialog; the callback can be reached only through the
        // positive button's listener.
        val dialog = AlertDialog.Builder(context)
            .setMessage(context.getText(R.string.form2_text_input_number_confirm_override))
            .setPositiveButton(android.R.string.yes, DialogClickListener(onResult, autoFillResult))
            .setNegativeButton(android.R.string.no, null)
            .create()
        dialog.show()
    }
}
