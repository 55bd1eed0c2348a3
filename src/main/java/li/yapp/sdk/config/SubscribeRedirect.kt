/*
 * Starts a subscription for key with the redirect config through the billing manager; a context
 * that is not an Activity makes the call a no-op.
 */
package li.yapp.sdk.config

import android.app.Activity
import android.content.Context

import li.yapp.sdk.core.presentation.BillingManager
import li.yapp.sdk.model.YLRedirectConfig

class SubscribeRedirect(
    private val context: Context,
    private val manager: BillingManager,
    private val key: String,
    private val config: YLRedirectConfig,
) {
    suspend operator fun invoke() {
        if (context is Activity) {
            manager.doSubscribe(context, key, config)
        }
    }
}
