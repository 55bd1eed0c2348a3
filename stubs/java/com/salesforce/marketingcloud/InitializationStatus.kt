// Stand-in for the Salesforce Marketing Cloud SDK, which is not on Maven Central.
package com.salesforce.marketingcloud

class InitializationStatus(val isUsable: Boolean)
