package li.yapp.sdk.core.presentation

import android.app.Application
import android.content.Context
import dagger.Lazy
import dagger.hilt.android.EntryPointAccessors
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withContext
import li.yapp.sdk.R
import li.yapp.sdk.config.YLDefaultManager
import li.yapp.sdk.core.data.AppLaunchInfoRepository
import li.yapp.sdk.core.data.TabBarSettingsRepository
import li.yapp.sdk.core.presentation.view.ActivationResumeCoroutine
import li.yapp.sdk.core.presentation.view.YLMainActivity
import li.yapp.sdk.di.ApplicationEntryPoint
import okhttp3.OkHttpClient

/**
 * 有効化コードを管理する.
 * 有効化コードはアプリに埋め込まれたもの(R.string.activation_code)か、有効化時に保存したものを使う.
 */
class ActivationManager(
    private val application: Application,
    private val tabBarRepository: TabBarSettingsRepository,
    launchInfoRepository: AppLaunchInfoRepository,
    private val defaultManager: YLDefaultManager,
    private val okHttpClient: Lazy<OkHttpClient>,
    private val billingManager: BillingManager,
) {
    /**
     * 現在の有効化コード. 保存されたコードがあればそれを、なければアプリに埋め込まれたコードを返す.
     */
    fun getActivationCode(): String {
        val storedCode = defaultManager.activationCode
        return storedCode.ifEmpty { application.getString(R.string.activation_code) }
    }

    /**
     * 有効化コードを有効にする.
     * タブバー情報を取得できないコードは有効化しない. 課金が必要で未購入のコードの場合は埋め込みのコードに戻す.
     * @return 有効化できた場合はtrue
     */
    suspend fun activate(code: String): Boolean {
        if (code.isEmpty()) {
            return false
        }
        val previousCode = defaultManager.activationCode
        if (code != previousCode) {
            // 別のコードのレスポンスを使わないようにキャッシュを破棄する
            withContext(Dispatchers.IO) {
                okHttpClient.get().cache?.evictAll()
            }
            defaultManager.activationCode = code
        }
        // タブバー情報(アプリの設定)を取得できないコードは有効にせず、元のコードに戻す.
        // 新しいコードは、キャッシュ(前のコードの設定)ではなくサーバーの応答で確かめる
        val fetched = tabBarRepository.fetch()
        val confirmed = code == previousCode ||
            tabBarRepository.getLatestDataState().first() == TabBarSettingsRepository.DataState.RemoteData
        if (fetched.isFailure || !confirmed) {
            defaultManager.activationCode = previousCode
            return false
        }
        if (billingManager.needsDefaultResetIfNotPurchased(code).getOrDefault(false)) {
            // 課金が必要で未購入のコードは、アプリに埋め込まれたコードに戻して有効化する
            val defaultCode = application.getString(R.string.activation_code)
            return defaultCode != code && activate(defaultCode)
        }
        return true
    }

    /**
     * メイン画面の再開時に有効化をやり直す
     */
    suspend fun onResume(activity: YLMainActivity) {
        ActivationResumeCoroutine(activity)()
    }

    /**
     * 端末の言語が前回から変わっていれば、言語ごとに内容が変わるレスポンスのキャッシュを破棄する
     */
    fun checkChangeLocale() {
        val locale = Locale.getDefault().toLanguageTag()
        val preferences = application.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE)
        val previousLocale = preferences.getString(KEY_LOCALE, null)
        if (previousLocale == locale) {
            return
        }
        preferences.edit().putString(KEY_LOCALE, locale).apply()
        if (previousLocale != null) {
            okHttpClient.get().cache?.evictAll()
        }
    }

    companion object {
        private const val PREFERENCES_NAME = "activation_manager"
        private const val KEY_LOCALE = "locale"

        fun getInstance(context: Context): ActivationManager =
            EntryPointAccessors.fromApplication(context, ApplicationEntryPoint::class.java).activationCodeManager()
    }
}
