/*
 * Lists the three vertical placements, from top to bottom.
 */
package li.yapp.sdk.features.atom.domain.entity.appearance

/**
 * 縦方向の配置
 */
enum class VerticalAlignment {
    Top,
    Center,
    Bottom
}
