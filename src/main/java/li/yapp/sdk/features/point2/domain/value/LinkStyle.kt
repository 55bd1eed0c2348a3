package li.yapp.sdk.features.point2.domain.value

/**
 * How a link of the point card opens.
 */
enum class LinkStyle {
    FULL_SCREEN,
    BOTTOM_SHEET,
    NONE,
    ;

    companion object {
        fun fromApiString(value: String?): LinkStyle = when (value) {
            "fullscreen", "full_screen" -> FULL_SCREEN
            "bottomsheet", "bottom_sheet" -> BOTTOM_SHEET
            else -> NONE
        }
    }
}
