/*
 * Persists review-prompt settings in a Preferences DataStore: the dialog type, the list of
 * triggers with their per-type counters and timestamps, the trigger currently requesting a review,
 * and whether the test-mode dialog was shown. Each reader passes the data flow through
 * catchIOException and takes its first emission, so it returns one snapshot. Each writer runs a
 * single edit transaction. Triggers are stored as a set of type names plus separate keys per type,
 * which triggerOf rebuilds into objects.
 */
package li.yapp.sdk.core.data.datastore

import android.content.Context
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.longPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.core.stringSetPreferencesKey
import androidx.datastore.preferences.preferencesDataStore
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import li.yapp.sdk.core.domain.entity.ReviewDialogType
import li.yapp.sdk.core.domain.entity.ReviewTrigger
import java.util.Date

class ReviewDataStoreDataSource(private val context: Context) {

    /**
     * Every key below lives in this one store, named "review".
     */
    private val Context.dataStore by preferencesDataStore("review")

    /**
     * Removes every key, including the test-mode flag and the requesting trigger, not only the
     * trigger data.
     */
    suspend fun deleteReviewSetting() {
        context.dataStore.edit {
            it.clear()
        }
    }

    /**
     * Passes the stored name, or null when it was never set, to ReviewDialogType.from.
     */
    suspend fun dialogType(): ReviewDialogType = context.dataStore.data
        .catchIOException()
        .map { preferences ->
            ReviewDialogType.from(preferences[dialogTypeKey])
        }.first()


    suspend fun updateDialogType(dialogType: ReviewDialogType) {
        context.dataStore.edit { preferences ->
            preferences[dialogTypeKey] = dialogType.name
        }
    }

    /**
     * The set key takes priority. The old single-type key is read only when the set is absent.
     */
    suspend fun triggers(): List<ReviewTrigger> = context.dataStore.data
        .catchIOException()
        .map { preferences ->
            val list = preferences[triggerTypesKey]
            val type = preferences[triggerTypeKey]

            when {
                // Each stored name is rebuilt separately. A name whose required count key is
                // missing becomes ReviewTrigger.Nothing.
                list != null -> list.map { triggerOf(preferences, it) }
                type != null -> {
                    // migrate the single stored trigger type to the list form
                    val t = triggerOf(preferences, type.uppercase())
                    // Writing the set here makes the next read take the list branch. For example,
                    // a stored "active" becomes "ACTIVE" and is saved as a one-element set. The
                    // old key is left in place but is ignored afterwards.
                    updateTriggerType(listOf(t))
                    return@map listOf(t)
                }
                else -> emptyList()
            }
        }.first()

    /**
     * The names go into a set, so duplicates collapse and order is not kept. Keys of types absent
     * from the list keep their earlier values.
     */
    suspend fun updateTriggerType(triggers: List<ReviewTrigger>) {
        context.dataStore.edit { mutablePreferences ->
            mutablePreferences[triggerTypesKey] = triggers.map { it.type.name }.toSet()

            triggers.forEach {
                if (it is ReviewTrigger.Coupon) {
                    // A null time is stored as 0, which dateOf reads back as null.
                    mutablePreferences[triggerCouponHourKey] = it.hours
                    // save date as unixMill
                    mutablePreferences[triggerCouponUsedTimeKey] = it.usedTime?.time ?: 0
                } else if (it is ReviewTrigger.Active) {
                    mutablePreferences[triggerActiveDayKey] = it.days
                    mutablePreferences[triggerBeginTimeKey] = it.beginTime?.time ?: 0
                    mutablePreferences[triggerLastActiveTimeKey] = it.lastActiveTime?.time ?: 0
                    mutablePreferences[triggerActiveDayCounterKey] = it.dayCounter
                }
            }
        }
    }

    suspend fun updateRequestingReviewTrigger(type: ReviewTrigger.Type) {
        context.dataStore.edit { preferences ->
            preferences[requestingReviewTriggerKey] = type.name
        }
    }

    /**
     * Returns NOTHING when the key is absent or the stored name matches no enum constant, because
     * valueOf throws in that case.
     */
    suspend fun requestingReviewTriggerType(): ReviewTrigger.Type {
        return context.dataStore.data
            .catchIOException()
            .map { preferences ->
                try {
                    preferences[requestingReviewTriggerKey]?.let { ReviewTrigger.Type.valueOf(it) }
                        ?: ReviewTrigger.Type.NOTHING
                } catch (e: Exception) {
                    ReviewTrigger.Type.NOTHING
                }
            }.first()
    }

    /**
     * Returns false until updateShownTestModeDialog has stored a value.
     */
    suspend fun shownTestModeDialog(): Boolean {
        return context.dataStore.data
            .catchIOException()
            .map { preferences ->
                return@map preferences[shownTestModeDialogKey] ?: false
            }
            .first()
    }

    suspend fun updateShownTestModeDialog(shown: Boolean) {
        context.dataStore.edit { mutablePreferences ->
            mutablePreferences[shownTestModeDialogKey] = shown
        }
    }

    private fun triggerOf(
        preferences: Preferences,
        type: String,
    ): ReviewTrigger {
        // COUPON requires the hour key and ACTIVE requires the day key; without them the result is
        // Nothing. The timestamps may be absent, and the day counter defaults to 0.
        return when (type) {
            "COUPON" -> {
                val hour = preferences[triggerCouponHourKey] ?: return ReviewTrigger.Nothing
                // get date as unixMill
                ReviewTrigger.Coupon(
                    hour,
                    dateOf(preferences[triggerCouponUsedTimeKey])
                )
            }
            "ACTIVE" -> {
                val day = preferences[triggerActiveDayKey] ?: return ReviewTrigger.Nothing
                val beginTime = dateOf(preferences[triggerBeginTimeKey])
                val lastActiveTime = dateOf(preferences[triggerLastActiveTimeKey])
                val dayCounter = preferences[triggerActiveDayCounterKey] ?: 0

                ReviewTrigger.Active(day, beginTime, lastActiveTime, dayCounter)
            }
            else -> ReviewTrigger.Nothing
        }
    }

    /**
     * Both 0 and null map to null, so 0 can never stand for a real moment. For example, 5000 gives
     * Date(5000).
     */
    private fun dateOf(mills: Long?): Date? {
        return mills.takeIf { it != 0L }?.let { Date(it) }
    }

    /**
     * These strings are the on-disk key names. Renaming one makes its stored value unreachable.
     */
    private val dialogTypeKey = stringPreferencesKey("dialog_type")
    /**
     * Legacy single-trigger key. It is only read by triggers(), for migration, and is never
     * written.
     */
    private val triggerTypeKey = stringPreferencesKey("trigger_type")
    private val triggerTypesKey = stringSetPreferencesKey("trigger_types")
    private val triggerCouponHourKey = intPreferencesKey("trigger_coupon_hour")
    private val triggerCouponUsedTimeKey = longPreferencesKey("trigger_coupon_used_time")
    private val triggerActiveDayKey = intPreferencesKey("trigger_active_day")
    private val triggerBeginTimeKey = longPreferencesKey("trigger_begin_time")
    private val triggerLastActiveTimeKey = longPreferencesKey("trigger_last_active_time")
    private val triggerActiveDayCounterKey = intPreferencesKey("trigger_active_day_counter")
    private val requestingReviewTriggerKey = stringPreferencesKey("requesting_review_trigger")
    private val shownTestModeDialogKey = booleanPreferencesKey("shown_test_mode_dialog")

    companion object
}
