package li.yapp.sdk.features.ebook.domain.entity

/**
 * リーダーで開く電子書籍
 *
 * @property skuUrl 書籍データ（ページ構成）のURL
 */
data class YLBookData(
    val skuUrl: String,
    val contentType: BookContentType,
)
