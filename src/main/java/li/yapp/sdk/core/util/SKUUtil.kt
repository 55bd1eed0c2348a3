package li.yapp.sdk.core.util

import li.yapp.sdk.config.YLDefaultManager

/**
 * Access to the SKU the app was activated with.
 */
class SKUUtil(
    private val defaultManager: YLDefaultManager
) {
    val sku: String
        get() = defaultManager.sku
}
