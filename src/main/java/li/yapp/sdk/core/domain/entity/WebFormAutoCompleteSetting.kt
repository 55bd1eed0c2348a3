package li.yapp.sdk.core.domain.entity

/**
 * Settings for web form auto completion: the keys for decrypting migrated account data and the
 * preset fields per target URL.
 */
data class WebFormAutoCompleteSetting(
    val encryptionSettings: EncryptionSettings,
    val items: List<Item>
) {
    data class EncryptionSettings(
        val credentialJsonKey: String,
        val overrideUrlKey: String
    )

    data class Item(
        val targetUrl: String,
        val fields: List<Field>
    )

    data class Field(
        val itemKey: String,
        val value: String
    )
}
