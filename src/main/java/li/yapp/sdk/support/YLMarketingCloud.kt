/*
 * Wraps the Salesforce Marketing Cloud SDK for push messaging. initialize configures the SDK from
 * string resources. Most other functions queue work through SFMCSdk.requestSdk, which passes the
 * SDK instance to the callback. Firebase push tokens flow into the push module, and incoming
 * RemoteMessages are checked with isMarketingCloudPush and handed to the push manager.
 * Notification intents are searched for a "url" custom key, which is redirected inside the app.
 * The profile id and attributes are set on the SDK identity.
 */
package li.yapp.sdk.support

import android.app.Application
import android.content.Intent
import android.os.Bundle
import android.util.Log
import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat
import app.calravo.handlers.MarketingCloudUrlHandler
import com.google.android.gms.tasks.OnCompleteListener
import com.google.firebase.messaging.FirebaseMessaging
import com.google.firebase.messaging.RemoteMessage
import com.salesforce.marketingcloud.MarketingCloudConfig
import com.salesforce.marketingcloud.messages.push.PushMessageManager
import com.salesforce.marketingcloud.notifications.NotificationCustomizationOptions
import com.salesforce.marketingcloud.notifications.NotificationManager
import com.salesforce.marketingcloud.sfmcsdk.SFMCSdk
import com.salesforce.marketingcloud.sfmcsdk.SFMCSdkModuleConfig
import li.yapp.sdk.R
import li.yapp.sdk.core.presentation.view.YLMainActivity
import li.yapp.sdk.model.YLRedirectConfig

/**
 * Marketing Cloudを利用するためのユーティリティクラスです．
 */
object YLMarketingCloud {
    private val TAG = YLMarketingCloud::class.java.simpleName

    /**
     * Fetches the current FCM token asynchronously and passes it to the push message manager only
     * when the task succeeds; a failed task is dropped without logging.
     */
    fun onNewToken() {
        val task = FirebaseMessaging.getInstance().token
        task.addOnCompleteListener(OnCompleteListener { deviceToken ->
            if (deviceToken.isSuccessful) {
                SFMCSdk.requestSdk { sdk -> sdk.mp { pushModule -> pushModule.pushMessageManager.setPushToken(deviceToken.result) } }
            }
        })
    }

    /**
     * Sends the push token again, so the subscription follows ids that changed on this device.
     */
    fun updateSubscription() {
        // Does nothing beyond re-sending the current token.
        onNewToken()
    }

    /**
     * Keys and values are forwarded unchanged as profile attributes.
     */
    fun setAttributes(attributes: Map<String, String>) {
        SFMCSdk.requestSdk { sdk -> sdk.identity.setProfileAttributes(attributes) }
    }

    fun setContactKey(key: String) {
        SFMCSdk.requestSdk { sdk -> sdk.identity.setProfileId(key) }
    }

    fun initialize(application: Application) {
        Log.d(TAG, "initialize(application = $application)")

        // If any of these four required values is an empty string, configuration is skipped
        // entirely and the SDK stays unconfigured.
        val marketing_cloud_app_id = application.getString(R.string.marketing_cloud_app_id)
        val marketing_cloud_access_token = application.getString(R.string.marketing_cloud_access_token)
        val marketing_cloud_server_url = application.getString(R.string.marketing_cloud_server_url)
        val marketing_cloud_mid = application.getString(R.string.marketing_cloud_mid)
        // Only the exact string "1" turns delayed registration on; anything else, such as "true"
        // or "", leaves it off.
        val marketing_cloud_delay_registration_enabled = application.getString(R.string.marketing_cloud_delay_registration_enabled) == "1"

        if (marketing_cloud_app_id.isNotEmpty()
            && marketing_cloud_access_token.isNotEmpty()
            && marketing_cloud_server_url.isNotEmpty()
            && marketing_cloud_mid.isNotEmpty()) {

            // The trailing callback only logs the init status: -1 is logged as failed, 1 as ready,
            // and any other value gets just the generic status line.
            SFMCSdk.configure(application, SFMCSdkModuleConfig.build {
                val builder = MarketingCloudConfig.builder()
                builder.setApplicationId(marketing_cloud_app_id)
                builder.setAccessToken(marketing_cloud_access_token)
                builder.setAnalyticsEnabled(true)
                builder.setPiAnalyticsEnabled(true)
                builder.setMarketingCloudServerUrl(marketing_cloud_server_url)
                builder.setMid(marketing_cloud_mid)
                builder.setDelayRegistrationUntilContactKeyIsSet(marketing_cloud_delay_registration_enabled)
                // The lambda builds each notification: it auto-cancels on tap, uses the icon id
                // supplied by the SDK and is tinted with the accent color resource.
                val options = NotificationCustomizationOptions.create(R.drawable.notification_small, null) { context, channelId, iconId ->
                    NotificationCompat.Builder(context, channelId)
                        .setAutoCancel(true)
                        .setSmallIcon(iconId)
                        .setColor(ContextCompat.getColor(context, R.color.marketingCloudSmallIconAccentColor))
                }
                builder.setNotificationCustomizationOptions(options)
                // Taps on URLs in messages are handled by MarketingCloudUrlHandler.
                builder.setUrlHandler(MarketingCloudUrlHandler())
                pushModuleConfig = builder.build(application)
            }) { initStatus -> Log.d(TAG, "SFMC status : $initStatus"); if (initStatus.status == -1) { Log.d(TAG, "SFMC STATUS = Failed"); } else if (initStatus.status == 1) { Log.d(TAG, "SFMC STATUS = Ready") } }
        }
    }

    /**
     * Returns quietly when the intent is null, carries no Marketing Cloud message, or has no "url"
     * custom key; otherwise it builds a fake entry for that URL and redirects from the activity.
     */
    fun fetchDeepLink(activity: YLMainActivity, intent: Intent?) {
        Log.d(TAG, "fetchDeepLink(activity = $activity, intent = $intent)")

        if (intent == null) return
        NotificationManager.extractMessage(intent)?.let {
            it.customKeys()["url"]?.let { url ->
                YLRedirectConfig.from(activity).fakeEntry(url).redirect()
            }
        }
    }

    /**
     * Copies only the serialized Marketing Cloud message extra into a new Bundle. It returns null
     * both for a null intent and when that extra is absent.
     */
    fun getDeepLink(intent: Intent?): Bundle? {
        Log.d(TAG, "getDeepLink(intent = $intent)")

        if (intent == null) return null

        var bundle: Bundle? = null
        val key = "com.salesforce.marketingcloud.notifications.EXTRA_MESSAGE"
        if (intent.hasExtra(key)) {
            bundle = Bundle()
            bundle.putByteArray(key, intent.getByteArrayExtra(key))
        }
        return bundle
    }

    /**
     * Does no filtering itself; isMarketingCloudPush is the separate check on the payload.
     */
    fun handleMessage(message: RemoteMessage) {
        SFMCSdk.requestSdk { sdk -> sdk.mp { pushModule -> pushModule.pushMessageManager.handleMessage(message) } }
    }

    /**
     * Static check on the message itself that needs no configured SDK instance.
     */
    fun isMarketingCloudPush(message: RemoteMessage): Boolean {
        return PushMessageManager.isMarketingCloudPush(message)
    }
}
