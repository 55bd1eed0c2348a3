/*
 * Chooses whether the image sits at the top or bottom of a vertical item's layout.
 */
package li.yapp.sdk.features.atom.domain.entity.appearance.item

/**
 * 縦並びアイテムの画像の位置
 */
enum class VerticalItemImagePosition {
    TOP,
    BOTTOM
}
