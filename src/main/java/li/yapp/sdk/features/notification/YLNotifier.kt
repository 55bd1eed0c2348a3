/*
 * Builds and posts local notifications from push, silent-push, startup and geofence triggers, and
 * records what was shown. Startup and silent triggers go through
 * findNotificationEntryAndNotifyMessage, which syncs notification data and picks an entry;
 * geofence triggers call notifyMessageWithEntry directly. notifyMessageWithEntry applies the
 * do-not-disturb and frequency checks, then posts through showNotification, sends a local
 * broadcast, reports push or geofence events, and may store the entry in the local history
 * database. showNotification posts to one of the three channel ids that createNotificationChannel
 * registers, so those channels must exist before anything is posted on Android 8 and later.
 * checkPermissions requests notification and location permissions in a fixed order.
 */
package li.yapp.sdk.features.notification

import android.app.Activity
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.os.Build
import android.provider.Settings
import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.newrelic.agent.android.instrumentation.Instrumented
import li.yapp.sdk.BaseApplication
import li.yapp.sdk.R
import li.yapp.sdk.YLSplashActivity
import li.yapp.sdk.analytics.AnalyticsManager
import li.yapp.sdk.config.YLDefaultManager
import li.yapp.sdk.config.YLGeoFenceManager
import li.yapp.sdk.core.domain.usecase.FirebaseCloudMessagingUseCase
import li.yapp.sdk.core.extension.ellipsize
import li.yapp.sdk.core.presentation.PermissionManager
import li.yapp.sdk.core.rx.request.RequestCacheObservable
import li.yapp.sdk.core.util.YLGsonUtil
import li.yapp.sdk.core.util.YLISO8601Date
import li.yapp.sdk.features.notification.data.api.YLNotificationJSON.Entry
import li.yapp.sdk.features.notification.data.db.YLNotificationLog
import li.yapp.sdk.features.notification.domain.entity.NotificationItem
import li.yapp.sdk.features.notification.domain.entity.findById
import li.yapp.sdk.features.notification.domain.entity.findByNumber
import li.yapp.sdk.features.notification.domain.usecase.YLNotificationUseCase
import java.util.Date

/**
 * The injected context supplies system services, resources, broadcasts and the database.
 * notifyGCMSilent does nothing unless this context is a BaseApplication.
 */
