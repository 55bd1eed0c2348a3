package li.yapp.sdk.core.domain.util

/**
 * An aspect ratio given as width to height, e.g. Ratio(4f, 3f).
 */
data class Ratio(
    val width: Float,
    val height: Float
) {
    /**
     * Width divided by height, the value Compose's aspectRatio modifier expects.
     */
    val widthRatio: Float
        get() = width / height
}
