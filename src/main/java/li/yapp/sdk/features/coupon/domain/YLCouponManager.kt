package li.yapp.sdk.features.coupon.domain

import android.content.Context
import li.yapp.sdk.features.coupon.data.api.YLCouponJSON
import java.util.Date

/**
 * Works out coupon states from the coupon data and remembers the last state of each coupon, so
 * screens that only know a coupon id can show it. Use dates are kept across app restarts.
 */
class YLCouponManager(context: Context) {

    private val preferences = context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE)

    private val coupons = mutableMapOf<String, YLCoupon>()

    /**
     * The coupon as of date. A use date recorded here earlier counts as used even when the data
     * does not say so yet.
     */
    @Synchronized
    fun getCoupon(entry: YLCouponJSON.Entry, date: Date): YLCoupon {
        val data = entry.coupon
        val start = data.start
        val end = data.end
        val type = when {
            start != null && start.after(date) -> YLCoupon.Type.BEFORE_START
            end != null && !end.after(date) -> YLCoupon.Type.EXPIRED
            end != null -> YLCoupon.Type.REMAIN
            else -> YLCoupon.Type.NORMAL
        }
        val countdownStarted = data.countdown?.updated
        val countdownRemainTime = countdownStarted?.let {
            (data.countdownSeconds - (date.time - it.time) / 1000).coerceAtLeast(0L)
        } ?: 0L
        val coupon = YLCoupon(
            id = entry.id,
            isCountdown = data.countdownSeconds > 0,
            countdownTime = data.countdownSeconds,
            countdownRemainTime = countdownRemainTime,
            isCountdownStarted = countdownStarted != null,
            type = type,
            remain = if (type == YLCoupon.Type.REMAIN && end != null) end.time - date.time else 0L
        )
        val storedUsedDate = preferences.getLong(KEY_USED_DATE_PREFIX + entry.id, 0L)
        val lastUsed = data.lastUsed ?: storedUsedDate.takeIf { it > 0L }?.let { Date(it) }
        coupon.used = data.used || storedUsedDate > 0L
        coupon.lastusedDate = lastUsed
        lastUsed?.let { preferences.edit().putLong(KEY_USED_DATE_PREFIX + entry.id, it.time).apply() }
        coupons[entry.couponCampaignId] = coupon
        return coupon
    }

    /**
     * The last state worked out for the coupon of the campaign, or null when it has not been seen.
     */
    @Synchronized
    fun get(couponCampaignId: String): YLCoupon? = coupons[couponCampaignId]

    companion object {
        private const val PREFERENCES_NAME = "coupon"
        private const val KEY_USED_DATE_PREFIX = "used_date_"
    }
}
