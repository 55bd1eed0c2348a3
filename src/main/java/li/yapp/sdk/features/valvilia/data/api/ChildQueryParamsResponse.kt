package li.yapp.sdk.features.valvilia.data.api

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Options of the parameters that depend on the chosen category and brand (size, color), keyed by
 * parameter name.
 */
@Keep
data class ChildQueryParamsResponse(
    @SerializedName("childqueryparams")
    val childQueryParams: Map<String, List<Item>> = emptyMap()
) {
    @Keep
    data class Item(
        val id: String = "",
        val label: String = "",
        val value: String = ""
    )
}
