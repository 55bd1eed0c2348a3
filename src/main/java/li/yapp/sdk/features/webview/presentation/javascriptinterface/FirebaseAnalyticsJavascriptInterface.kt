/*
 * Exposes Firebase Analytics to page JavaScript. logEvent turns an optional JSON object string
 * into a Bundle of event parameters and forwards it, while setUserProperty passes its pair
 * straight through. The no-argument constructor uses the default Firebase.analytics instance.
 */
package li.yapp.sdk.features.webview.presentation.javascriptinterface

import android.os.Bundle
import android.webkit.JavascriptInterface

import com.google.firebase.Firebase
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.analytics

import org.json.JSONException
import org.json.JSONObject

/**
 * WebViewから呼び出すFirebase Analyticsのイベント計測モジュール
 */
class FirebaseAnalyticsJavascriptInterface(private val analytics: FirebaseAnalytics) {

    companion object {}

    @SuppressWarnings("unused")
    constructor() : this(Firebase.analytics)

    @JavascriptInterface
    fun logEvent(name: String, jsonParams: String?) {
        // A null jsonParams logs the event with a null bundle. Malformed JSON fails in the
        // JSONObject constructor and is swallowed, so the event is still logged with an empty
        // bundle.
        val bundle = jsonParams?.let { params ->
            Bundle().apply {
                try {
                    val json = JSONObject(params)
                    json.keys().forEach {
                        // Any other JSON value, such as a Long, a nested object, an array or
                        // JSONObject.NULL, is stored as its toString text; for example {"id":
                        // 3000000000} is stored as the string "3000000000".
                        when (val value = json[it]) {
                            is String -> putString(it, value)
                            is Int -> putInt(it, value)
                            is Double -> putDouble(it, value)
                            is Boolean -> putBoolean(it, value)
                            else -> putString(it, value.toString())
                        }
                    }
                } catch (e: JSONException) {
                    // ignore.
                }
            }
        }

        analytics.logEvent(name, bundle)
    }

    @JavascriptInterface
    fun setUserProperty(name: String, value: String?) {
        analytics.setUserProperty(name, value)
    }

}
