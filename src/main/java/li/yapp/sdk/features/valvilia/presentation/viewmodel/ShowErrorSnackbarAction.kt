/*
 * Forwards the view model's generic error-snackbar request to its callback.
 */
package li.yapp.sdk.features.valvilia.presentation.viewmodel

internal fun YLValviLiaDetailViewModel.showErrorSnackbarAction() {
    callback.showErrorSnackbar()
}
