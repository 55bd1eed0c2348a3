// Stand-in for the Salesforce Marketing Cloud SDK, which is not on Maven Central.
package com.salesforce.marketingcloud.messages.push

import com.google.firebase.messaging.RemoteMessage

class PushMessageManager {
    var pushToken: String? = null
        private set

    fun setPushToken(token: String) {
        pushToken = token
    }

    /**
     * Returns whether the message was a Marketing Cloud push; nothing is shown for it.
     */
    fun handleMessage(message: RemoteMessage): Boolean = isMarketingCloudPush(message)

    companion object {
        /**
         * Marketing Cloud pushes carry "_sid" = "SFMC" in their data.
         */
        @JvmStatic
        fun isMarketingCloudPush(message: RemoteMessage): Boolean = message.data["_sid"] == "SFMC"
    }
}
