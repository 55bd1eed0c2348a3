package li.yapp.sdk.core.domain.util

/**
 * Four edge lengths in the order left, top, right, bottom.
 */
data class RectDp(
    val left: Dp,
    val top: Dp,
    val right: Dp,
    val bottom: Dp
) {
    /**
     * Adds the edges one by one.
     */
    operator fun plus(other: RectDp): RectDp = RectDp(
        left + other.left,
        top + other.top,
        right + other.right,
        bottom + other.bottom
    )

    /**
     * True when any edge has a length.
     */
    fun isSet(): Boolean = this != EMPTY

    companion object {
        val EMPTY = RectDp(Dp(0f), Dp(0f), Dp(0f), Dp(0f))
    }
}
