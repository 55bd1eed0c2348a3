package li.yapp.sdk.core.data.api

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Body of POST /api/device/member_id.
 */
@Keep
data class MemberIdRequestBody(
    @SerializedName("member_id")
    val memberId: String
)
