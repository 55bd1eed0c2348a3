/*
 * Gates Firebase-backed sign-in checks behind an on/off switch read from a string resource, and
 * passes email and sign-out requests through to Firebase.
 */
package li.yapp.sdk.features.auth

import android.content.Context

import li.yapp.sdk.R
import li.yapp.sdk.features.auth.data.firebase.YLFirebaseAuthentication

class AuthenticationManager(
    private val context: Context
) {
    /**
     * ユーザのmailアドレスを取得
     */
    suspend fun getEmail(): String? {
        return YLFirebaseAuthentication.getEmail()
    }

    /**
     * authが有効か否かを返す
     *
     * @return authが有効ならtrue、無効ならfalse
     */
    fun isAuthEnabled() = context.getString(R.string.y4b_auth_enabled) == "1"

    /**
     * 認証済みか否かをチェック
     */
    fun isSignedIn(result: (Boolean) -> Unit) {
        // Only the resource value "1" turns auth on. While it is off, every user counts as signed
        // in, and the callback runs at once without contacting Firebase.
        if (isAuthEnabled()) YLFirebaseAuthentication.isSignedIn(context, result) else result(true)
    }


    fun signOut(result: ((Boolean) -> Unit)) {
        YLFirebaseAuthentication.signOut(result)
    }
}
