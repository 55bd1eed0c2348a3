package li.yapp.sdk.model

import android.content.Context
import com.google.android.gms.ads.identifier.AdvertisingIdClient

/**
 * Holds the advertising id once it has been read from Google Play services.
 */
class YLAdIDManager {
    @Volatile
    private var adId: String = ""

    /**
     * Returns the cached id, reading it first when none is held yet. The read blocks, so this must
     * not run on the main thread; any failure, or limited ad tracking, gives an empty string.
     */
    fun getAndRefreshIfNone(context: Context): String {
        if (adId.isEmpty()) {
            adId = try {
                val info = AdvertisingIdClient.getAdvertisingIdInfo(context)
                if (info.isLimitAdTrackingEnabled) "" else info.id ?: ""
            } catch (e: Exception) {
                ""
            }
        }
        return adId
    }
}
