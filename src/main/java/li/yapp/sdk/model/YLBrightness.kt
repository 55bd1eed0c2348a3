package li.yapp.sdk.model

import android.app.Activity
import android.view.WindowManager

object YLBrightness {
    /**
     * Turning on forces full screen brightness for this window; turning off gives control back to
     * the system setting.
     */
    fun switchBrightness(activity: Activity, on: Boolean) {
        val window = activity.window ?: return
        val attributes = window.attributes
        attributes.screenBrightness = if (on) {
            WindowManager.LayoutParams.BRIGHTNESS_OVERRIDE_FULL
        } else {
            WindowManager.LayoutParams.BRIGHTNESS_OVERRIDE_NONE
        }
        window.attributes = attributes
    }
}
