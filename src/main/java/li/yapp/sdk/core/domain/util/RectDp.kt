package li.yapp.sdk.core.domain.util

/**
 * Four edge lengths in the order left, top, right, bottom.
 */
data class RectDp(
    val left: Dp = Dp(0f),
    val top: Dp = Dp(0f),
    val right: Dp = Dp(0f),
    val bottom: Dp = Dp(0f)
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
