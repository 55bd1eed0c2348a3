package li.yapp.sdk.model.gson.fragmented

import androidx.annotation.Keep

/**
 * BigBang response: the application device id issued for this device.
 */
@Keep
data class YLBigBangJSON(
    val adid: String
)
