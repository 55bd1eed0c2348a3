/*
 * Loaded book: display settings plus the number of loaded pages.
 */
package li.yapp.sdk.features.ebook.domain.entity

/**
 * ページを読み込んだ電子書籍
 */
interface BookPagesData : BookPagesMetaData {
    val pageCount: Int
}
