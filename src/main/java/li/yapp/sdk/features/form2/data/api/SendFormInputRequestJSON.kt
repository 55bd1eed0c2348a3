package li.yapp.sdk.features.form2.data.api

import com.google.gson.annotations.SerializedName

/**
 * POST /api/tab/form2/{id}: every input value by its key.
 */
data class SendFormInputRequestJSON(
    @SerializedName("inputs") val inputs: List<Input>,
) {
    data class Input(
        @SerializedName("key") val key: String,
        @SerializedName("values") val values: List<String>,
    )
}
