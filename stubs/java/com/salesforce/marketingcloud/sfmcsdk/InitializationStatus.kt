// Stand-in for the Salesforce Marketing Cloud SDK, which is not on Maven Central.
package com.salesforce.marketingcloud.sfmcsdk

class InitializationStatus(val status: Int) {
    override fun toString() = "InitializationStatus(status=$status)"

    companion object {
        const val SUCCESS = 1
        const val FAILURE = -1
    }
}
