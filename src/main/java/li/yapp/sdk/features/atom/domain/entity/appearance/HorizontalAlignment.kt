package li.yapp.sdk.features.atom.domain.entity.appearance

/**
 * 横方向の配置
 */
enum class HorizontalAlignment {
    Left,
    Center,
    Right;

    /**
     * Left and Right swap; Center stays.
     */
    fun reverse(): HorizontalAlignment = when (this) {
        Left -> Right
        Center -> Center
        Right -> Left
    }
}
