package li.yapp.sdk.features.photo.domain.entity

/**
 * フォト詳細（グリッド）画面のデータ
 */
data class YLPhotoDetailInfo(
    val id: String,
    val title: String,
    val isSquare: Boolean,
    val cells: List<YLPhotoDetailCell>,
)
