package li.yapp.sdk.core.domain.entity

/**
 * How a tab icon reacts when it is tapped.
 */
enum class TabBarAnimationType {
    NONE,
    SCALE
}
