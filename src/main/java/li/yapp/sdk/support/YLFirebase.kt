/*
 * Reads the push sender id from the default FirebaseApp. It also turns FirebaseMessaging's
 * asynchronous token Task into a suspend function, with TokenCompleteListener resuming the
 * coroutine once the Task completes.
 */
package li.yapp.sdk.support

import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.firebase.FirebaseApp
import com.google.firebase.messaging.FirebaseMessaging
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

class YLFirebase {
    companion object {
        private val TAG = "YLFirebase"
    }

    /**
     * プッシュ通知に送信先に利用するSenderIdの提供
     */
    fun getSenderId(): String {
        // FirebaseApp.getInstance throws if the default Firebase app has not been initialized.
        val app = FirebaseApp.getInstance()
        // A missing sender id is returned as an empty string.
        return app.options.gcmSenderId ?: ""
    }

    /**
     * プッシュ通知利用のトークン取得(suspend対応)
     */
    suspend fun getToken(): String? {
        // The coroutine stays suspended until the Task completes and the listener resumes it.
        return suspendCoroutine { continuation ->
            FirebaseMessaging.getInstance().token
                .addOnCompleteListener(TokenCompleteListener(continuation))
        }
    }

    /** プッシュ通知登録トークン取得コールバック */
    private class TokenCompleteListener(
        private val continuation: Continuation<String?>
    ): OnCompleteListener<String> {
        override fun onComplete(task: Task<String>) {
            // A failed Task resumes with null instead of an exception, so callers get null both on
            // failure and when no token is present.
            if (task.isSuccessful) {
                val token = task.result as String?
                continuation.resume(token)
            } else {
                continuation.resume(null)
            }
        }
    }
}
