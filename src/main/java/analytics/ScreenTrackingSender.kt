/*
 * Sends screen tracking, keyed by screenId when it is non-empty and by title otherwise.
 */
package analytics

import li.yapp.sdk.analytics.AnalyticsManager

suspend fun ScreenTrackingSender(
    screenId: String?,
    title: String,
) {
    val screenKey = screenId?.takeIf { it.isNotEmpty() } ?: title
    AnalyticsManager.yappliDataHubProxy?.sendScreenTracking(screenKey, title)
}
