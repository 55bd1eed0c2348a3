package li.yapp.sdk.analytics.constants

/**
 * The two favorite layouts and the screen each is tracked as.
 */
enum class AnalyticsFavoriteScreenType(val screen: AnalyticsScreen) {
    MASTER(AnalyticsScreen.FAVORITE_MASTER),
    DETAIL(AnalyticsScreen.FAVORITE_DETAIL),
}
