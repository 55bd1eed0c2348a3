/*
 * Binding side stored in each book's display settings; two values.
 */
package li.yapp.sdk.features.ebook.domain.entity

/**
 * 綴じ方向。Right は右綴じ（ページを左へ進める）
 */
enum class BindingDirection {
    Left,
    Right,
}
