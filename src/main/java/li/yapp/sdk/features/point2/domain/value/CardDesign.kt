package li.yapp.sdk.features.point2.domain.value

/**
 * Orientation of the card image.
 */
enum class CardDesign {
    PORTRAIT,
    LANDSCAPE,
}
