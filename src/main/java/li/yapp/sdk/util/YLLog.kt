package li.yapp.sdk.util

import android.util.Log

/**
 * Verbose log output that accepts a missing message.
 */
object YLLog {
    @JvmStatic
    fun v(tag: String, message: String?) {
        Log.v(tag, message ?: "")
    }
}
