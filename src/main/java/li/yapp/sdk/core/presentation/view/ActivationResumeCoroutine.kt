/*
 * Activates the stored activation code through the main activity's manager and refreshes
 * notifications only when activation reports success.
 */
package li.yapp.sdk.core.presentation.view

internal class ActivationResumeCoroutine(
    private val caller: YLMainActivity
){

    suspend operator fun invoke(){
        val isSuccess = caller.activationCodeManager.activate(caller.activationCodeManager.getActivationCode())
        if (isSuccess) {
            caller.updateNotifications()
        }
    }

}
