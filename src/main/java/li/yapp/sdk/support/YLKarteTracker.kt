/*
 * Routes KARTE tracking calls through one lazily chosen tracker. The companion functions forward
 * each call to an instance. On first access, that instance is the Kotlin object
 * li.yapp.karte.YLKarteTrackerModule if that class loads and is a YLKarteTracker. Otherwise it is
 * a plain YLKarteTracker, whose methods only log and answer false. The chosen instance is cached
 * in the companion, so the reflective lookup runs once. No call order is enforced here; setup and
 * dispose are simply forwarded like the rest.
 */
package li.yapp.sdk.support

import android.content.Context
import android.graphics.Bitmap
import android.util.Log
import android.webkit.WebView
import com.google.firebase.messaging.RemoteMessage

/**
 * KARTE と連携するためのトラッカーです。
 *
 * li.yapp.karte.YLKarteTrackerModule が存在する場合はその実装を使い、
 * 存在しない場合は何も行わないこのクラスの実装を使います。
 */
open class YLKarteTracker internal constructor() {

    /**
     * Base behaviour only logs; a module subclass overrides it to do the real work.
     */
    open fun setup(context: Context) {
        Log.d(TAG, "setup(context = $context)")
    }

    open fun dispose() {
        Log.d(TAG, "dispose()")
    }

    open fun identify(context: Context) {
        Log.d(TAG, "identify(context = $context)")
    }

    open fun registerFCMToken(token: String?) {}

    open fun track(context: Context, name: String, values: Map<String, Any>) {
        Log.d(TAG, "track(context = $context, name = $name, values = $values)")
    }

    open fun view(context: Context, name: String, values: Map<String, Any>) {
        Log.d(TAG, "view(context = $context, name = $name, values = $values)")
    }

    /**
     * The base implementation always answers false, whatever the message.
     */
    open fun handleMessage(context: Context, message: RemoteMessage): Boolean {
        Log.d(TAG, "handleMessage(context = $context)")
        return false
    }

    open fun onWebViewPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {}

    /**
     * Without the module the tracker always reports disabled.
     */
    open fun isEnabled(context: Context): Boolean {
        Log.d(TAG, "isEnabled(context = $context)")
        return false
    }

    companion object {
        const val FEDERATION_NAME = "karte"
        private val TAG = YLKarteTracker::class.java.simpleName

        /**
         * The getter always leaves the field non-null, because the elvis fallback fills it, so the
         * `!!` in the forwarders below cannot throw.
         */
        private var instance: YLKarteTracker? = null
            get() {
                if (field == null)
                    field = try {
                        // Class.forName throws when the module class is absent; the catch below
                        // logs the message and yields null.
                        val clss = Class.forName("li.yapp.karte.YLKarteTrackerModule").kotlin
                        // objectInstance is null unless the class is a Kotlin `object`
                        // declaration, so a plain class also falls through to the default.
                        val _instance = clss.objectInstance
                        if (_instance is YLKarteTracker) _instance else null
                    } catch (e: Exception) {
                        Log.d(TAG, "${e.message}")
                        null
                    } ?: YLKarteTracker()
                return field
            }

        fun setup(context: Context) = instance!!.setup(context)
        fun dispose() = instance!!.dispose()
        fun identify(context: Context) = instance!!.identify(context)
        fun registerFCMToken(token: String?) = instance!!.registerFCMToken(token)
        fun track(context: Context, name: String, values: Map<String, Any>) =
                instance!!.track(context, name, values)

        fun view(context: Context, name: String, values: Map<String, Any>) =
                instance!!.view(context, name, values)

        fun handleMessage(context: Context, message: RemoteMessage) =
                instance!!.handleMessage(context, message)

        fun onWebViewPageStarted(view: WebView?, url: String?, favicon: Bitmap?) =
                instance!!.onWebViewPageStarted(view, url, favicon)

        fun isEnabled(context: Context) = instance!!.isEnabled(context)
    }
}
