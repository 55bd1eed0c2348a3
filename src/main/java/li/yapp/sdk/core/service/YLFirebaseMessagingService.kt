package li.yapp.sdk.core.service

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import com.google.firebase.messaging.RemoteMessage
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import li.yapp.sdk.core.domain.usecase.FirebaseCloudMessagingUseCase
import li.yapp.sdk.core.rx.request.RequestCacheObservable
import li.yapp.sdk.features.notification.YLNotifier
import li.yapp.sdk.support.YLKarteTracker
import li.yapp.sdk.support.YLMarketingCloud
import okhttp3.Request
import javax.inject.Inject

/**
 * Receives push messages and token changes from Firebase Cloud Messaging.
 */
@AndroidEntryPoint
class YLFirebaseMessagingService : Hilt_YLFirebaseMessagingService() {

    @Inject
    lateinit var requestCacheObservable: RequestCacheObservable

    @Inject
    lateinit var notifier: YLNotifier

    @Inject
    lateinit var firebaseCloudMessagingUseCase: FirebaseCloudMessagingUseCase

    private val serviceScope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    /**
     * Hands the new token to Marketing Cloud and KARTE and registers it with the server.
     */
    override fun onNewToken(token: String) {
        super.onNewToken(token)
        YLMarketingCloud.onNewToken()
        YLKarteTracker.registerFCMToken(token)
        serviceScope.launch {
            firebaseCloudMessagingUseCase.updateToken()
        }
    }

    /**
     * Marketing Cloud and KARTE messages go to their SDKs. Any other message with a notification
     * text is shown, with its image when it names one; the tap opens the entry named by the
     * "notificationIdentifier" data key (the extra the splash passes on when FCM shows the
     * message itself). A message without text is a silent push: the main screen, once started,
     * fetches the notification list again (its fences and newest unread entry).
     */
    override fun onMessageReceived(message: RemoteMessage) {
        super.onMessageReceived(message)
        if (YLMarketingCloud.isMarketingCloudPush(message)) {
            YLMarketingCloud.handleMessage(message)
            return
        }
        if (YLKarteTracker.handleMessage(this, message)) {
            return
        }
        val text = message.notification?.body
        if (text.isNullOrEmpty()) {
            notifier.notifyGCMSilent(requestCacheObservable)
            return
        }
        val image = message.notification?.imageUrl?.let { downloadImage(it.toString()) }
        notifier.notifyGCMMessage(message.data[KEY_NOTIFICATION_IDENTIFIER], text, image)
    }

    override fun onDestroy() {
        serviceScope.cancel()
        super.onDestroy()
    }

    /**
     * Runs on the messaging worker thread; a failed download gives no image.
     */
    private fun downloadImage(url: String): Bitmap? {
        return try {
            val request = Request.Builder().url(url).build()
            requestCacheObservable.client.newCall(request).execute().use { response ->
                if (!response.isSuccessful) return null
                response.body?.byteStream()?.use(BitmapFactory::decodeStream)
            }
        } catch (e: Exception) {
            null
        }
    }

    companion object {
        private const val KEY_NOTIFICATION_IDENTIFIER = "notificationIdentifier"
    }
}
