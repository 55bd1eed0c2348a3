package li.yapp.sdk.core.util

import android.util.Log

/**
 * Debug log output that accepts a missing message.
 */
object YLLogger {
    @JvmStatic
    fun d(tag: String, message: String?) {
        Log.d(tag, message ?: "")
    }
}
