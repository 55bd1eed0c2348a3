/*
 * Chooses which side of a horizontal item's layout holds the image: start or end.
 */
package li.yapp.sdk.features.atom.domain.entity.appearance.item

/**
 * 横並びアイテムの画像の位置
 */
enum class HorizontalItemImagePosition {
    START,
    END
}
