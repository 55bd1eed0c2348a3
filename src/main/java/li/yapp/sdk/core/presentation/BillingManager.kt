/*
 * Runs three in-app billing flows for an Activity: one-time purchase, restore and subscription.
 * Each public suspend method reads the app launch info list on the default dispatcher and asks
 * BillingUseCase to perform the billing call. It then maps the resulting BillingClientResultType
 * to a redirect or a dialog, treating OK, ITEM_ACKNOWLEDGE and ITEM_ALREADY_OWNED as success. Only
 * the OK case reports a price to YLAppsFlyer. Every dialog is built and shown after switching to
 * the main dispatcher.
 */
package li.yapp.sdk.core.presentation

import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import com.android.billingclient.api.ProductDetails
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import java.util.Locale
import li.yapp.sdk.BaseApplication
import li.yapp.sdk.R
import li.yapp.sdk.config.YLRouter
import li.yapp.sdk.core.data.AppLaunchInfoRepository
import li.yapp.sdk.core.domain.entity.AppLaunchInfo
import li.yapp.sdk.core.domain.usecase.BillingUseCase
import li.yapp.sdk.core.support.BillingClientMapper.BillingClientResultType
import li.yapp.sdk.di.DefaultDispatcher
import li.yapp.sdk.di.MainDispatcher
import li.yapp.sdk.model.YLRedirectConfig
import li.yapp.sdk.support.YLAppsFlyer

