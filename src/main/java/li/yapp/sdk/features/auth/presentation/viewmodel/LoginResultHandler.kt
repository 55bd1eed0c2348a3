/*
 * Handles one login response for the given email. It hides loading, then on success sends the
 * email through the repository and finishes login, on failure shows an error dialog, and otherwise
 * does nothing.
 */
package li.yapp.sdk.features.auth.presentation.viewmodel

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import li.yapp.sdk.R
import li.yapp.sdk.features.auth.data.firebase.YLFirebaseResponse

internal class LoginResultHandler(
    private val email: String,
    private val model: YLAuthViewModel
) : (YLFirebaseResponse) -> Unit {

    override fun invoke(response: YLFirebaseResponse) {
        model.hideLoading()
        when (response) {
            is YLFirebaseResponse.Success -> {
                // Launched and not awaited, so finishLogin runs without waiting for sendEmail.
                model.viewModelScope.launch {
                    model.repository.sendEmail(email)
                }
                model.backgroundCallback?.finishLogin()
            }

            is YLFirebaseResponse.Failed -> {
                model.backgroundCallback?.showDialog(
                    R.string.auth_title_login_error,
                    R.string.auth_message_login_error
                )
            }

            else -> {}
        }
        // Cleared for every response type.
        model.shouldBlock = false
    }
}
