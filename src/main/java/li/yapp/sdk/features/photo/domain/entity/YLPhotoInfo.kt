package li.yapp.sdk.features.photo.domain.entity

/**
 * アルバム一覧画面のデータ
 */
data class YLPhotoInfo(
    val id: String,
    val title: String,
    val cells: List<YLPhotoCell>,
)
