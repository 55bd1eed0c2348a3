package li.yapp.sdk.core.domain.entity

/**
 * LIGHT asks for dark status bar icons on a light bar; DARK for light icons.
 */
enum class StatusBarStyleType {
    LIGHT,
    DARK
}
