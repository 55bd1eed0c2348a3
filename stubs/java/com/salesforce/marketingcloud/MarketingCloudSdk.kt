// Stand-in for the Salesforce Marketing Cloud SDK, which is not on Maven Central.
package com.salesforce.marketingcloud

/**
 * The push module of the SDK; only its listener types are used.
 */
class MarketingCloudSdk private constructor() {
    fun interface InitializationListener {
        fun complete(status: InitializationStatus)
    }

    fun interface WhenReadyListener {
        fun ready(sdk: MarketingCloudSdk)
    }
}
