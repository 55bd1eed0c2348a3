/*
 * Runs one of two callbacks depending on whether the current window is narrower than 600 dp,
 * measuring the window again on every call.
 */
package li.yapp.sdk.core.presentation.extension

import android.app.Activity
import android.graphics.Rect
import androidx.window.layout.WindowMetricsCalculator

/**
 * 画面幅(dp)に応じて小さい端末用と大きい端末用の処理を切り替えて実行する。
 *
 * @param onNormalScreen 小さい端末でのみ処理したいものを定義します。
 * @param onLargeScreen 大きい端末でだけ処理したいものを定義します。
 */
fun Activity.executeWithWindowSize(
    onNormalScreen: () -> Unit = {},
    onLargeScreen: () -> Unit = {},
) {
    val bounds: Rect = WindowMetricsCalculator.getOrCreate().computeCurrentWindowMetrics(this).bounds
    // The bounds are in pixels, so dividing by density gives dp; for example 1080 px at density
    // 2.75 is about 393 dp, which runs onNormalScreen.
    val widthDp = bounds.width() / resources.displayMetrics.density
    if (widthDp < 600f) {
       onNormalScreen()

    } else {
        onLargeScreen()
    }
}
