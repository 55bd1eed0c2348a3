package li.yapp.sdk.core.util

import android.content.Context
import li.yapp.sdk.R
import li.yapp.sdk.config.YLDefaultManager
import okhttp3.Request

/**
 * Names the app on the platform (its "app capsule") in API requests: the activation code in use,
 * or the one the app ships with, so that the server answers with that app's settings.
 */
object YLAppcapsuleUtil {
    private const val HEADER_KEY = "X-APPCAPSULE-ID"

    /**
     * Adds the header only when the app has a code.
     */
    @JvmStatic
    fun addAppcapsuleIdToHeader(builder: Request.Builder, context: Context) {
        val appcapsuleId = YLDefaultManager.getInstance(context).activationCode
            .ifEmpty { context.getString(R.string.activation_code) }
        if (appcapsuleId.isNotEmpty()) {
            builder.addHeader(HEADER_KEY, appcapsuleId)
        }
    }
}
