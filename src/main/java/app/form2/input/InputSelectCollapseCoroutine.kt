/*
 * Sends a no-argument Collapse action on the item's bottom-sheet channel; with a null channel
 * nothing is sent.
 */
package app.form2.input

import li.yapp.sdk.features.form2.presentation.view.item.input.InputSelectComponentItem
import li.yapp.sdk.features.form2.presentation.viewmodel.Form2ViewModel

internal suspend fun InputSelectComponentItem.collapseCoroutine() {
    bottomSheetActionChannel?.send(Form2ViewModel.BottomSheet.Action.Collapse())
}
