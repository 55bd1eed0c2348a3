/*
 * Data holder for a countdown's content, title and optional update date, protected from code
 * shrinking by @Keep.
 */
package li.yapp.sdk.features.coupon.data.api

import androidx.annotation.Keep
import li.yapp.sdk.model.gson.YLContent
import java.util.Date

@Keep
data class Countdown(
    val content: YLContent = YLContent(),

    val title: String = "",

    val updated: Date? = null
)
