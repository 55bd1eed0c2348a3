package li.yapp.sdk.features.ebook.presentation.model

/**
 * リーダーで表示中のページの範囲と選択中のページ
 */
data class BookReaderPageState(
    val firstPage: Int,
    val lastPage: Int,
    val selectedPosition: Int,
)
