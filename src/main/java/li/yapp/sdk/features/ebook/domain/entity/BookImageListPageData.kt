/*
 * Image book after loading: the shared display settings plus one entry per page, whose width and
 * height the reader use case fills from the URL or from defaults.
 */
package li.yapp.sdk.features.ebook.domain.entity

/**
 * 画像で構成された電子書籍
 */
data class BookImageListPageData(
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
    val pageData: List<PageData>,
) : BookPagesData {

    /**
     * 1ページ分の画像と、その縦横のピクセル数
     */
    data class PageData(
        val imageUrl: String,
        val width: Int,
        val height: Int,
    )

    /**
     * Derived from pageData, so it always matches the page list; an empty list gives zero.
     */
    override val pageCount: Int
        get() = pageData.size
}
