/*
 * Resets the app through the router when the billing manager reports true for the stored
 * activation code.
 */
package li.yapp.sdk.core.presentation.view

import li.yapp.sdk.config.YLRouter

internal class CheckBillingCoroutine(
    private val caller: YLMainActivity
){

    suspend operator fun invoke(){
        val activationCode = caller.activationCodeManager.getActivationCode()
        // An empty code skips the billing check.
        if (activationCode.isEmpty()) return

        // A failed result is ignored, just like false.
        caller.billingManager.needsDefaultResetIfNotPurchased(activationCode).onSuccess {
            if (it) {
                YLRouter.resetApp(caller)
            }
        }
    }

}
