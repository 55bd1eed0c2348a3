package li.yapp.sdk.core.util

import android.app.Activity
import android.content.Context
import android.graphics.Point
import android.graphics.Rect
import android.view.WindowManager

/**
 * Sizes of the screen and of the area the app can draw in, in pixels.
 */
object YLWindowUtil {

    @JvmStatic
    fun getDensity(context: Context): Float = context.resources.displayMetrics.density

    /**
     * The full size of the display, system bars included.
     */
    @JvmStatic
    fun getWindowDisplay(context: Context): Point {
        val windowManager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        val bounds = windowManager.maximumWindowMetrics.bounds
        return Point(bounds.width(), bounds.height())
    }

    @JvmStatic
    fun getDisplayWidth(context: Context): Int = getWindowDisplay(context).x

    @JvmStatic
    fun getDisplayHeight(context: Context): Int = getWindowDisplay(context).y

    /**
     * The height the app window gets, without the system bars.
     */
    @JvmStatic
    fun getApplicationDisplayHeight(context: Context): Int = context.resources.displayMetrics.heightPixels

    /**
     * The height of the activity's visible area below the status bar.
     */
    @JvmStatic
    fun getContentsAreaHeight(activity: Activity): Int {
        val rect = Rect()
        activity.window.decorView.getWindowVisibleDisplayFrame(rect)
        return rect.height()
    }
}
