/*
 * Switches the Rakuten point card feature between a module and a base default. The companion
 * forwards barcode intents, login state, dialogs, logout and the enabled flag to the Kotlin object
 * YLRakutenPointCardModule when that class loads and subclasses this one. Otherwise the calls go
 * to a base instance that reports logged out and disabled and returns null intents and dialogs.
 * The instance is resolved on first access and cached, and its setter is private.
 */
package li.yapp.sdk.support

import android.content.Context
import android.content.Intent
import android.util.Log
import li.yapp.sdk.core.presentation.view.dialog.YLMessageDialog

open class YLRakutenPointCard {

    open fun initialize(context: Context) {
        Log.d(TAG, "initialize(context = $context)")
    }

    /**
     * The base returns null, so companion callers get a null intent whenever the module is not
     * present.
     */
    open fun newBarcodeIntent(context: Context): Intent? {
        Log.d(TAG, "newBarcodeIntent(context = $context)")
        return null
    }

    open fun isLoggedIn(): Boolean = false

    open fun getNotLoginDialog(context: Context): YLMessageDialog? = null

    open fun getConfirmLoginDialog(context: Context): YLMessageDialog? = null

    open fun logout() {
    }

    /**
     * Overridable property; the base value false is what getEnabled reports without the module.
     */
    open var enabled: Boolean = false

    companion object {

        /**
         * Here `this` is the companion object, so the tag is the companion's simple name rather
         * than YLRakutenPointCard.
         */
        private val TAG = this::class.simpleName

        private var instance: YLRakutenPointCard? = null
            get() {
                if (field == null) {
                    try {
                        val clss = Class.forName("li.yapp.rakutenpointcard.YLRakutenPointCardModule").kotlin
                        field = clss.objectInstance as? YLRakutenPointCard
                    } catch (e: Exception) {
                    }
                    // Reached both when the class is missing, which the empty catch swallows, and
                    // when the object is of another type.
                    if (field == null) {
                        field = YLRakutenPointCard()
                    }
                }
                return field
            }
            private set

        fun initialize(context: Context) {
            instance!!.initialize(context)
        }

        fun newBarcodeIntent(context: Context): Intent? {
            return instance!!.newBarcodeIntent(context)
        }

        fun isLoggedIn(): Boolean {
            return instance!!.isLoggedIn()
        }

        fun getNotLoginDialog(context: Context): YLMessageDialog? {
            return instance!!.getNotLoginDialog(context)
        }

        fun getConfirmLoginDialog(context: Context): YLMessageDialog? {
            return instance!!.getConfirmLoginDialog(context)
        }

        fun logout() {
            instance!!.logout()
        }

        fun getEnabled(): Boolean {
            return instance!!.enabled
        }
    }
}
