/*
 * Data for a horizontally scrolling cell that holds child cells. The view holder sets onDispose
 * when it binds, and dispose runs and clears it so the view lets go of the carousel.
 */
package li.yapp.sdk.features.telretor.data

import android.view.Gravity

/**
 * 横スクロールで複数のセルを並べるセル
 *
 * @property cells 並べるセル
 * @property isLoop 端まで行ったら先頭に戻るか
 * @property alignment 子セルの文字の縦位置
 */
data class YLBioCarouselCell(
    override val title: String,
    val cells: List<YLBioCell>,
    val isLoop: Boolean,
    val alignment: Int = Gravity.TOP,
    val heightFraction: Float,
    override val backgroundColor: Int,
    override val widthFraction: Float,
) : YLBioCell() {

    interface YLBioCarouselViewModelCallback : YLBioCallback

    override val itemViewType: Int get() = VIEW_TYPE_CAROUSEL

    override val imageUrl: String? get() = null

    /**
     * 表示中のカルーセルを画面から外す処理。ViewHolder が設定する
     */
    var onDispose: (() -> Unit)? = null

    /**
     * 画面が破棄されたときに呼ぶ。セル自体は ViewModel に残るので、表示との結び付きだけを外す
     */
    fun dispose() {
        onDispose?.invoke()
        // Cleared after running, so a second dispose does nothing until the cell is bound again.
        onDispose = null
    }

    fun setCallback(callback: YLBioCarouselViewModelCallback?) {
        // Each child is handed the callback only if it also implements that child type's
        // interface, otherwise null. Children of other types are left untouched.
        cells.forEach { cell ->
            when (cell) {
                is YLBioNormalCell -> cell.setCallback(callback as? YLBioNormalCell.YLBioNormalViewModelCallback)
                is YLBioDividedCell -> cell.setCallback(callback as? YLBioDividedCell.YLBioDividedViewModelCallback)
            }
        }
    }
}
