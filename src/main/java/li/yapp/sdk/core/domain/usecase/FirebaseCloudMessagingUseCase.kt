/*
 * Registers the device's push token with the YLService backend. updateToken picks the token, which
 * is empty when push permission is denied or Firebase returns none. It stops unless an activation
 * code comes from its argument or from ActivationManager. sendToken then posts the token with the
 * "fcm" type and the Firebase sender id.
 */
package li.yapp.sdk.core.domain.usecase

import java.util.Objects
import li.yapp.sdk.core.presentation.ActivationManager
import li.yapp.sdk.model.api.YLService
import li.yapp.sdk.support.YLFirebase

class FirebaseCloudMessagingUseCase(
    private val runtimeChecker: RuntimeChecker,
    private val apiYLService: YLService,
    private val ylFirebase: YLFirebase,
    private val activationManager: ActivationManager
) {
    /**
     * 通知エンドポイントの更新. 有効化コードの登録状態を確認して登録を行う.
     * 通知が許可されていない場合は空のトークンを登録する.
     * @param token 空でない場合は、有効化コードの代わりに有効化状態の判定に使う.
     */
    suspend fun updateToken(token: String? = null) {
        val fcmToken = if (!runtimeChecker.isPushPermissionGranted()) {
            ""
        } else {
            ylFirebase.getToken() ?: ""
        }

        // 設定値を優し - 空の場合は無視して取得する
        val activationCode = token.let {
            if (it.isNullOrEmpty()) {
                activationManager.getActivationCode()
            } else {
                it
            }
        }
        // The activation code is only checked here and is never sent; when it is empty, nothing is
        // registered.
        if (activationCode.isEmpty()) {
            return
        }
        sendToken(fcmToken)
    }

    /**
     * 通知トークンを端末として登録する.
     */
    private suspend fun sendToken(token: String) {
        try {
            // The same token fills both of the first two arguments.
            val result = apiYLService.registerDevice(
                token,
                token,
                "fcm",
                ylFirebase.getSenderId()
            )
            Objects.toString(result)
        } catch (e: Exception) {
            e.message
        }
    }

    companion object

    interface RuntimeChecker {
        // 通知許可されているかをチェックする.
        fun isPushPermissionGranted(): Boolean
    }
}
