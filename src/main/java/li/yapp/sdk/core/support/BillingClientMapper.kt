/*
 * Turns Play Billing's callback API into suspend functions that return Result, so an exception
 * such as a failed setup becomes a failure instead of propagating. buy and subscribe go through
 * launchPurchase: it looks up the product details, launches the billing flow, waits for
 * purchasesUpdatedListener to resume it, and then has handlePurchase check the signature and
 * acknowledge the purchase. restore and isPurchase look at purchases already owned. Every path
 * shares one lazily built client guarded by connectMutex. purchaseMutex ensures that only one
 * billing flow at a time uses the single purchaseContinuation slot.
 */
package li.yapp.sdk.core.support

import android.app.Activity
import app.billing.queryPurchases
import android.content.Context
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.PendingPurchasesParams
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.QueryProductDetailsParams
import com.android.billingclient.api.QueryPurchasesParams
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import li.yapp.sdk.R
import li.yapp.sdk.core.domain.entity.AppLaunchInfo
import java.util.Locale
import kotlin.coroutines.resume

/**
 * Wraps the Play Billing client in suspending calls and maps its answers to
 * BillingClientResultType.
 */
class BillingClientMapper(
    private val context: Context,
    private val security: BillingClientSecurity
) {
    enum class BillingClientResultType {
        /** A new purchase was made and acknowledged. */
        OK,
        /** The purchase was already made and has now been acknowledged. */
        ITEM_ACKNOWLEDGE,
        /** The product is owned already. */
        ITEM_ALREADY_OWNED,
        /** No purchase of the product was found. */
        ITEM_NOT_OWNED,
        /**
         * The user closed the purchase screen.
         */
        USER_CANCELED,
        /** The purchase is waiting for payment. */
        PENDING,
        /**
         * Missing input, an unknown product, a purchase that fails verification or
         * acknowledgement, or any other response code from billing.
         */
        ERROR
    }

    /**
     * productDetails stays null for results decided before any details were looked up, such as a
     * missing product id or a product not owned.
     */
    data class BillingPurchaseResult(
        val result: BillingClientResultType,
        val productDetails: List<ProductDetails>? = null
    )

    /**
     * Built on the first billingClient() call and then reused for the life of this object.
     */
    private var client: BillingClient? = null
    /**
     * Serializes connecting, so concurrent callers neither build two clients nor start two
     * connections.
     */
    private val connectMutex = Mutex()
    /**
     * Held for a whole billing flow, because only one continuation can wait in
     * purchaseContinuation.
     */
    private val purchaseMutex = Mutex()
    /**
     * Set just before a flow is launched, and cleared by the listener or by a failed launch.
     */
    private var purchaseContinuation: CancellableContinuation<Pair<BillingResult, List<Purchase>?>>? = null

    /**
     * Purchase updates that arrive while no flow is waiting are dropped. The slot is cleared
     * before resuming, so a later update cannot resume the same continuation.
     */
    private val purchasesUpdatedListener = PurchasesUpdatedListener { billingResult, purchases ->
        val continuation = purchaseContinuation
        purchaseContinuation = null
        // A continuation whose coroutine was cancelled is not resumed.
        if (continuation?.isActive == true) {
            continuation.resume(billingResult to purchases)
        }
    }

    /**
     * The connected billing client; it is connected again when the connection was lost.
     */
    suspend fun billingClient(): BillingClient = connectMutex.withLock {
        // The listener is attached only when the client is built, which is why the client is kept
        // and not rebuilt.
        val billingClient = client ?: BillingClient.newBuilder(context)
            .setListener(purchasesUpdatedListener)
            .enablePendingPurchases(PendingPurchasesParams.newBuilder().enableOneTimeProducts().build())
            .build()
            .also { client = it }
        // False on the first call and after a disconnect, so each call reconnects when needed.
        if (!billingClient.isReady) {
            val setupResult = suspendCancellableCoroutine<BillingResult> { continuation ->
                billingClient.startConnection(object : BillingClientStateListener {
                    override fun onBillingSetupFinished(billingResult: BillingResult) {
                        // The isActive check skips resuming a coroutine that was already
                        // cancelled.
                        if (continuation.isActive) continuation.resume(billingResult)
                    }

                    override fun onBillingServiceDisconnected() {
                        // reconnects on the next call
                    }
                })
            }
            // The client stays stored after a failed setup, so the next call tries the connection
            // again.
            if (setupResult.responseCode != BillingClient.BillingResponseCode.OK) {
                throw IllegalStateException("billing setup failed: ${setupResult.debugMessage}")
            }
        }
        billingClient
    }

    /**
     * Not wrapped in runCatching, so a failed setup throws to the caller.
     */
    suspend fun areSubscriptionsSupported(): Boolean {
        return billingClient().isFeatureSupported(BillingClient.FeatureType.SUBSCRIPTIONS).responseCode ==
            BillingClient.BillingResponseCode.OK
    }

    /**
     * Buys a one-time product.
     */
    suspend fun buy(productId: String?, activity: Activity?): Result<BillingPurchaseResult> =
        launchPurchase(productId, activity, BillingClient.ProductType.INAPP)

    /**
     * Subscribes to a subscription product.
     */
    suspend fun subscribe(productId: String?, activity: Activity?): Result<BillingPurchaseResult> =
        launchPurchase(productId, activity, BillingClient.ProductType.SUBS)

    /**
     * Looks for an earlier purchase of the product among the one-time products and the
     * subscriptions, and acknowledges it when needed.
     */
    suspend fun restore(productId: String?): Result<BillingPurchaseResult> = runCatching {
        // An empty id returns early without touching the billing service.
        if (productId.isNullOrEmpty()) {
            return@runCatching BillingPurchaseResult(BillingClientResultType.ITEM_NOT_OWNED)
        }
        // Subscriptions are searched only when the device supports them.
        val productTypes = if (areSubscriptionsSupported()) {
            listOf(BillingClient.ProductType.INAPP, BillingClient.ProductType.SUBS)
        } else {
            listOf(BillingClient.ProductType.INAPP)
        }
        // One-time products are checked first. The first matching purchase decides the result, and
        // the details come from that product type.
        for (productType in productTypes) {
            val purchase = queryPurchases(productType).firstOrNull { it.matches(productId) } ?: continue
            // An owned purchase that was already acknowledged gives ITEM_ALREADY_OWNED. One
            // acknowledged now gives ITEM_ACKNOWLEDGE, and a pending one gives PENDING.
            val result = handlePurchase(purchase, BillingClientResultType.ITEM_ALREADY_OWNED)
            return@runCatching BillingPurchaseResult(result, queryProductDetails(productId, productType))
        }
        BillingPurchaseResult(BillingClientResultType.ITEM_NOT_OWNED)
    }

    /**
     * True when every product named in the list has a verified purchase.
     */
    suspend fun isPurchase(appLaunchInfoList: List<AppLaunchInfo>): Result<Boolean> = runCatching {
        // Empty ids are skipped. If none remain, all() on the empty list makes the result true.
        val productIds = appLaunchInfoList.map { it.billingProductId }.filter { it.isNotEmpty() }
        // The map's values are flattened into one list of purchases.
        val purchases = queryPurchases().values.flatten()
        // A pending purchase does not count. Acknowledgement is not required, only the PURCHASED
        // state and a valid signature.
        productIds.all { productId ->
            purchases.any { it.matches(productId) && it.purchaseState == Purchase.PurchaseState.PURCHASED && isVerified(it) }
        }
    }

    private suspend fun launchPurchase(
        productId: String?,
        activity: Activity?,
        productType: String
    ): Result<BillingPurchaseResult> = runCatching {
        // Without an id or an activity, ERROR is returned before anything is queried.
        if (productId.isNullOrEmpty() || activity == null) {
            return@runCatching BillingPurchaseResult(BillingClientResultType.ERROR)
        }
        // An empty list comes from an unknown product or a failed query; both give ERROR.
        val productDetails = queryProductDetails(productId, productType)
        val details = productDetails.firstOrNull()
            ?: return@runCatching BillingPurchaseResult(BillingClientResultType.ERROR)
        val productDetailsParams = BillingFlowParams.ProductDetailsParams.newBuilder()
            .setProductDetails(details)
            .apply {
                // For a subscription, the first offer's token is used. One-time products have no
                // subscription offers, so no token is set.
                details.subscriptionOfferDetails?.firstOrNull()?.offerToken?.let { setOfferToken(it) }
            }
            .build()
        val flowParams = BillingFlowParams.newBuilder()
            .setProductDetailsParamsList(listOf(productDetailsParams))
            .build()

        // The lock is held until the user finishes the flow, so a second purchase waits.
        purchaseMutex.withLock {
            val billingClient = billingClient()
            // The continuation is stored before the launch, so the listener can resume it.
            val (billingResult, purchases) = suspendCancellableCoroutine { continuation ->
                purchaseContinuation = continuation
                val launchResult = billingClient.launchBillingFlow(activity, flowParams)
                // If the launch fails at once, no listener callback follows. The launch result is
                // passed on with no purchases; for example, ITEM_ALREADY_OWNED from the launch
                // maps to ITEM_ALREADY_OWNED.
                if (launchResult.responseCode != BillingClient.BillingResponseCode.OK) {
                    purchaseContinuation = null
                    continuation.resume(launchResult to null)
                }
            }
            val result = when (billingResult.responseCode) {
                BillingClient.BillingResponseCode.OK -> {
                    // The update can list other products, so the matching one is picked; if there
                    // is none, the result is ERROR.
                    val purchase = purchases?.firstOrNull { it.matches(productId) }
                    if (purchase == null) {
                        BillingClientResultType.ERROR
                    } else {
                        // With OK as the already-acknowledged value, a new purchase reports OK
                        // whether it is acknowledged now or was acknowledged earlier.
                        handlePurchase(purchase, BillingClientResultType.OK)
                    }
                }
                BillingClient.BillingResponseCode.ITEM_ALREADY_OWNED -> BillingClientResultType.ITEM_ALREADY_OWNED
                BillingClient.BillingResponseCode.USER_CANCELED -> BillingClientResultType.USER_CANCELED
                else -> BillingClientResultType.ERROR
            }
            // The details looked up earlier are returned with every outcome.
            BillingPurchaseResult(result, productDetails)
        }
    }

    /**
     * Acknowledges a verified, paid purchase. A purchase acknowledged earlier gives
     * alreadyAcknowledged; one acknowledged now gives OK for a new purchase and ITEM_ACKNOWLEDGE
     * for an earlier one.
     */
    private suspend fun handlePurchase(
        purchase: Purchase,
        alreadyAcknowledged: BillingClientResultType
    ): BillingClientResultType {
        // A pending purchase is reported before any signature check.
        if (purchase.purchaseState == Purchase.PurchaseState.PENDING) {
            return BillingClientResultType.PENDING
        }
        // Any state other than PURCHASED, or a signature that fails the check, gives ERROR.
        if (purchase.purchaseState != Purchase.PurchaseState.PURCHASED || !isVerified(purchase)) {
            return BillingClientResultType.ERROR
        }
        if (purchase.isAcknowledged) {
            return alreadyAcknowledged
        }
        // A purchase is acknowledged by its purchase token.
        val params = AcknowledgePurchaseParams.newBuilder()
            .setPurchaseToken(purchase.purchaseToken)
            .build()
        val billingClient = billingClient()
        val acknowledgeResult = suspendCancellableCoroutine<BillingResult> { continuation ->
            billingClient.acknowledgePurchase(params) { continuation.resume(it) }
        }
        if (acknowledgeResult.responseCode != BillingClient.BillingResponseCode.OK) {
            return BillingClientResultType.ERROR
        }
        // For example, restore passes ITEM_ALREADY_OWNED, so a purchase acknowledged now gives
        // ITEM_ACKNOWLEDGE.
        return if (alreadyAcknowledged == BillingClientResultType.OK) {
            BillingClientResultType.OK
        } else {
            BillingClientResultType.ITEM_ACKNOWLEDGE
        }
    }

    /**
     * Purchases are checked against the app's licence key; without a key none is verified.
     */
    private fun isVerified(purchase: Purchase): Boolean {
        // The key is read from a string resource on every check.
        val publicKey = context.getString(R.string.billing_base64_public_key)
        return security.verifyPurchase(publicKey, purchase.originalJson, purchase.signature)
    }

    /**
     * A failed query gives an empty list, which callers cannot tell apart from owning nothing.
     */
    internal suspend fun queryPurchases(productType: String): List<Purchase> {
        val billingClient = billingClient()
        val params = QueryPurchasesParams.newBuilder().setProductType(productType).build()
        return suspendCancellableCoroutine { continuation ->
            billingClient.queryPurchasesAsync(params) { billingResult, purchases ->
                continuation.resume(
                    if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) purchases else emptyList()
                )
            }
        }
    }

    /**
     * An error gives an empty list. launchPurchase reports this as ERROR; restore returns it as
     * is.
     */
    private suspend fun queryProductDetails(productId: String, productType: String): List<ProductDetails> {
        val billingClient = billingClient()
        val params = QueryProductDetailsParams.newBuilder()
            .setProductList(
                listOf(
                    QueryProductDetailsParams.Product.newBuilder()
                        .setProductId(productId)
                        .setProductType(productType)
                        .build()
                )
            )
            .build()
        return suspendCancellableCoroutine { continuation ->
            billingClient.queryProductDetailsAsync(params) { billingResult, productDetailsList ->
                continuation.resume(
                    if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) productDetailsList else emptyList()
                )
            }
        }
    }

    /**
     * Product IDs are compared without case.
     */
    private fun Purchase.matches(productId: String): Boolean =
        products.any { it.lowercase(Locale.ROOT) == productId.lowercase(Locale.ROOT) }
}