@Instrumented
class YLNotifier(
    private val notificationUseCase: YLNotificationUseCase,
    private val firebaseCloudMessagingUseCase: FirebaseCloudMessagingUseCase,
    private val context: Context,
) {

    /**
     * Each call reuses PendingIntent request code 0 with FLAG_UPDATE_CURRENT, so the
     * notificationIdentifier extra of any earlier pending intent is replaced by the newest one.
     */
    private fun showNotification(message: String, notificationIdentifier: String, defaults: Int, image: Bitmap?) {
        val notificationManager = ContextCompat.getSystemService(context, NotificationManager::class.java) ?: return

        val appName = context.getString(R.string.app_name)
        val intent = Intent(context, YLSplashActivity::class.java)
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or
                Intent.FLAG_ACTIVITY_SINGLE_TOP
        intent.putExtra("notificationIdentifier", notificationIdentifier)
        val pendingIntent = PendingIntent.getActivity(
            context, 0, intent,
            PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
        )

        // The defaults value picks the channel. NOTIFICATION_CLICK (0) goes to the silent channel,
        // Notification.DEFAULT_VIBRATE goes to the vibrate-only channel, and anything else, such
        // as NOTIFICATION_DEFAULT, goes to the default channel.
        val channelId = context.getString(
            when (defaults) {
                NOTIFICATION_CLICK -> R.string.notification_channel_silent_id
                Notification.DEFAULT_VIBRATE -> R.string.notification_channel_vibrate_id
                else -> R.string.notification_channel_default_id
            }
        )
        val builder = NotificationCompat.Builder(context, channelId)
            .setPriority(NotificationCompat.PRIORITY_HIGH)
            .setContentIntent(pendingIntent)
            .setWhen(System.currentTimeMillis())
            .setSmallIcon(R.drawable.notification_small)
            .setLargeIcon(image)
            .setTicker(appName)
            .setContentTitle(appName)
            .setContentText(message)
            .apply {
                // With no image the message is shown as ellipsized big text. With an image it is
                // shown as a big picture, with the message as summary text.
                if (image == null) {
                    setStyle(NotificationCompat.BigTextStyle().bigText(message.ellipsize(110)))
                } else {
                    setStyle(
                        NotificationCompat.BigPictureStyle()
                            .bigPicture(image)
                            .bigLargeIcon(null as Bitmap?)
                            .setSummaryText(message)
                    )
                }
            }
            .setDefaults(defaults)
            .setAutoCancel(true)
        val notification = builder.build()
        // Every notification is posted with id 0, so a new one replaces any notification from this
        // class still in the shade.
        notificationManager.notify(0, notification)
    }

    /**
     * Returns false when the sync fails as well as when the list is empty, so a failed sync means
     * no location permission request.
     */
    private suspend fun fetchHasGeoPushSettings(): Boolean {
        return !notificationUseCase.syncNotificationData()
            .getOrNull()
            ?.geoPushSettings
            .isNullOrEmpty()
    }

    /**
     * Receivers of this action get the whole entry as a JSON string under the "Entry" extra and
     * must deserialize it themselves.
     */
    fun broadcastNotification(entry: Entry) {
        val intent = Intent("INTENT_FILTER_NOTIFICATION").apply {
            val gson = YLGsonUtil.gson()
            putExtra("Entry", gson.toJson(entry))
        }
        LocalBroadcastManager.getInstance(context).sendBroadcast(intent)
    }

    private fun findNotificationEntryAndNotifyMessage(
        notificationIdentifier: String?,
        defaults: Int,
        skipNotification: Boolean,
        activity: Activity?,
    ) {
        // Work is tied to the activity lifecycle, so callers passing null (debug) return here
        // without doing anything.
        if (activity !is LifecycleOwner) return
        (activity as LifecycleOwner).lifecycleScope.launchWhenCreated {
            // If the sync fails, the coroutine ends before geofences are reconnected or any
            // notification is considered.
            val notification = notificationUseCase.syncNotificationData().getOrNull() ?: return@launchWhenCreated
            val entries = notification.geoPushSettings.map { it.entry }
            // Geofences are re-registered from the freshly synced geo-push settings on every call,
            // whether or not an entry is later notified.
            YLGeoFenceManager.connectGeoFence(context, entries)

            if (!notificationIdentifier.isNullOrEmpty()) {
                // Identifiers with this prefix are looked up by entry id. Any other non-empty
                // identifier is looked up by number. No match means nothing is notified.
                if (notificationIdentifier.startsWith("urn:yappli:")) {
                    val item = notification.notificationHistory.findById(notificationIdentifier)
                    if (item != null) {
                        notifyMessageWithEntry(item.entry, defaults, skipNotification)
                    }
                } else {
                    val item = notification.notificationHistory.findByNumber(notificationIdentifier)
                    if (item != null) {
                        notifyMessageWithEntry(item.entry, defaults, skipNotification)
                    }
                }
            } else {
                // Without an identifier, only the newest-listed PUSH item is considered, and only
                // if it is unread. If the read state cannot be loaded, getOrDefault(true) treats
                // it as read, so nothing is shown.
                val item = notification.notificationHistory.firstOrNull { it.type == NotificationItem.Type.PUSH }
                if (item != null) {
                    val isRead = notificationUseCase.isReadNotification(item.id).getOrDefault(true)
                    if (!isRead) {
                        notifyMessageWithEntry(item.entry, defaults, skipNotification)
                    }
                }
            }
        }
    }

    suspend fun checkPermissions(
        permissionManager: PermissionManager,
        requestPostNotifications: Boolean = true,
        requestIfNeeded: Boolean = true,
    ) {
        // POST_NOTIFICATIONS is a runtime permission only from API 33. On older devices this block
        // is skipped and no token refresh happens here.
        if (requestPostNotifications && Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            val permissions = listOf(PermissionManager.Permission.POST_NOTIFICATIONS)
            val permissionStates = permissionManager.checkPermissionStates(permissions)
            if (permissionStates.requireRequestPermissions.isNotEmpty()) {
                val result = permissionManager.requestPermissions(permissions)
                if (result.grantedPermissions.isNotEmpty()) {
                    // 許可を得られたら新しいトークンを発行
                    firebaseCloudMessagingUseCase.updateToken()
                }
            }
        }
        if (requestIfNeeded) {
            // 位置情報の必要なプッシュ通知があれば要求
            val hasGeoPushSettings = fetchHasGeoPushSettings()
            if (!hasGeoPushSettings) {
                return
            }
            val firstRequestPermissions = listOf(
                PermissionManager.Permission.ACCESS_FINE_LOCATION,
                PermissionManager.Permission.ACCESS_COARSE_LOCATION
            )
            // Background location is requested only after both foreground location permissions are
            // granted and only on API 29+. There it must be asked for separately, after foreground
            // access.
            val firstResult = permissionManager.requestPermissionsIfNeed(firstRequestPermissions)
            if (firstResult.allGranted && Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                permissionManager.requestPermissionsIfNeed(
                    listOf(PermissionManager.Permission.ACCESS_BACKGROUND_LOCATION)
                )
            }
        }
    }

    /**
     * Re-creating a channel with an existing id does not change its sound, vibration or light
     * settings on the device. Changes to these values reach only new installs or new channel ids.
     */
    fun createNotificationChannel() {
        val notificationManager = ContextCompat.getSystemService(context, NotificationManager::class.java)
        if (notificationManager != null) {
            val defaultNotificationChannel = NotificationChannel(
                context.getString(R.string.notification_channel_default_id),
                context.getString(R.string.notification_channel_default_description),
                NotificationManager.IMPORTANCE_DEFAULT
            )
            defaultNotificationChannel.enableVibration(true)
            defaultNotificationChannel.enableLights(true)
            defaultNotificationChannel.setSound(
                Settings.System.DEFAULT_NOTIFICATION_URI,
                Notification.AUDIO_ATTRIBUTES_DEFAULT
            )

            val vibrateNotificationChannel = NotificationChannel(
                context.getString(R.string.notification_channel_vibrate_id),
                context.getString(R.string.notification_channel_vibrate_description),
                NotificationManager.IMPORTANCE_DEFAULT
            )
            vibrateNotificationChannel.enableVibration(true)
            vibrateNotificationChannel.enableLights(false)
            // Clearing the sound keeps this channel vibrate-only even though its importance would
            // otherwise allow the default sound.
            vibrateNotificationChannel.setSound(null, null)

            val silentNotificationChannel = NotificationChannel(
                context.getString(R.string.notification_channel_silent_id),
                context.getString(R.string.notification_channel_silent_description),
                NotificationManager.IMPORTANCE_DEFAULT
            )
            silentNotificationChannel.enableVibration(false)
            silentNotificationChannel.enableLights(false)
            silentNotificationChannel.setSound(null, null)

            notificationManager.createNotificationChannel(defaultNotificationChannel)
            notificationManager.createNotificationChannel(vibrateNotificationChannel)
            notificationManager.createNotificationChannel(silentNotificationChannel)
        }
    }

    private suspend fun isNotDisturbedAndSetLastNotify(
        notificationType: String,
        entryId: String?,
        frequencySeconds: Int,
        doNotDisturbRanges: List<YLISO8601Date>,
    ): Boolean {
        // do not disturb時間内か確認
        val now = Date()
        // Only ranges parsed as terms count. If now falls inside any one of them, the notification
        // is suppressed and nothing is recorded.
        for (isoDate in doNotDisturbRanges) {
            if (isoDate.isTerm && isoDate.inRange(now)) {
                return false
            }
        }

        // 頻度とtypeから時刻を記録する
        if (notificationType.isNotEmpty() && entryId != null) {
            // Throttling and recording apply only when the entry has a non-empty type and an id.
            // Entries without a type are never throttled and never recorded.
            val currentTime = System.currentTimeMillis()
            val lastNotified =
                YLDefaultManager.getInstance(context).getLastNotificationTime(notificationType, entryId)
            // frequencySeconds of -1 (no frequency category) or 0 disables throttling. Example:
            // last notified at 1,000,000 ms with a frequency of 60 s suppresses anything before
            // 1,060,000 ms. The multiplication is done in Long, so long frequencies stay positive.
            if (frequencySeconds > 0 && lastNotified + frequencySeconds * 1000L > currentTime) {
                // A throttled notification is not recorded, so the window keeps counting from the
                // earlier notification time.
                return false
            }

            // 記録
            notificationUseCase.setReadNotification(entryId, notificationType)
        }
        // Reaching here means the caller may show the notification. Recording has already happened
        // for typed entries.
        return true
    }

    private suspend fun isNotDisturbedAndSetLastNotify(entry: Entry): Boolean {
        // The defaults mean no type, no frequency (-1) and no quiet ranges, so an entry without
        // categories always passes.
        val doNotDisturbRanges: MutableList<YLISO8601Date> = ArrayList()
        var notificationType = ""
        var frequencySeconds = -1
        if (entry.category.isNotEmpty() && entry.id.isNotEmpty()) {
            // Categories are read in order. If several carry a type or frequency scheme, the last
            // valid one wins.
            for (category in entry.category) {
                if (category.term.isEmpty() || category.scheme.isEmpty()) continue
                val term = category.term
                val scheme = category.scheme
                if (term.isNotEmpty()) {
                    if (scheme.endsWith("/ns/notification?type")) {
                        notificationType = term
                    } else if (scheme.endsWith("/ns/notification?frequency")) {
                        val dateParsed = YLISO8601Date.parse(term)
                        // Only a relative duration sets the frequency. An absolute date in a
                        // frequency category leaves throttling off.
                        if (dateParsed.isRelative) {
                            frequencySeconds = dateParsed.relativeSeconds
                        }
                    } else if (scheme.endsWith("/ns/notification?do-not-disturb")) {
                        // A do-not-disturb term must split into exactly two parts on "/", e.g. a
                        // start/end pair. A term with no slash or with two slashes is ignored.
                        val range = term.split("/")
                        if (range.size == 2) {
                            doNotDisturbRanges.add(YLISO8601Date.parse(term))
                        }
                    }
                }
            }
        }
        return isNotDisturbedAndSetLastNotify(notificationType, entry.id, frequencySeconds, doNotDisturbRanges)
    }

    fun notifyGCMMessage(idNumber: String?, message: String?, image: Bitmap? = null) {
        // Both a message and an id are required. Without either, nothing is posted or broadcast.
        if (message.isNullOrEmpty() || idNumber.isNullOrEmpty()) return
        showNotification(message, idNumber, NOTIFICATION_DEFAULT, image)

        // Unlike broadcastNotification, this broadcast on the same action carries only the id
        // under "entry_id", not the entry JSON, so receivers must handle both forms.
        val intent = Intent("INTENT_FILTER_NOTIFICATION").apply {
            putExtra("entry_id", idNumber)
        }
        LocalBroadcastManager.getInstance(context).sendBroadcast(intent)
    }

    fun notifyGCMSilent(requestCacheObservable: RequestCacheObservable) {
        (context as? BaseApplication)?.runOnMainActivity { findNotificationEntryAndNotifyMessage(null, NOTIFICATION_CLICK, false, it) }
    }

    suspend fun notifyGeoMessage(entry: Entry) {
        notifyMessageWithEntry(entry, NOTIFICATION_DEFAULT, false)
    }

    fun notifyMessageOnDebug(notificationIdentifier: String) {
        findNotificationEntryAndNotifyMessage(notificationIdentifier, NOTIFICATION_DEFAULT, false, null)
    }

    fun notifyMessageOnStartup(notificationIdentifier: String?, activity: Activity?) {
        // On startup skipNotification is true, so a matching entry is broadcast and recorded but
        // no system notification is posted.
        findNotificationEntryAndNotifyMessage(notificationIdentifier, NOTIFICATION_DEFAULT, true, activity)
    }

    suspend fun notifyMessageWithEntry(entry: Entry, defaults: Int, skipNotification: Boolean) {
        // This check runs first and may mark the entry as read even if the summary later turns out
        // to be empty.
        if (!isNotDisturbedAndSetLastNotify(entry)) return
        // The condition is true for a null or non-empty summary. A null summary is posted with
        // empty text, and only an empty string skips posting, broadcasting and event reporting.
        if (entry.summary?.isEmpty() != true) {
            if (!skipNotification) {
                showNotification(entry.summary ?: "", entry.id, defaults, null)
            }
            broadcastNotification(entry)

            // Only the first category whose term is "push" or "geofence" matters. A push sends a
            // copy of the entry to the use case; a geofence sends an analytics event with the
            // summary.
            for (category in entry.category.orEmpty()) {
                if (category.term == "push") {
                    val pushEntry = Entry().apply {
                        id = entry.id
                        title = entry.title
                        summary = entry.summary
                        content = entry.content
                        updated = entry.updated
                        cellType = entry.cellType
                        this.category = entry.category
                        link = entry.link
                    }
                    notificationUseCase.notifyPushEvent(pushEntry)
                    break
                } else if (category.term == "geofence") {
                    AnalyticsManager.sendEventGeoPushNotify(context, entry.summary)
                    break
                }
            }
        }
        // Entries with a non-null category list containing no "push" term are saved to history.
        // Entries with a null category list are never saved, and push entries are left out here.
        val pushCategory = entry.category?.filter { it?.term == "push" }
        if (pushCategory != null && pushCategory.isEmpty()) {
            // サプライズ通知とロケーションプッシュ通知を受信履歴に登録する
            saveNotifiedEntry(entry)
        }
    }

    fun saveNotifiedEntry(entry: Entry) {
        // use closes the database when the block ends, including when a query throws.
        YLNotificationLog(context).writableDatabase.use { writableDatabase ->
            // 200を超えたものは古いものから削除する
            val limitQuery = "select count(id) from notifications limit 200"
            writableDatabase.rawQuery(limitQuery, null).use { cursor ->
                cursor.moveToLast()
                // The count query returns one row. When it is exactly 200, all rows except the 100
                // with the highest ids are deleted before the new entry is considered.
                if (cursor.getInt(0) == 200) {
                    writableDatabase.execSQL(
                        "delete from notifications where id not in " +
                                "(select id from notifications order by id DESC LIMIT 100);"
                    )
                }
            }

            // 重複するentry_idは追加しない
            val existsQuery = writableDatabase.query(
                "notifications",
                arrayOf("count(id)"),
                "entry_id=?",
                arrayOf(entry.id),
                null,
                null,
                null
            )
            val count = existsQuery.use { cursor ->
                cursor.moveToLast()
                cursor.getInt(0)
            }
            // A duplicate entry_id is skipped, so the existing row keeps its original JSON and
            // updated_at.
            if (count == 0) {
                val values = ContentValues()
                val gson = YLGsonUtil.gson()
                values.put("entry", gson.toJson(entry))
                values.put("entry_id", entry.id)
                values.put("updated_at", YLISO8601Date.currentString())
                writableDatabase.insert("notifications", null, values)
            }
        }
    }

    companion object {
        private const val TAG = "YLNotifier"
        /**
         * NOTIFICATION_DEFAULT is passed as the defaults argument for visible notifications and
         * selects the default channel. NOTIFICATION_CLICK selects the silent channel.
         */
        const val NOTIFICATION_DEFAULT = 7
        const val NOTIFICATION_CLICK = 0
    }
}
