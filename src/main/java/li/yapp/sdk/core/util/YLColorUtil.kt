package li.yapp.sdk.core.util

import android.graphics.Color
import kotlin.math.roundToInt

object YLColorUtil {
    /**
     * The colour with its alpha replaced, alpha from 0 (clear) to 1 (opaque).
     */
    @JvmStatic
    fun changeAlpha(color: Int, alpha: Float): Int {
        val alphaValue = (alpha.coerceIn(0f, 1f) * 255).roundToInt()
        return Color.argb(alphaValue, Color.red(color), Color.green(color), Color.blue(color))
    }
}
