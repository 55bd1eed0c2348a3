package li.yapp.sdk.core.util

import android.content.Context
import android.content.pm.PackageManager
import okhttp3.Request

/**
 * Sends the App Capsule ID of the app, given as manifest meta-data, with API requests.
 */
object YLAppcapsuleUtil {
    private const val META_DATA_KEY = "li.yapp.appcapsule_id"
    private const val HEADER_KEY = "X-APPCAPSULE-ID"

    /**
     * Adds the header only when the app declares an ID.
     */
    @JvmStatic
    fun addAppcapsuleIdToHeader(builder: Request.Builder, context: Context) {
        val appcapsuleId = try {
            context.packageManager
                .getApplicationInfo(context.packageName, PackageManager.GET_META_DATA)
                .metaData?.get(META_DATA_KEY)?.toString()
        } catch (e: PackageManager.NameNotFoundException) {
            null
        }
        if (!appcapsuleId.isNullOrEmpty()) {
            builder.addHeader(HEADER_KEY, appcapsuleId)
        }
    }
}
