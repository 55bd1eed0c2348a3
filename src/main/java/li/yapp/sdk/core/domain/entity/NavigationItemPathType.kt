package li.yapp.sdk.core.domain.entity

/**
 * Whether a navigation item path leads to a web page or to a screen inside the app.
 */
enum class NavigationItemPathType {
    WEB_URL,
    NATIVE
}
