/*
 * Sends the authenticated account's email to the auth repository, skipping a null or empty email.
 */
package li.yapp.sdk.core.presentation.view

internal class SendAuthAccountCoroutine(
    val caller: YLMainActivity
){

    suspend operator fun invoke(){
        caller.authenticationManager.getEmail()?.let {
            if (it.isNotEmpty()) {
                caller.authRepository.sendEmail(it)
            }
        }
    }
}
