package li.yapp.sdk.features.atom.domain.entity.appearance.block

import android.net.Uri
import li.yapp.sdk.core.domain.util.Dp
import li.yapp.sdk.core.domain.util.RectDp
import li.yapp.sdk.features.atom.domain.entity.appearance.Appearance
import li.yapp.sdk.features.atom.domain.entity.appearance.Background
import li.yapp.sdk.features.atom.domain.entity.appearance.Border

/**
 * カルーセルブロックの外見
 *
 * @property itemWidthFraction ブロックの横幅に対するアイテムの横幅の割合
 * @property itemDividerWidth ブロックの横幅に対するアイテムの間隔の割合
 * @property loopEnabled 端から反対の端へ続けてスクロールできる
 * @property animationSettings 自動スクロールとアニメーションの設定
 * @property paginationControl 左右の送りボタン
 * @property indicator ページインディケーター
 */
data class CarouselBlockAppearance(
    val background: Background,
    val border: Border,
    val margin: RectDp,
    val padding: RectDp,
    val cornerRadius: Dp,
    val elevation: Dp,
    val itemWidthFraction: Float,
    val itemDividerWidth: Float,
    val loopEnabled: Boolean,
    val animationSettings: AnimationSettings,
    val paginationControl: PaginationControl,
    val indicator: Indicator,
) : Appearance {

    /**
     * @property autoScrollEnabled 自動でスクロールする
     * @property autoScrollDelay 自動スクロールの間隔(秒)
     * @property transitionDuration スクロールにかける時間(秒)
     * @property scaleEnabled 中央以外のアイテムを縮小する
     */
    data class AnimationSettings(
        val autoScrollEnabled: Boolean,
        val autoScrollDelay: Float,
        val transitionDuration: Float,
        val scaleEnabled: Boolean,
    ) {
        /**
         * The auto scroll delay in milliseconds.
         */
        val autoScrollInterval: Long
            get() = (autoScrollDelay * 1000).toLong()
    }

    /**
     * @property hidden 表示しない
     * @property leftImageUri 左ボタンの画像。nullは標準の矢印
     * @property rightImageUri 右ボタンの画像。nullは標準の矢印
     * @property size ボタンの大きさ
     * @property offset ブロックの端からの距離
     */
    data class PaginationControl(
        val hidden: Boolean,
        val leftImageUri: Uri?,
        val rightImageUri: Uri?,
        val size: Dp,
        val offset: Dp,
    )

    /**
     * @property hidden 表示しない
     * @property position 表示位置
     * @property offset 下端からの距離
     * @property shape 形
     * @property color 非選択の色(ARGB)
     * @property activeColor 選択中の色(ARGB)
     */
    data class Indicator(
        val hidden: Boolean,
        val position: Position,
        val offset: Dp,
        val shape: Shape,
        val color: Int,
        val activeColor: Int,
        val circleSize: Dp,
        val circleGapX: Dp,
        val lineWidth: Dp,
        val lineHeight: Dp,
        val lineRounded: Boolean,
        val lineGapX: Dp,
    ) {
        enum class Position {
            /** アイテムに重ねる */
            OVERLAP,

            /** アイテムの下 */
            BOTTOM
        }

        enum class Shape {
            CIRCLE,
            LINE
        }
    }
}
