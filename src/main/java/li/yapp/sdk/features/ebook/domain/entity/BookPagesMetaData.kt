package li.yapp.sdk.features.ebook.domain.entity

/**
 * 電子書籍の表示設定。ページの中身を読み込む前の情報
 *
 * @property buyButtonLabel 購入ボタンの文言
 * @property utmParam 共有・購入リンクに付けるパラメータ
 * @property restoredPreviousPosition true の場合は前回の表示位置を復元しない（最初から読む）
 */
interface BookPagesMetaData {
    val id: String
    val title: String
    val bindingDirection: BindingDirection
    val buyButtonLabel: String
    val recommendBook: RecommendBook?
    val pagingType: PagingType
    val scrollDirection: ScrollDirection
    val visibleDownloadButton: Boolean
    val utmParam: String
    val restoredPreviousPosition: Boolean
}
