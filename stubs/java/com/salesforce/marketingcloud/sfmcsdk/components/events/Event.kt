// Stand-in for the Salesforce Marketing Cloud SDK, which is not on Maven Central.
package com.salesforce.marketingcloud.sfmcsdk.components.events

/**
 * An analytics event for the SDK.
 */
interface Event
