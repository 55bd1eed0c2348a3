package li.yapp.sdk.core.data.api

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Answer of POST /api/device/member_id: the member ID the server holds for this device.
 */
@Keep
class SDKMemberIdJSON(
    @SerializedName("member_id")
    private val memberId: String? = null,
    @SerializedName("sync_needed")
    private val syncNeeded: Boolean? = null
) {
    fun getMemberId(): String? = memberId

    /**
     * True when the device should take over the server's member ID.
     */
    fun isSyncNeeded(): Boolean = syncNeeded == true
}
