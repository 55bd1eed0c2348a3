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
     * Registers the new token with the server.
     */
    override fun onNewToken(token: String) {
        super.onNewToken(token)
        serviceScope.launch {
            firebaseCloudMessagingUseCase.updateToken()
        }
    }

    /**
     * A message with text is shown as a notification, with its image when it names one; a message
     * without text is a silent push that only refreshes the notification list.
     */
    override fun onMessageReceived(message: RemoteMessage) {
        super.onMessageReceived(message)
        val data = message.data
        val text = data[KEY_MESSAGE] ?: message.notification?.body
        if (text.isNullOrEmpty()) {
            notifier.notifyGCMSilent(requestCacheObservable)
            return
        }
        val imageUrl = data[KEY_IMAGE] ?: message.notification?.imageUrl?.toString()
        notifier.notifyGCMMessage(data[KEY_ID], text, imageUrl?.let(::downloadImage))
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
        private const val KEY_ID = "id"
        private const val KEY_MESSAGE = "message"
        private const val KEY_IMAGE = "image"
    }
}
