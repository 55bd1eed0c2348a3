package li.yapp.sdk.features.atom.domain.entity.appearance

import li.yapp.sdk.core.domain.util.Dp
import li.yapp.sdk.core.domain.util.Ratio

/**
 * 画像の外見
 *
 * @property widthFraction 表示領域の横幅に対する画像の横幅の割合
 * @property aspectRatio 画像領域の縦横比
 * @property trimType 画像領域への収め方
 * @property cornerRadius 角の丸み
 * @property verticalAlignment 画像領域内での縦方向の配置
 * @property errorContent 画像が無い、または読み込めない時の表示
 * @property noImageBackgroundColor 画像が無い時の背景色(ARGB)
 */
data class Image(
    val widthFraction: Float,
    val aspectRatio: Ratio,
    val trimType: TrimType,
    val cornerRadius: Dp,
    val verticalAlignment: VerticalAlignment,
    val errorContent: ErrorContent,
    val noImageBackgroundColor: Int
) : Appearance {

    enum class TrimType {
        /** 画像全体を領域に収める */
        Inscribed,

        /** 領域を画像で埋める */
        Circumscribed
    }

    enum class ErrorContent {
        /** 画像なしアイコンを表示する */
        NoImage,

        /** 背景色のみ表示する */
        Empty
    }
}
