package li.yapp.sdk.support

import com.google.firebase.messaging.FirebaseMessaging
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import md.e_2
import md.j_2
import xf.c_2

class YLFirebase {
    companion object {
        private val TAG = "YLFirebase"
    }

    /**
     * プッシュ通知に送信先に利用するSenderIdの提供
     */
    fun getSenderId(): String {
        // An absent value yields an empty string, never null.
        val app = c_2.b()
        app.a()
        return app.c?.e ?: ""
    }

    /**
     * プッシュ通知利用のトークン取得(suspend対応)
     */
    suspend fun getToken(): String? {
        // The continuation is resumed exactly once, with the token or null, so the caller never
        // hangs or gets an exception from this listener.
        return suspendCoroutine { continuation ->
            FirebaseMessaging.getInstance().c()
                .c(TokenCompleteListener(continuation))
        }
    }

    /** プッシュ通知登録トークン取得コールバック */
    private class TokenCompleteListener(
        private val continuation: Continuation<String?>
    ): e_2 {
        override fun onComplete(task: j_2) {
            if (task.o()) {
                val token = task.k() as String?
                continuation.resume(token)
            } else {
                // A failed task resumes with null instead of throwing.
                continuation.resume(null)
            }
        }
    }
}
