package li.yapp.sdk.analytics.constants

/**
 * Event categories with a fixed meaning; value is the prefix of the category string.
 */
enum class AnalyticsCategory(val value: String) {
    STAMP("stamp"),
}
