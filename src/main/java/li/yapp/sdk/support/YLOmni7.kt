/*
 * Defines the contract for an optional Omni7 module. The companion looks up the Kotlin object
 * li.yapp.omni7.YLOmni7Module by reflection and forwards setup, dispose and the JavaScript
 * interface request to it. There is no default implementation. When the module is missing, every
 * call does nothing and the interface getter returns null.
 */
package li.yapp.sdk.support

import android.content.Context
import android.webkit.WebView

interface YLOmni7 {

    companion object {

        /**
         * Stays null when the module is absent, so the reflective lookup is retried on every
         * access.
         */
        private var instance: YLOmni7? = null
            get() {
                if (field == null)
                    try {
                        field = Class.forName("li.yapp.omni7.YLOmni7Module").kotlin.objectInstance as? YLOmni7
                    } catch (e: Exception) {
                        // モジュールが無い場合は null のまま
                    }
                return field
            }

        fun setup(context: Context) {
            instance?.setup(context)
        }

        fun dispose() {
            instance?.dispose()
        }

        fun getWebViewJavascriptInterface(webView: WebView) = instance?.getWebViewJavascriptInterface(webView)
    }

    fun setup(context: Context?)

    fun dispose()

    fun getWebViewJavascriptInterface(webView: WebView?): ModuleWebViewJavascriptInterface?
}
