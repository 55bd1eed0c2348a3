/*
 * Starts the "inapp" and "subs" purchase queries concurrently and maps their results by type. A
 * type's value is null when its query threw IllegalStateException or, for "subs", when
 * subscriptions are unsupported, and filterNotNullValues then drops that entry.
 */
package app.billing

import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope

import com.android.billingclient.api.Purchase

import li.yapp.sdk.core.extension.filterNotNullValues
import li.yapp.sdk.core.support.BillingClientMapper

suspend fun BillingClientMapper.queryPurchases(): Map<String, List<Purchase>> = coroutineScope {
    val inappQueryPurchases = async {
        try {
            queryPurchases("inapp")
        } catch (ex: IllegalStateException) {
            // Turning the exception into null keeps one failed query from cancelling the other,
            // whose result still comes back.
            null
        }
    }
    val subsQueryPurchases = async {
        if (areSubscriptionsSupported()) {
            try {
                queryPurchases("subs")
            } catch (ex: IllegalStateException) {
                null
            }
        } else {
            null
        }
    }
    return@coroutineScope mapOf(
        "inapp" to inappQueryPurchases.await(),
        "subs" to subsQueryPurchases.await()
    ).filterNotNullValues()
}
