/*
 * Gives one entry point for AppsFlyer tracking calls. The companion methods forward to a shared
 * instance that is chosen on first use. That instance is built by reflection from
 * YLAppsFlyerModule's primary constructor. If that result is not a YLAppsFlyer, or construction
 * throws, this base class is used instead, and every method on it does nothing.
 */
package li.yapp.sdk.support

import android.app.Application
import android.content.Context
import li.yapp.appsflyer.YLAppsFlyerModule
import kotlin.reflect.full.primaryConstructor

/**
 * Every method here does nothing; a YLAppsFlyer subclass built from the module overrides them.
 */
open class YLAppsFlyer {
    open fun setup(application: Application) {}
    open fun dispose(application: Application) {}
    open fun sendEvent(context: Context, category: String, action: String, label: String, value: String) {}
    open fun sendScreenEvent(context: Context, screenName: String) {}
    open fun sendWebViewEvent(context: Context, url: String?) {}
    open fun sendPurchaseEvent(context: Context, revenue: String?, contentId: String?, currency: String?, description: String?) {}

    companion object {
        private var sharedInstance: YLAppsFlyer? = null

        // モジュールが組み込まれていればその実装を、なければ何もしない基底実装を使う
        val instance: YLAppsFlyer
            get() = sharedInstance ?: try {
                // call() passes no arguments. A missing primary constructor gives null, which
                // falls back to the base class.
                val module = YLAppsFlyerModule::class.primaryConstructor?.call()
                (module as? YLAppsFlyer)?: YLAppsFlyer()
            } catch (e: Throwable) {
                YLAppsFlyer()
            }.also {
                sharedInstance = it
            }

        /**
         * Each companion method reads instance, so whichever call comes first triggers the
         * instance lookup.
         */
        fun setup(application: Application) {
            instance.setup(application)
        }

        fun dispose(application: Application) {
            instance.dispose(application)
        }

        fun sendEvent(context: Context, category: String, action: String, label: String, value: String) {
            instance.sendEvent(context, category, action, label, value)
        }

        fun sendScreenEvent(context: Context, screenName: String) {
            instance.sendScreenEvent(context, screenName)
        }

        fun sendWebViewEvent(context: Context, url: String?) {
            instance.sendWebViewEvent(context, url)
        }

        fun sendPurchaseEvent(context: Context, revenue: String?, contentId: String?, currency: String?, description: String?) {
            instance.sendPurchaseEvent(context, revenue, contentId, currency, description)
        }
    }
}
