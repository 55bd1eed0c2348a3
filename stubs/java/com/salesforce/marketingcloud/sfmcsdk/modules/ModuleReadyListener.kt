// Stand-in for the Salesforce Marketing Cloud SDK, which is not on Maven Central.
package com.salesforce.marketingcloud.sfmcsdk.modules

/**
 * Base of the listeners that are told when a module of the SDK is ready.
 */
interface ModuleReadyListener
