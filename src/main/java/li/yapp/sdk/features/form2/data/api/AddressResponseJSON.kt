package li.yapp.sdk.features.form2.data.api

import com.google.gson.annotations.SerializedName

/**
 * GET /api/tab/form2/address: the address parts found for a zip code.
 */
data class AddressResponseJSON(
    @SerializedName("prefecture") val prefecture: String?,
    @SerializedName("city") val city: String?,
    @SerializedName("address1") val address1: String?,
    @SerializedName("address2") val address2: String?,
    @SerializedName("address3") val address3: String?,
)
