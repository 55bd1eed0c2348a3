/*
 * Forwards the app's analytics and purchase events to the AppsFlyer SDK and keeps its customer
 * user id in step with the stored external member id. setup starts the SDK when a dev key is
 * configured, then registers a listener on YLDefaultManager that pushes later member id changes.
 * dispose removes that same listener instance, so the two calls are meant to be used as a pair.
 * Each send method builds a parameter map and calls logEvent on the shared AppsFlyerLib instance,
 * and web view events are decoded from a custom URL scheme.
 */
package li.yapp.appsflyer

import android.app.Application
import android.content.Context
import android.net.Uri

import com.appsflyer.AppsFlyerConversionListener
import com.appsflyer.AppsFlyerLib

import java.util.LinkedHashMap

import li.yapp.sdk.R

import li.yapp.sdk.config.YLDefaultManager
import li.yapp.sdk.support.YLAppsFlyer

import org.json.JSONException
import org.json.JSONObject

/** YLAPPsFlyer入出力処理 */
class YLAppsFlyerModule : YLAppsFlyer() {
    private val conversionListener = ConversionListener()
    /**
     * Held as a field so that dispose removes the exact instance that setup added.
     */
    private val valueUpdateListener = ExternalMemberIdListener()

    override fun setup(application: Application) {
        val key = application.getString(R.string.appsflyer_dev_key)
        // With an empty dev key the SDK is not started and the member id listener is not
        // registered.
        if (key.isEmpty()) {
            return
        }

        val appsFlyer = AppsFlyerLib.getInstance()
        appsFlyer.init(key, conversionListener, application)
        // The stored member id is applied before start, so the first session already carries it.
        appsFlyer.setCustomerUserId(YLDefaultManager.getInstance(application).externalMemberId)
        appsFlyer.start(application)
        YLDefaultManager.getInstance(application).valueUpdateListeners.add(valueUpdateListener)
    }

    override fun dispose(application: Application) {
        YLDefaultManager.getInstance(application).valueUpdateListeners.remove(valueUpdateListener)
    }



    override fun sendEvent(context: Context, category: String, action: String, label: String, value: String) {
        AppsFlyerLib.getInstance().logEvent(
            context,
            "yl_event",
            mapOf("yl_event_category" to category, "yl_event_action" to action, "yl_event_label" to label, "yl_event_value" to value)
        )
    }

    override fun sendPurchaseEvent(context: Context, revenue: String?, contentId: String?, currency: String?, description: String?) {
        val eventValues: MutableMap<String, Any> = mutableMapOf()
        // Null arguments are left out rather than sent: revenue "100" with every other argument
        // null yields a map holding only af_revenue.
        revenue?.let { eventValues["af_revenue"] = it }
        contentId?.let { eventValues["af_content_id"] = it }
        currency?.let { eventValues["af_currency"] = it }
        description?.let { eventValues["af_description"] = it }
        AppsFlyerLib.getInstance().logEvent(context, "af_purchase", eventValues)
    }

    override fun sendScreenEvent(context: Context, screenName: String) {
        AppsFlyerLib.getInstance().logEvent(context, "yl_screen_view", mapOf("yl_screen_name" to screenName))
    }

    override fun sendWebViewEvent(context: Context, url: String?) {
        if (url.isNullOrEmpty() || !url.startsWith("appsflyerevent://", ignoreCase = true)) {
            return
        }
        val uri = Uri.parse(url)
        val eventName = uri.getQueryParameter("eventName") ?: return
        // A missing eventValue logs the event with no values, but JSON that fails to parse drops
        // the whole event; for eventName=buy&eventValue={"n":1} the event buy is logged with n
        // mapped to 1.
        val eventValues: Map<String, Any> = try {
            uri.getQueryParameter("eventValue")?.let { getMapFromJsonObject(JSONObject(it)) } ?: emptyMap()
        } catch (e: Exception) {
            return
        }
        AppsFlyerLib.getInstance().logEvent(context, eventName, eventValues)
    }

    @Throws(JSONException::class)
    private fun getMapFromJsonObject(json: JSONObject): Map<String, Any> {
        // LinkedHashMap keeps the key order of the iterator, and values are copied as org.json
        // returns them, so nested objects and arrays stay JSONObject or JSONArray.
        val map: MutableMap<String, Any> = LinkedHashMap()
        val iter = json.keys()
        while (iter.hasNext()) {
            val key = iter.next()
            val value = json[key]
            map[key] = value
        }
        return map.toMap()
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }

    class ConversionListener : AppsFlyerConversionListener {
        override fun onConversionDataSuccess(map: Map<String, Any>?) {
        }

        override fun onConversionDataFail(errorMessage: String?) {
        }

        override fun onAppOpenAttribution(map: Map<String, String>?) {
        }

        override fun onAttributionFailure(errorMessage: String?) {
        }
    }

    class ExternalMemberIdListener : YLDefaultManager.ValueUpdateListener {
        override fun onValueUpdate(item: YLDefaultManager.Item, value: String?) {
            // Updates to every other item are ignored, and a null value is passed to the SDK as it
            // is.
            if (item != YLDefaultManager.Item.ExternalMemberId) {
                return
            }

            AppsFlyerLib.getInstance().setCustomerUserId(value)
        }
    }
}
