package li.yapp.sdk.core.util

import android.content.Context
import li.yapp.sdk.core.presentation.ActivationManager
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
        val appcapsuleId = ActivationManager.getInstance(context).getActivationCode()
        if (appcapsuleId.isNotEmpty()) {
            builder.addHeader(HEADER_KEY, appcapsuleId)
        }
    }
}
