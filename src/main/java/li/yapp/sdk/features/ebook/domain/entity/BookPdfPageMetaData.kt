package li.yapp.sdk.features.ebook.domain.entity

/**
 * pdfファイルを扱う書籍データをまとめたもの
 */
data class BookPdfPageMetaData(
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
    /** 書籍のPdfのUrl */
    val pdfUrl: String,
): BookPagesMetaData
