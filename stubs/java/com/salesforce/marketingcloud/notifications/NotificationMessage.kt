// Stand-in for the Salesforce Marketing Cloud SDK, which is not on Maven Central.
package com.salesforce.marketingcloud.notifications

class NotificationMessage(private val customKeys: Map<String, String>) {
    fun customKeys(): Map<String, String> = customKeys
}
