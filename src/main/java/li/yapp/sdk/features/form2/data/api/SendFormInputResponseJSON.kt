package li.yapp.sdk.features.form2.data.api

import com.google.gson.annotations.SerializedName

/**
 * Answer to a form post; errorMessage is set when the server refused the values.
 */
data class SendFormInputResponseJSON(
    @SerializedName("error_message") val errorMessage: String?,
)
