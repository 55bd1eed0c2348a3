/*
 * Gson request body that carries only an email under the "email" JSON key.
 */
package li.yapp.sdk.features.auth.data.api

import com.google.gson.annotations.SerializedName

data class CreateDeviceRelationRequestBody(
    @SerializedName("email") val email: String
)
