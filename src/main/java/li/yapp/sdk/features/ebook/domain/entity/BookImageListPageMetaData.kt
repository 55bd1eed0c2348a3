package li.yapp.sdk.features.ebook.domain.entity

/**
 * 画像で構成された電子書籍の表示設定
 *
 * @property pageUrlList 各ページの画像URL
 */
data class BookImageListPageMetaData(
    override val id: String,
    override val title: String,
    override val bindingDirection: BindingDirection,
    override val buyButtonLabel: String,
    override val recommendBook: RecommendBook?,
    override val pagingType: PagingType,
    override val scrollDirection: ScrollDirection,
    override val visibleDownloadButton: Boolean,
    override val utmParam: String,
    override val restoredPreviousPosition: Boolean,
    val pageUrlList: List<String>,
) : BookPagesMetaData
