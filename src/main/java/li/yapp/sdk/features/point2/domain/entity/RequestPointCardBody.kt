package li.yapp.sdk.features.point2.domain.entity

import com.google.gson.annotations.SerializedName

/**
 * Body of the point card request: the member token.
 */
data class RequestPointCardBody(
    @SerializedName("cust") val cust: String,
)
