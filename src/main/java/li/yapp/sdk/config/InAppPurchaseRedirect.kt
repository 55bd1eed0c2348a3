/*
 * Starts an in-app purchase for key through the billing manager; a context that is not an Activity
 * makes the call do nothing.
 */
package li.yapp.sdk.config

import android.app.Activity
import android.content.Context

import li.yapp.sdk.core.presentation.BillingManager

class InAppPurchaseRedirect(
    private val context: Context,
    private val manager: BillingManager,
    private val key: String,
) {
    suspend operator fun invoke() {
        if (context is Activity) {
            manager.doInAppPurchase(context, key)
        }
    }
}
