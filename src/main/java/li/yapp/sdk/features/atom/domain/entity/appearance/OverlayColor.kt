package li.yapp.sdk.features.atom.domain.entity.appearance

/**
 * テキストの背後に重ねるグラデーション
 *
 * @property topColor 上端の色(ARGB)
 * @property bottomColor 下端の色(ARGB)
 */
data class OverlayColor(
    val topColor: Int,
    val bottomColor: Int
)
