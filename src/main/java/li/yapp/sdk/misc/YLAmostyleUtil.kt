package li.yapp.sdk.misc

import android.content.Context
import android.webkit.CookieManager
import li.yapp.sdk.config.YLDefaultManager
import li.yapp.sdk.core.util.YLAPIUtil

/**
 * Behaviour of the AMO'S STYLE app: its web pages identify the device by the UUID the app sends
 * to the server.
 */
object YLAmostyleUtil {
    private const val PACKAGE_KEYWORD = "amostyle"

    private fun isAmostyle(context: Context): Boolean =
        context.packageName.split('.').contains(PACKAGE_KEYWORD)

    /**
     * Hands the device UUID to the pages of the API host as the "uuid" cookie. Does nothing in
     * other apps.
     */
    fun sendUuid(context: Context) {
        if (!isAmostyle(context)) {
            return
        }
        val uuid = YLDefaultManager.getInstance(context).getUUID(false)
        val endpoint = YLAPIUtil.endpoint(context)
        CookieManager.getInstance().setCookie("${endpoint.scheme}://${endpoint.host}", "uuid=$uuid")
    }
}
