// Stand-in for the Salesforce Marketing Cloud SDK, which is not on Maven Central.
package com.salesforce.marketingcloud.urlhandlers

import android.app.PendingIntent
import android.content.Context

/**
 * Turns a link of a message into what is opened when the message is tapped.
 */
interface UrlHandler {
    fun handleUrl(context: Context, url: String, urlSource: String): PendingIntent?
}
