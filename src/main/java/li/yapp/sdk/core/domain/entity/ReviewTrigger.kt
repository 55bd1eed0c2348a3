package li.yapp.sdk.core.domain.entity

import java.util.Date

/**
 * What makes the app ask for a review: a used coupon after some hours, or a number of active
 * days.
 */
sealed class ReviewTrigger(val type: Type) {

    enum class Type {
        NOTHING,
        COUPON,
        ACTIVE
    }

    object Nothing : ReviewTrigger(Type.NOTHING)

    /**
     * @param hours hours after a coupon was used before the review is asked for
     * @param usedTime when a coupon was last used, null while none has been used
     */
    data class Coupon(
        val hours: Int,
        val usedTime: Date?
    ) : ReviewTrigger(Type.COUPON)

    /**
     * @param days number of active days before the review is asked for
     * @param beginTime when counting started
     * @param lastActiveTime the last time the app came to the foreground
     * @param dayCounter active days counted so far
     */
    data class Active(
        val days: Int,
        val beginTime: Date?,
        val lastActiveTime: Date?,
        val dayCounter: Int
    ) : ReviewTrigger(Type.ACTIVE)
}
