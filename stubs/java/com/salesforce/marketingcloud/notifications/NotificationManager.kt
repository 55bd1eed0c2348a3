// Stand-in for the Salesforce Marketing Cloud SDK, which is not on Maven Central.
package com.salesforce.marketingcloud.notifications

import android.content.Intent
import org.json.JSONException
import org.json.JSONObject

class NotificationManager {
    companion object {
        const val EXTRA_MESSAGE = "com.salesforce.marketingcloud.notifications.EXTRA_MESSAGE"

        /**
         * The message a notification intent carries: its custom keys as UTF-8 JSON under
         * [EXTRA_MESSAGE]. Null when the intent carries none or it cannot be read.
         */
        @JvmStatic
        fun extractMessage(intent: Intent): NotificationMessage? {
            val bytes = intent.getByteArrayExtra(EXTRA_MESSAGE) ?: return null
            return try {
                val json = JSONObject(String(bytes, Charsets.UTF_8))
                NotificationMessage(json.keys().asSequence().associateWith { json.optString(it) })
            } catch (e: JSONException) {
                null
            }
        }
    }
}
