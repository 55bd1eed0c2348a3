package li.yapp.sdk.config

import android.content.Context
import android.content.SharedPreferences
import java.util.UUID
import java.util.concurrent.CopyOnWriteArrayList

/**
 * Settings of the app kept in SharedPreferences: device ids, the current sku and activation code,
 * the member id, geofence ids and notification logs.
 *
 * Every instance reads and writes the same preferences and shares one listener list, so an
 * update made through any instance reaches every registered listener.
 */
class YLDefaultManager(context: Context) {

    /**
     * The values whose updates are reported to [ValueUpdateListener]s.
     */
    enum class Item {
        SKU,
        ActivationCode,
        UDID,
        ExternalMemberId,
    }

    interface ValueUpdateListener {
        fun onValueUpdate(item: Item, value: String?)
    }

    private val preferences: SharedPreferences =
        context.applicationContext.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE)

    val valueUpdateListeners: MutableList<ValueUpdateListener>
        get() = sharedValueUpdateListeners

    var sku: String
        get() = preferences.getString(KEY_SKU, "") ?: ""
        set(value) {
            preferences.edit().putString(KEY_SKU, value).apply()
            notifyValueUpdate(Item.SKU, value)
        }

    var activationCode: String
        get() = preferences.getString(KEY_ACTIVATION_CODE, "") ?: ""
        set(value) {
            preferences.edit().putString(KEY_ACTIVATION_CODE, value).apply()
            notifyValueUpdate(Item.ActivationCode, value)
        }

    var externalMemberId: String
        get() = preferences.getString(KEY_EXTERNAL_MEMBER_ID, "") ?: ""
        set(value) {
            preferences.edit().putString(KEY_EXTERNAL_MEMBER_ID, value).apply()
            notifyValueUpdate(Item.ExternalMemberId, value)
        }

    /**
     * The id of this installation. Created on first use and kept from then on.
     */
    val udid: String
        @Synchronized get() {
            val stored = preferences.getString(KEY_UDID, null)
            if (!stored.isNullOrEmpty()) {
                return stored
            }
            val created = UUID.randomUUID().toString()
            preferences.edit().putString(KEY_UDID, created).apply()
            notifyValueUpdate(Item.UDID, created)
            return created
        }

    /**
     * The id an earlier version of the app stored, or null when there is none.
     */
    val oldUDID: String?
        get() = preferences.getString(KEY_OLD_UDID, null)

    /**
     * Whether the user has completed the registration.
     */
    var registered: Boolean
        get() = preferences.getBoolean(KEY_REGISTERED, false)
        set(value) {
            preferences.edit().putBoolean(KEY_REGISTERED, value).apply()
        }

    /**
     * The KARTE visitor id received from the bootstrap.
     */
    var karteId: String
        get() = preferences.getString(KEY_KARTE_ID, "") ?: ""
        set(value) {
            preferences.edit().putString(KEY_KARTE_ID, value).apply()
        }

    /**
     * The ids of the geofences registered last time.
     */
    var geofenceIds: List<String>
        get() = preferences.getStringSet(KEY_GEOFENCE_IDS, null)?.toList() ?: emptyList()
        set(value) {
            preferences.edit().putStringSet(KEY_GEOFENCE_IDS, value.toSet()).apply()
        }

    /**
     * The id sent to the server to tell this device apart. A new one is made when none is stored
     * or when [regenerate] is true, for example after the server reported a conflict.
     */
    @Synchronized
    fun getUUID(regenerate: Boolean): String {
        val stored = preferences.getString(KEY_UUID, null)
        if (!regenerate && !stored.isNullOrEmpty()) {
            return stored
        }
        val created = UUID.randomUUID().toString()
        preferences.edit().putString(KEY_UUID, created).apply()
        return created
    }

    /**
     * The application device id issued for the given sku, or an empty string.
     */
    fun getADID(sku: String): String = preferences.getString(KEY_ADID_PREFIX + sku, "") ?: ""

    fun setADID(sku: String, adid: String) {
        preferences.edit().putString(KEY_ADID_PREFIX + sku, adid).apply()
    }

    /**
     * When a notification of the given type and id was last shown, or 0 if never.
     */
    fun getLastNotificationTime(type: String, id: String): Long =
        preferences.getLong(notificationKey(type, id), 0L)

    fun setLastNotificationTime(type: String, id: String, mills: Long) {
        preferences.edit().putLong(notificationKey(type, id), mills).apply()
    }

    /**
     * The addresses of the welcome pages already shown.
     */
    fun getLoadedWelcomeUrl(): Set<String> =
        preferences.getStringSet(KEY_LOADED_WELCOME_URL, null)?.toSet() ?: emptySet()

    @Synchronized
    fun addLoadedWelcomeUrl(url: String) {
        val urls = getLoadedWelcomeUrl() + url
        preferences.edit().putStringSet(KEY_LOADED_WELCOME_URL, urls).apply()
    }

    private fun notificationKey(type: String, id: String) = "$KEY_NOTIFICATION_PREFIX$type:$id"

    private fun notifyValueUpdate(item: Item, value: String?) {
        valueUpdateListeners.forEach { it.onValueUpdate(item, value) }
    }

    companion object {
        private const val PREFERENCES_NAME = "YLDefaultManager"
        private const val KEY_SKU = "sku"
        private const val KEY_ACTIVATION_CODE = "activation_code"
        private const val KEY_EXTERNAL_MEMBER_ID = "external_member_id"
        private const val KEY_UDID = "udid3"
        private const val KEY_OLD_UDID = "udid"
        private const val KEY_UUID = "uuid"
        private const val KEY_REGISTERED = "registered"
        private const val KEY_KARTE_ID = "karte_id"
        private const val KEY_GEOFENCE_IDS = "geofence_ids"
        private const val KEY_ADID_PREFIX = "adid:"
        private const val KEY_NOTIFICATION_PREFIX = "notification:"
        private const val KEY_LOADED_WELCOME_URL = "loaded_welcome_url"

        private val sharedValueUpdateListeners: MutableList<ValueUpdateListener> = CopyOnWriteArrayList()

        @Volatile
        private var instance: YLDefaultManager? = null

        @JvmStatic
        fun getInstance(context: Context): YLDefaultManager =
            instance ?: synchronized(this) {
                instance ?: YLDefaultManager(context).also { instance = it }
            }
    }
}
