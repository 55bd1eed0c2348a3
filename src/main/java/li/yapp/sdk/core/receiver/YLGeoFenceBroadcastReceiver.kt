/*
 * The receiver decodes the geofencing event and collects the request ids of the fences that
 * triggered it. It reads the entry list, stored as JSON under the "entries" extra, and keeps the
 * entries whose id matches one of those request ids. The matching entries are shown through
 * YLNotifier in the application coroutine scope, and goAsync holds the broadcast open until they
 * are done. A null event, an event error, a missing extra or no matching entries ends the
 * broadcast without any notification.
 */
package li.yapp.sdk.core.receiver

import android.content.Context
import android.content.Intent
import com.google.android.gms.location.GeofencingEvent
import com.google.gson.reflect.TypeToken
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import li.yapp.sdk.core.util.YLGsonUtil
import li.yapp.sdk.di.ApplicationCoroutineScope
import li.yapp.sdk.features.notification.YLNotifier
import li.yapp.sdk.features.notification.data.api.YLNotificationJSON
import javax.inject.Inject

/**
 * Receives geofence transitions registered by YLGeoFenceManager and shows the geo push message of
 * every entry whose fence was crossed.
 */
@AndroidEntryPoint
class YLGeoFenceBroadcastReceiver : Hilt_YLGeoFenceBroadcastReceiver() {

    /**
     * Hilt fills these fields during super.onReceive, so they must not be read before that call.
     */
    @Inject
    @ApplicationCoroutineScope
    lateinit var applicationCoroutineScope: CoroutineScope

    @Inject
    lateinit var notifier: YLNotifier

    override fun onReceive(context: Context, intent: Intent) {
        // Must run first, because this call performs the injection.
        super.onReceive(context, intent)
        // fromIntent returns null for an intent that carries no geofencing event.
        val event = GeofencingEvent.fromIntent(intent) ?: return
        if (event.hasError()) {
            return
        }
        // A null list of triggering fences becomes an empty set, so no entry matches.
        val triggeredIds = event.triggeringGeofences.orEmpty().map { it.requestId }.toSet()
        val entriesJson = intent.getStringExtra("entries") ?: return
        val entries: List<YLNotificationJSON.Entry> = YLGsonUtil.gson().fromJson(
            entriesJson,
            object : TypeToken<List<YLNotificationJSON.Entry>>() {}.type
        ) ?: return
        // An entry matches when its id equals a fence's request id.
        val triggeredEntries = entries.filter { it.id in triggeredIds }
        if (triggeredEntries.isEmpty()) {
            return
        }

        // Keeps the broadcast alive until the messages are shown.
        val pendingResult = goAsync()
        // The application scope outlives this receiver. The finally block ends the broadcast even
        // when a notification throws or the coroutine is cancelled.
        applicationCoroutineScope.launch {
            try {
                // The entries are shown one after another, in list order.
                triggeredEntries.forEach { notifier.notifyGeoMessage(it) }
            } finally {
                pendingResult.finish()
            }
        }
    }
}
