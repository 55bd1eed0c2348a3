/*
 * Collapses the item's bottom sheet with the select-maximum validation message attached; when no
 * context can be reached, an empty message is sent instead.
 */
package app.form2.input

import li.yapp.sdk.R
import li.yapp.sdk.features.form2.presentation.view.item.input.InputSelectComponentItem
import li.yapp.sdk.features.form2.presentation.viewmodel.Form2ViewModel

private suspend fun InputSelectComponentItem.errorCollapseCoroutine() {
    val message = binding?.root?.context?.getString(R.string.form2_validation_error_message_select_max) ?: ""
    bottomSheetActionChannel?.send(Form2ViewModel.BottomSheet.Action.Collapse(message))
}
