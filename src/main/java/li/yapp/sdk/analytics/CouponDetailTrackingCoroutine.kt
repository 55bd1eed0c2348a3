/*
 * Reports a coupon detail view, first to Yappli tracking keyed by coupon id, then through three
 * calls that share one fixed screen constant.
 */
package li.yapp.sdk.analytics

import android.app.Activity
import li.yapp.sdk.analytics.constants.AnalyticsScreen

class CouponDetailTrackingCoroutine(
    private val couponId: String,
    private val screenName: String,
    private val activity: Activity
) {
    // Sends the coupon detail screen view to every tracking backend.
    suspend fun track() {
        AnalyticsManager.sendScreenTrackingForYappli(couponId, screenName)
        // Standard-service and screen tracking get the same basic coupon screen, and only
        // trackScreen also gets the coupon id.
        AnalyticsScreen.COUPON_DETAIL_BASIC.also { screen ->
            AnalyticsManager.sendScreenTrackingForStandardServices(activity, screen, null, screenName)
            AnalyticsManager.trackScreen(activity, screen, couponId)
            AnalyticsManager.trackEvent(screenName, null)
        }
    }
}
