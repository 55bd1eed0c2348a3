package li.yapp.sdk.features.coupon.domain

import java.util.Date

/**
 * State of one coupon. remain is the time left until it expires, in milliseconds, for a REMAIN
 * coupon. A countdown coupon stays usable for countdownTime seconds once started;
 * countdownRemainTime is what is left of that.
 */
class YLCoupon(
    val id: String,
    val isCountdown: Boolean,
    val countdownTime: Int,
    val countdownRemainTime: Long,
    val isCountdownStarted: Boolean,
    val type: Type = Type.NORMAL,
    val remain: Long = 0L,
) {
    enum class Type {
        /** Usable, without an end date. */
        NORMAL,

        /** Usable until its end date. */
        REMAIN,

        /** Not usable yet. */
        BEFORE_START,

        /** Past its end date. */
        EXPIRED
    }

    var used: Boolean = false

    var lastusedDate: Date? = null

    /** lastusedDate in epoch milliseconds, 0 when never used. */
    val lastUsedDate: Long
        get() = lastusedDate?.time ?: 0L
}
