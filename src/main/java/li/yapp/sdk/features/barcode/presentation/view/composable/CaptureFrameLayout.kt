package li.yapp.sdk.features.barcode.presentation.view.composable

import android.util.Size
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp

/**
 * CaptureFrameComposable 描画のためのレイアウト情報
 * @property startOffset 読み取り範囲開始地点のオフセット
 * @property topOffset 読み取り範囲上端のオフセット
 * @property endOffset 読み取り範囲終端のオフセット
 * @property previewSize プレビューで表示しているカメラの解像度
 * @property contentWidth カメラコンポーネントから解析に使うUI上の読み取り範囲の横幅
 * @property contentHeight カメラコンポーネントから解析に使うUI上の読み取り範囲の縦幅
 */
data class CaptureFrameLayout(
    val topOffset: Dp,
    val startOffset: Dp,
    val endOffset: Dp,
    val previewSize: Size
) {

    fun getContentWidth(density: Density): Dp =
        with(density) {
            // The preview width is in pixels and is converted to Dp before the offsets are
            // subtracted. For example, 1080 px at density 3 gives 360dp, and 360 - 16 - 16 =
            // 328dp.
            previewSize.width.toDp() - startOffset - endOffset
        }

    /**
     * The frame is square, so its height always equals its width.
     */
    fun getContentHeight(density: Density): Dp = getContentWidth(density)
}
