/*
 * Delegates purchase, restore and subscription to a BillingClientMapper and returns its Result
 * values unchanged. It also decides whether a launch URL tied to a billing product should be reset
 * to the default because it has not been bought. For that check it reads the launch info list from
 * the repository and passes the whole list to the mapper's purchase check.
 */
package li.yapp.sdk.core.domain.usecase

import android.app.Activity
import li.yapp.sdk.BaseApplication
import li.yapp.sdk.core.data.AppLaunchInfoRepository
import li.yapp.sdk.core.support.BillingClientMapper

internal class BillingUseCase(
    private val billingClient: BillingClientMapper,
    private val appLaunchInfoRepository: AppLaunchInfoRepository
) {

    suspend fun buy(productId: String?, activity: Activity?): Result<BillingClientMapper.BillingPurchaseResult> {
        val buyResult = billingClient.buy(productId, activity)
        return buyResult
    }

    suspend fun restore(productId: String?): Result<BillingClientMapper.BillingPurchaseResult> =
        billingClient.restore(productId)

    suspend fun subscribe(productId: String?, activity: Activity?): Result<BillingClientMapper.BillingPurchaseResult> =
        billingClient.subscribe(productId, activity)

    /**
     * @param url nullの場合 はデフォルトのfalseを返す .
     * 指定URLが有料課金登録されていて、未購入の場合にデフォルトにリセットする.
     */
    suspend fun needsDefaultResetIfNotPurchased(url: String?): Result<Boolean> {
        // プレビュー環境では判定を行わない
        // TODO ここでBaseApplication触る行儀どうにかしたい
        if(BaseApplication.Companion.application?.isPreview() == true) return Result.success(false)

        // Read only outside preview, because the preview check above returns first.
        val appLaunchInfoList = appLaunchInfoRepository.getAppLaunchInfoList()

        // プロダクトIDが設定されているinfoが1つでもあって、かつ対象URLがVoに含まれていて
        // 未購入の場合にリセット対象とする、、
        // と言う感じでwhere句作りたいが、たぶん 0件か1件のどちらかの想定
        val needsReset = appLaunchInfoList
            .firstOrNull { it.billingProductId.isNotEmpty() && it.launchUri.contentEquals(url) }?.let {
                // 指定URLが有料課金登録だった場合に、未購入の場合にリセットする
                val isPurchase = billingClient.isPurchase(appLaunchInfoList)
                // A success of true (purchased) becomes false, and a failure from isPurchase
                // passes through as it is; when no entry has a product id and this URL, the result
                // is success(false).
                isPurchase.map { !it }
            } ?: Result.success(false)
        return needsReset
    }
}
