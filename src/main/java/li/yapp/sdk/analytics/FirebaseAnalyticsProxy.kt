/*
 * Wraps a FirebaseAnalytics instance to log generic "event" and "screen_view" events, cutting
 * category, action, label and screen names to 100 characters. At construction a boolean resource
 * decides user id handling. When it is on, the external member id is set at once, and a listener
 * on the default manager sets it again whenever that item changes. When it is off, the user id is
 * cleared. The secondary constructor supplies the shared Firebase analytics instance, while the
 * primary one accepts any instance.
 */
package li.yapp.sdk.analytics

import android.content.res.Resources
import android.os.Bundle

import com.google.firebase.Firebase
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.analytics

import li.yapp.sdk.R
import li.yapp.sdk.analytics.constants.AnalyticsScreen
import li.yapp.sdk.config.YLDefaultManager

class FirebaseAnalyticsProxy(
        resources : Resources,
        defaultManager : YLDefaultManager,
        sdk : FirebaseAnalytics
) {
    private val firebaseAnalytics: FirebaseAnalytics = sdk

    constructor(resources: Resources, defaultManager: YLDefaultManager) : this(resources, defaultManager, Firebase.analytics)

    init {
        val sendUserId = resources.getBoolean(R.bool.ga4_send_user_id_enabled)
        if (sendUserId) {
            sdk.setUserId(defaultManager.externalMemberId)
            // Updates to other items are ignored, and a null member id clears the Firebase user
            // id.
            defaultManager.valueUpdateListeners.add(object : YLDefaultManager.ValueUpdateListener {
                override fun onValueUpdate(item: YLDefaultManager.Item, value: String?) {
                    if (item == YLDefaultManager.Item.ExternalMemberId) {
                        firebaseAnalytics.setUserId(value)
                    }
                }
            })
        } else {
            sdk.setUserId(null)
        }
    }

    fun sendEvent(
            screen: AnalyticsScreen,
            category: String,
            action: String,
            label: String?,
            value: Long?,
            extendedEventParameter: ExtendedEventParameter?
    ) {
        // For example, a 150-character category is sent as its first 100 characters, and shorter
        // strings pass unchanged.
        val adjustedCategory = category.take(100)
        val adjustedAction = action.take(100)
        val adjustedLabel = label?.let { it.take(100) }
        firebaseAnalytics.logEvent(
                "event",
                Bundle().apply {
                    putString("event_category", adjustedCategory)
                    putString("event_action", adjustedAction)
                    // A missing label or value is sent as an empty string, so these keys are
                    // always present, while notification_id is added only when it is non-empty.
                    putString("event_label", adjustedLabel ?: "")
                    putString("event_value", if (value != null) value.toString() else "")
                    extendedEventParameter?.notificationId?.let { if (it.isNotEmpty()) putString("notification_id", it) }
                }
        )
    }

    fun sendScreenTracking(screen: AnalyticsScreen, screenName: String, screenNameId: String) {
        firebaseAnalytics.logEvent(
                "screen_view",
                Bundle().apply {
                    putString("screen_name", screenName.take(100))
                    putString("screen_name_id", screenNameId.take(100))
                }
        )
    }

    companion object

    data class ExtendedEventParameter(val notificationId: String?)
}
