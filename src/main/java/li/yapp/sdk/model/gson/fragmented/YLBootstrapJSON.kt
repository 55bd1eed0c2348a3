package li.yapp.sdk.model.gson.fragmented

import androidx.annotation.Keep

/**
 * Bootstrap response: the ids of this device at federated services.
 */
@Keep
data class YLBootstrapJSON(
    val federations: List<YLFederation> = emptyList()
)
