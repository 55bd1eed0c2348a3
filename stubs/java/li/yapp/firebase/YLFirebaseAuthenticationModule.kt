// Stand-in for the Firebase sign-in service (Firebase Auth, which no registry here serves): accounts are checked
// by the sign-in routes of the app's API host (the stand-in content server keeps them), in place of Firebase's servers.
package li.yapp.firebase

import android.content.Context
import android.os.Handler
import android.os.Looper
import com.google.gson.JsonObject
import java.io.IOException
import li.yapp.sdk.BaseApplication
import li.yapp.sdk.core.util.YLAPIUtil
import li.yapp.sdk.core.util.YLAppcapsuleUtil
import li.yapp.sdk.features.auth.data.firebase.YLFirebaseAuthentication
import li.yapp.sdk.features.auth.data.firebase.YLFirebaseResponse
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * Signs in with email and password and sends password reset mails through the sign-in service; the signed-in
 * account is kept in the app's preferences, as Firebase Auth keeps its user from one run to the next.
 */
class YLFirebaseAuthenticationModule : YLFirebaseAuthentication() {
    private val context: Context get() = BaseApplication.application!!
    private val client = OkHttpClient()

    override fun signIn(email: String, password: String, callback: (YLFirebaseResponse) -> Unit) =
        post("signInWithPassword", JsonObject().apply { addProperty("email", email); addProperty("password", password) }) {
            if (it is YLFirebaseResponse.Success) preferences(context).edit().putString(KEY_EMAIL, email).apply()
            callback(it)
        }

    override fun sendPasswordResetEmail(email: String, callback: (YLFirebaseResponse) -> Unit) =
        post("sendOobCode", JsonObject().apply { addProperty("requestType", "PASSWORD_RESET"); addProperty("email", email) }, callback)

    override fun isSignedIn(context: Context, result: (Boolean) -> Unit) = result(preferences(context).contains(KEY_EMAIL))

    override suspend fun getEmail(): String? = preferences(context).getString(KEY_EMAIL, null)

    override fun signOut(result: (Boolean) -> Unit) = result(preferences(context).edit().remove(KEY_EMAIL).commit())

    /** Posts [body] to the service's accounts:[method] off the main thread; the answer comes back on it, as Firebase's do. */
    private fun post(method: String, body: JsonObject, callback: (YLFirebaseResponse) -> Unit) {
        val request = Request.Builder().url("${YLAPIUtil.endpoint(context).url}/v1/accounts:$method")
            .post(body.toString().toRequestBody("application/json".toMediaType()))
        YLAppcapsuleUtil.addAppcapsuleIdToHeader(request, context)
        Thread {
            val response = try {
                client.newCall(request.build()).execute().use {
                    if (it.isSuccessful) YLFirebaseResponse.Success else YLFirebaseResponse.Failed(Exception(it.body?.string()))
                }
            } catch (e: IOException) {
                YLFirebaseResponse.Failed(e)
            }
            Handler(Looper.getMainLooper()).post { callback(response) }
        }.start()
    }

    private fun preferences(context: Context) = context.getSharedPreferences("firebase_auth", Context.MODE_PRIVATE)

    companion object {
        private const val KEY_EMAIL = "email"
    }
}
