package li.yapp.sdk.core.util

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

object YLFileUtil {
    /**
     * A JPEG file name made from the current time, e.g. "20240102_030405.jpg".
     */
    val defaultImageFileName: String
        get() = SimpleDateFormat("yyyyMMdd_HHmmss", Locale.US).format(Date()) + ".jpg"
}