class BillingManager internal constructor(
    private val billingUseCase: BillingUseCase,
    private val appLaunchInfoRepository: AppLaunchInfoRepository,
    @DefaultDispatcher private val defaultDispatcher: CoroutineDispatcher,
    @MainDispatcher private val mainDispatcher: CoroutineDispatcher
) {
    companion object {
        private const val logTag = "BillingManager"
    }

    /**
     * Buys productId and, on success, redirects to the launchUri of the first launch info entry,
     * not an entry matched to productId. Returns silently when the list is empty, which also keeps
     * appLaunchInfoList[0] below from being read on an empty list.
     */
    suspend fun doInAppPurchase(
        activity: Activity,
        productId: String
    ): Unit = withContext(defaultDispatcher) {
        val appLaunchInfoList = appLaunchInfoRepository.getAppLaunchInfoList()

        if (appLaunchInfoList.isEmpty()) {
            return@withContext
        }

        // onSuccess and onFailure are inline, so the suspending withContext calls inside them are
        // allowed. A failed Result from buy shows the not-purchased dialog.
        billingUseCase.buy(productId, activity).onSuccess { purchaseCompleteResult ->
            val purchaseResultType = purchaseCompleteResult.result
            val productDetails = purchaseCompleteResult.productDetails

            when(purchaseResultType) {
                BillingClientResultType.OK -> {
                    // The event is sent only when product details came back, but the redirect
                    // happens either way.
                    productDetails?.let { sendPurchaseEvent(activity, productId, it) }
                    // launch uri
                    YLRouter.redirectToFakeEntry(
                        activity,
                        appLaunchInfoList[0].launchUri
                    )
                }
                // Acknowledged or already-owned items redirect without sending a purchase event,
                // so only the OK case is reported to AppsFlyer.
                BillingClientResultType.ITEM_ACKNOWLEDGE,
                BillingClientResultType.ITEM_ALREADY_OWNED -> {
                    // launch uri
                    YLRouter.redirectToFakeEntry(
                        activity,
                        appLaunchInfoList[0].launchUri
                    )
                }
                else -> {
                    // エラーダイアログボックスを表示
                    withContext(mainDispatcher) {
                        createNotPurchaseDialog(activity).show()
                    }
                }
            }
        }.onFailure {
            // エラーダイアログボックスを表示
            withContext(mainDispatcher) {
                createNotPurchaseDialog(activity).show()
            }
        }
    }

    /**
     * Restores productId only if a launch info entry with a matching billing ID exists. Without
     * one, the not-buy-content dialog is shown and the billing use case is never called.
     */
    suspend fun doRestore(
        activity: Activity,
        productId: String,
        config: YLRedirectConfig?
    ) = withContext(defaultDispatcher) {

        val appLaunchInfoList = appLaunchInfoRepository.getAppLaunchInfoList()

        // リストア対象のIDからnextLinkを取得
        val nextLink = getNextLink(appLaunchInfoList, productId)

        if (nextLink.isEmpty()) {
            // エラーダイアログボックスを表示
            withContext(mainDispatcher) {
                createNotBuyContentDialog(activity).create().show()
            }
            return@withContext
        }

        val restored = billingUseCase.restore(productId)

        // In preview builds the restore call still runs, but its result is ignored and the
        // completion dialog is shown regardless.
        if ((activity.application as BaseApplication).isPreview()) {
            withContext(mainDispatcher) {
                showRestoreCompleteDialog(activity, nextLink, config)
            }
            return@withContext
        }

        // getOrNull turns a failed Result into null, which matches no enum branch and falls into
        // the else error dialog.
        val restoreResultType = restored.getOrNull()?.result
        val productDetails = restored.getOrNull()?.productDetails

        when(restoreResultType) {
            BillingClientResultType.OK -> {
                productDetails?.let { sendPurchaseEvent(activity, productId, it) }
                // リストア完了メッセージを表示
                withContext(mainDispatcher) {
                    showRestoreCompleteDialog(activity, nextLink, config)
                }
            }
            BillingClientResultType.ITEM_ACKNOWLEDGE,
            BillingClientResultType.ITEM_ALREADY_OWNED -> {
                // リストア完了メッセージを表示
                withContext(mainDispatcher) {
                    showRestoreCompleteDialog(activity, nextLink, config)
                }
            }
            else -> {
                // エラーダイアログボックスを表示
                withContext(mainDispatcher) {
                    createNotPurchaseDialog(activity).create().show()
                }
            }
        }
    }

    /**
     * Follows the same steps as doRestore, but it launches a subscription through the activity. It
     * shows the subscription dialog, whose OK button uses RedirectDialogClickListener instead of
     * the Alt variant.
     */
    suspend fun doSubscribe(
        activity: Activity,
        productId: String,
        config: YLRedirectConfig?
    ) = withContext(defaultDispatcher) {

        val appLaunchInfoList = appLaunchInfoRepository.getAppLaunchInfoList()

        // 対象のIDからnextLinkを取得
        val nextLink = getNextLink(appLaunchInfoList, productId)

        if (nextLink.isEmpty()) {
            // エラーダイアログボックスを表示
            withContext(mainDispatcher) {
                createNotBuyContentDialog(activity).create().show()
            }
            return@withContext
        }

        val subscribed = billingUseCase.subscribe(productId, activity)

        if ((activity.application as BaseApplication).isPreview()) {
            withContext(mainDispatcher) {
                showSubscriptionCompleteDialog(activity, nextLink, config)
            }
            return@withContext
        }

        val subscribeResultType = subscribed.getOrNull()?.result
        val productDetails = subscribed.getOrNull()?.productDetails

        when(subscribeResultType) {
            BillingClientResultType.OK -> {
                productDetails?.let { sendPurchaseEvent(activity, productId, it) }
                // 購読完了メッセージを表示
                withContext(mainDispatcher) {
                    showSubscriptionCompleteDialog(activity, nextLink, config)
                }
            }
            BillingClientResultType.ITEM_ACKNOWLEDGE,
            BillingClientResultType.ITEM_ALREADY_OWNED -> {
                // 購読完了メッセージを表示
                withContext(mainDispatcher) {
                    showSubscriptionCompleteDialog(activity, nextLink, config)
                }
            }
            else -> {
                // エラーダイアログボックスを表示
                withContext(mainDispatcher) {
                    createNotPurchaseDialog(activity).create().show()
                }
            }
        }
    }

    /**
     * Passes the use case result through unchanged. No dialog or dispatcher switch happens here,
     * so the caller's context applies.
     */
    suspend fun needsDefaultResetIfNotPurchased(productId: String): Result<Boolean> {
        return billingUseCase.needsDefaultResetIfNotPurchased(productId)
    }

    /**
     * Returns a builder that callers create and show on the main dispatcher. Its OK button has no
     * listener, so tapping it only dismisses the dialog.
     */
    private fun createNotBuyContentDialog(context: Context): AlertDialog.Builder {
        return AlertDialog.Builder(context)
            .setTitle(context.getString(R.string.in_app_billing_not_buy_content_dialog_title))
            .setMessage(context.getString(R.string.in_app_billing_not_buy_content_dialog_body))
            .setPositiveButton(context.getString(R.string.in_app_billing_dialog_ok), null)
            .setCancelable(true)
    }

    private fun createNotPurchaseDialog(context: Context): AlertDialog.Builder {
        return AlertDialog.Builder(context)
            .setTitle(context.getString(R.string.in_app_billing_not_purchase_dialog_title))
            .setMessage(context.getString(R.string.in_app_billing_not_purchase_dialog_body))
            .setPositiveButton(context.getString(R.string.in_app_billing_dialog_ok), null)
            .setCancelable(true)
    }

    /**
     * リストア対象のIDからnextLinkを取得
     */
    private fun getNextLink(list: List<AppLaunchInfo>,  productId: String?): String {
        // Walks the list in order and returns the launchUri of the first entry whose lowercased
        // billingProductId equals productId exactly. productId itself is not lowercased, so it
        // only matches when it is already lowercase. Example: entries (launchUri "", id "Gold")
        // and (launchUri "u2", id "Gold") with productId "gold" skip the first entry and return
        // "u2". An empty result means no match, and callers treat it as an error.
        list.forEach {
            if (it.launchUri.isEmpty()) return@forEach
            if (productId == it.billingProductId.lowercase(Locale.ROOT)) {
                return it.launchUri
            }
        }
        return ""
    }

    /**
     * AppsFlyerへ購入完了イベントを送信する
     */
    private fun sendPurchaseEvent(
        context: Context,
        productId: String,
        productDetails: List<ProductDetails>,
    ) {
        // Sends one event per ProductDetails entry that has a resolvable price and skips entries
        // with neither price. The subscription price comes from the first pricing phase of the
        // first offer. Example: oneTimePrice "¥120" and subscriptionPrice "¥480" send "¥480".
        productDetails.forEach { details ->
            val oneTimePrice = details.oneTimePurchaseOfferDetails?.formattedPrice
            val subscriptionPrice = details.subscriptionOfferDetails?.get(0)?.pricingPhases?.pricingPhaseList?.get(0)?.formattedPrice

            // 定期購入の価格を優先する
            val price = subscriptionPrice ?: oneTimePrice

            if (price != null) {
                // The currency code is fixed to JPY, and the price is the store's formatted
                // display string rather than a numeric amount.
                YLAppsFlyer.sendPurchaseEvent(
                    context,
                    price,
                    productId,
                    "JPY",
                    details.name
                )
            }
        }
    }

    private fun showRestoreCompleteDialog(
        context: Context,
        nextLink: String?,
        entryModules: YLRedirectConfig?
    ) {
        // The listener holds the redirect config and nextLink and is attached only to the OK
        // button. Whatever it does with them runs only when the user taps OK; cancelling the
        // dialog skips it. The caller must already be on the main dispatcher because this shows
        // the dialog directly.
        val clickListener = RedirectDialogClickListenerAlt(
            ylRedirectConfig = entryModules,
            nextLink = nextLink
        )
        AlertDialog.Builder(context)
            .setTitle(context.getString(R.string.in_app_billing_restore_complete_dialog_title))
            .setMessage(context.getString(R.string.in_app_billing_restore_complete_dialog_body))
            .setPositiveButton(context.getString(R.string.in_app_billing_dialog_ok), clickListener)
            .setCancelable(true)
            .create()
            .show()
    }

    private fun showSubscriptionCompleteDialog(
        context: Context,
        nextLink: String?,
        entryModules: YLRedirectConfig?
    ) {
        // Works the same as the restore dialog, but with subscription texts and
        // RedirectDialogClickListener. It must also be called on the main dispatcher.
        val clickListener = RedirectDialogClickListener(
            ylRedirectConfig = entryModules,
            nextLink = nextLink
        )
        AlertDialog.Builder(context)
            .setTitle(context.getString(R.string.in_app_billing_subscribe_complete_dialog_title))
            .setMessage(context.getString(R.string.in_app_billing_subscribe_complete_dialog_body))
            .setPositiveButton(context.getString(R.string.in_app_billing_dialog_ok), clickListener)
            .setCancelable(true)
            .create()
            .show()
    }
}
