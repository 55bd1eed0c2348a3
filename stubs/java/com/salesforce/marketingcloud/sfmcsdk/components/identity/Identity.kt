// Stand-in for the Salesforce Marketing Cloud SDK, which is not on Maven Central.
package com.salesforce.marketingcloud.sfmcsdk.components.identity

/**
 * The contact's profile, kept only in memory.
 */
class Identity {
    var profileId: String? = null
        private set
    private val attributes = mutableMapOf<String, String>()

    val profileAttributes: Map<String, String>
        get() = attributes.toMap()

    fun setProfileId(profileId: String) {
        this.profileId = profileId
    }

    fun setProfileAttributes(attributes: Map<String, String>) {
        this.attributes.putAll(attributes)
    }
}
