package app.billing

import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope

import q9.f_2
import q9.k
import q9.l_2

import li.yapp.sdk.core.extension.filterNotNullValues
import li.yapp.sdk.core.support.BillingClientMapper

/**
 * Both product types are queried concurrently; the result map holds "inapp" and "subs" only for
 * queries that returned, so a caller sees neither key when both fail.
 */
suspend fun BillingClientMapper.queryPurchases(): Map<String, k> = coroutineScope {
    val inappQueryPurchases = async {
        try {
            f_2.b(
                billingClient(),
                l_2(l_2.a_2().apply {
                    a = "inapp"
                })
            )
        } catch (ex: IllegalStateException) {
            // An IllegalStateException drops this type from the result instead of failing the
            // whole query.
            null
        }
    }
    val subsQueryPurchases = async {
        // Without subscription support the "subs" query is never sent and that key is absent.
        if (areSubscriptionsSupported()) {
            try {
                f_2.b(
                    billingClient(),
                    l_2(l_2.a_2().apply {
                        a = "subs"
                    })
                )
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
