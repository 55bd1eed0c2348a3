package li.yapp.sdk.model.gson.fragmented

import androidx.annotation.Keep

/**
 * An id of this device at a federated service, such as KARTE.
 */
@Keep
data class YLFederation(
    val name: String,
    val id: String
) {
    enum class Name(val value: String) {
        KARTE("karte")
    }
}
