/*
 * Chosen from the link's type and passed along when requesting book metadata.
 */
package li.yapp.sdk.features.ebook.domain.entity

/**
 * 電子書籍の中身の形式
 */
enum class BookContentType {
    PDF,
    IMAGE,
}
