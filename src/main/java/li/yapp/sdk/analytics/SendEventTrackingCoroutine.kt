/*
 * Forwards an event to the shared analytics proxy, and does nothing when AnalyticsManager holds no
 * proxy.
 */
package li.yapp.sdk.analytics

suspend fun sendEventTrackingCoroutine(
    eventCategory: String?,
    eventAction: String?,
    eventLabel: String? = null,
    eventValue: Long? = null
) {
    AnalyticsManager.yappliDataHubProxy?.sendEventTracking(
        eventCategory,
        eventAction,
        eventLabel,
        eventValue
    )
}
