/*
 * Axis along which pages advance; part of each book's display settings.
 */
package li.yapp.sdk.features.ebook.domain.entity

/**
 * ページを送る方向
 */
enum class ScrollDirection {
    Horizontal,
    Vertical,
}
