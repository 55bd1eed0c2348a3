// Stand-in for the Salesforce Marketing Cloud SDK, which is not on Maven Central.
package com.salesforce.marketingcloud

import android.content.Context
import com.salesforce.marketingcloud.notifications.NotificationCustomizationOptions
import com.salesforce.marketingcloud.urlhandlers.UrlHandler

class MarketingCloudConfig private constructor(builder: Builder) {
    val applicationId: String = builder.applicationId
    val accessToken: String = builder.accessToken
    val analyticsEnabled: Boolean = builder.analyticsEnabled
    val piAnalyticsEnabled: Boolean = builder.piAnalyticsEnabled
    val marketingCloudServerUrl: String = builder.marketingCloudServerUrl
    val mid: String = builder.mid
    val delayRegistrationUntilContactKeyIsSet: Boolean = builder.delayRegistrationUntilContactKeyIsSet
    val notificationCustomizationOptions: NotificationCustomizationOptions? = builder.notificationCustomizationOptions
    val urlHandler: UrlHandler? = builder.urlHandler

    class Builder internal constructor() {
        internal var applicationId = ""
        internal var accessToken = ""
        internal var analyticsEnabled = false
        internal var piAnalyticsEnabled = false
        internal var marketingCloudServerUrl = ""
        internal var mid = ""
        internal var delayRegistrationUntilContactKeyIsSet = false
        internal var notificationCustomizationOptions: NotificationCustomizationOptions? = null
        internal var urlHandler: UrlHandler? = null

        fun setApplicationId(applicationId: String) = apply { this.applicationId = applicationId }
        fun setAccessToken(accessToken: String) = apply { this.accessToken = accessToken }
        fun setAnalyticsEnabled(enabled: Boolean) = apply { analyticsEnabled = enabled }
        fun setPiAnalyticsEnabled(enabled: Boolean) = apply { piAnalyticsEnabled = enabled }
        fun setMarketingCloudServerUrl(url: String) = apply { marketingCloudServerUrl = url }
        fun setMid(mid: String) = apply { this.mid = mid }
        fun setDelayRegistrationUntilContactKeyIsSet(delay: Boolean) = apply { delayRegistrationUntilContactKeyIsSet = delay }
        fun setNotificationCustomizationOptions(options: NotificationCustomizationOptions) = apply { notificationCustomizationOptions = options }
        fun setUrlHandler(handler: UrlHandler) = apply { urlHandler = handler }
        /**
         * The context is ignored and no field is checked, so a config with an empty application
         * ID, access token or server URL is built as given, unlike the real SDK, whose build
         * rejects a config that lacks them.
         */
        fun build(context: Context) = MarketingCloudConfig(this)
    }

    companion object {
        @JvmStatic
        fun builder() = Builder()
    }
}
