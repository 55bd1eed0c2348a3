package li.yapp.sdk.core.util

import android.app.Application
import android.content.Context
import android.os.Build
import androidx.preference.PreferenceManager
import li.yapp.sdk.R
import li.yapp.sdk.core.presentation.ActivationManager
import li.yapp.sdk.model.api.YLRetrofitModule
import okhttp3.HttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull

/**
 * Where the API server is and how the app introduces itself to it.
 */
object YLAPIUtil {
    private const val DEFAULT_API_URL = "https://sdk-api.example"
    private const val YAPPLI_ANALYTICS_URL = "https://analytics.example/"
    private const val PREF_KEY_HOST = "api_host"

    /**
     * The API server. url is the full base (with the port unless it is the scheme's default), the
     * other parts are split out of it.
     */
    data class Endpoint(
        val url: String,
        val scheme: String,
        val host: String,
        val port: Int
    )

    /**
     * The stored host override (see setHostToSharedPreferences), or the default API server. A
     * host given without a scheme is reached over https.
     */
    @JvmStatic
    fun endpoint(context: Context): Endpoint {
        val storedHost = PreferenceManager.getDefaultSharedPreferences(context)
            .getString(PREF_KEY_HOST, "") ?: ""
        val url = when {
            storedHost.isEmpty() -> DEFAULT_API_URL
            storedHost.contains("://") -> storedHost
            else -> "https://$storedHost"
        }
        val httpUrl = url.toHttpUrlOrNull() ?: DEFAULT_API_URL.toHttpUrl()
        return Endpoint(
            url = "${httpUrl.scheme}://${httpUrl.host}" + if (httpUrl.port == HttpUrl.defaultPort(httpUrl.scheme)) "" else ":${httpUrl.port}",
            scheme = httpUrl.scheme,
            host = httpUrl.host,
            port = httpUrl.port
        )
    }

    /**
     * Stores the API host a launch link asked for; an empty host goes back to the default server.
     * The API services are then made again for the new server.
     */
    @JvmStatic
    fun setHostToSharedPreferences(context: Context, host: String) {
        val preferences = PreferenceManager.getDefaultSharedPreferences(context)
        if (preferences.getString(PREF_KEY_HOST, "") == host) {
            return
        }
        preferences.edit().putString(PREF_KEY_HOST, host).apply()
        val application = context.applicationContext as Application
        YLRetrofitModule.provideYLService(application, true)
        YLRetrofitModule.provideYLAnalyticsService(application, true)
    }

    /**
     * Base URL of the analytics service. A stored host override (another environment) takes the
     * analytics with it.
     */
    @JvmStatic
    fun getYappliAnalyticsUrl(context: Context): String {
        val storedHost = PreferenceManager.getDefaultSharedPreferences(context)
            .getString(PREF_KEY_HOST, "") ?: ""
        return if (storedHost.isEmpty()) YAPPLI_ANALYTICS_URL else endpoint(context).url + "/"
    }

    /**
     * The system HTTP agent followed by the SDK's API level and the app's package and version.
     */
    @JvmStatic
    fun getUserAgent(context: Context): String {
        val versionName = try {
            context.packageManager.getPackageInfo(context.packageName, 0).versionName ?: ""
        } catch (e: Exception) {
            ""
        }
        val systemAgent = System.getProperty("http.agent")
            ?: "Dalvik (Linux; U; Android ${Build.VERSION.RELEASE})"
        return "$systemAgent YappliSDK/${context.getString(R.string.api_level)} ${context.packageName}/$versionName"
    }

    /**
     * Names the data of the activated app on the current server, e.g. for its own response cache.
     * Empty while no app is activated.
     */
    @JvmStatic
    fun getApplicationUniqueIdentifier(context: Context, activationManager: ActivationManager): String {
        val activationCode = activationManager.getActivationCode()
        if (activationCode.isEmpty()) {
            return ""
        }
        return YLStringUtil.md5Hex(endpoint(context).host + "/" + activationCode)
    }

    /**
     * True for URLs on the API server and for Yappli API paths, whose JSON the app shows natively.
     */
    @JvmStatic
    fun isWebViewLink(context: Context, url: String): Boolean {
        val uri = YLUri(context, url)
        return uri.isApiHost() || uri.isApi()
    }
}
