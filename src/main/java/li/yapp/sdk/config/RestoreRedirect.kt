/*
 * Restores earlier purchases for key, with the given redirect config, through the billing manager;
 * this runs only when the context is an Activity and otherwise does nothing.
 */
package li.yapp.sdk.config

import android.app.Activity
import android.content.Context

import li.yapp.sdk.core.presentation.BillingManager
import li.yapp.sdk.model.YLRedirectConfig

class RestoreRedirect(
    private val context: Context,
    private val manager: BillingManager,
    private val key: String,
    private val config: YLRedirectConfig,
) {
    suspend operator fun invoke() {
        if (context is Activity) {
            manager.doRestore(context, key, config)
        }
    }
}
