package li.yapp.sdk.support

import android.content.Context

/**
 * Lot用Crashlytics機能のベースクラス
 */
object YLCrashlytics {
    /**
     * 直接事象を送信
     */
    @JvmStatic
    fun sendException(context: Context, e: Exception) {
        // do nothing.
    }

    /**
     * 最新接続情報を登録
     */
    @JvmStatic
    fun setLatestConnection(requestUrl: String, response: String) {
        // do nothing.
    }

    /**
     * ログ送信
     */
    @JvmStatic
    fun log(message: String) {
        // do nothing.
    }
}
