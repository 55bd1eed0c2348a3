package li.yapp.sdk.features.ebook.domain.entity

/**
 * ページ移動UIの種類。Slider はスライダー、Thumbnails はサムネイル一覧
 */
enum class PagingType {
    Slider,
    Thumbnails,
}
