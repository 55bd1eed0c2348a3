/*
 * Gives the SDK one entry point for sign-in, password reset, sign-in status, email lookup and
 * sign-out. The base class answers every call at once with success, true or null. getInstance
 * tries to build a subclass from an optional module by reflection and caches whichever instance
 * results. The companion functions forward each call to that cached instance.
 */
package li.yapp.sdk.features.auth.data.firebase

import android.content.Context
import kotlin.reflect.full.primaryConstructor

open class YLFirebaseAuthentication {
    open fun signIn(
        email: String,
        password: String,
        callback: (YLFirebaseResponse) -> Unit
    ) = callback.invoke(YLFirebaseResponse.Success)

    open fun sendPasswordResetEmail(
        email: String,
        callback: (YLFirebaseResponse) -> Unit
    ) = callback.invoke(YLFirebaseResponse.Success)

    open fun isSignedIn(
        context: Context,
        result: (Boolean) -> Unit
    ) = result.invoke(true)

    open suspend fun getEmail(): String? = null

    open fun signOut(
        result: (Boolean) -> Unit
    ) = result.invoke(true)

    companion object {
        val TAG: String = YLFirebaseAuthentication::class.java.simpleName
        // Set by the first getInstance call, so later calls reuse it without repeating the
        // reflection.
        private var instance: YLFirebaseAuthentication? = null

        // Uses the Firebase module's implementation when it is on the classpath, otherwise this no-op one
        fun getInstance(): YLFirebaseAuthentication = instance ?: try {
            // Calls the no-argument primary constructor. A missing class or a thrown Exception
            // lands in the catch, and an object of another type becomes null through as?. Both
            // cases fall back to the base class.
            Class.forName("li.yapp.firebase.YLFirebaseAuthenticationModule").kotlin.primaryConstructor?.call() as? YLFirebaseAuthentication
                ?: YLFirebaseAuthentication()
        } catch (e: Exception) { YLFirebaseAuthentication() }.also {
            instance = it
        }

        fun signIn(
            email: String,
            password: String,
            callback: (YLFirebaseResponse) -> Unit
        ) = getInstance().signIn(email, password) { callback.invoke(it) }

        fun sendPasswordResetEmail(
            email: String,
            callback: (YLFirebaseResponse) -> Unit
        ) = getInstance().sendPasswordResetEmail(email) { callback.invoke(it) }

        fun isSignedIn(
            context: Context,
            result: (Boolean) -> Unit
        ) = getInstance().isSignedIn(context, result)

        suspend fun getEmail(): String? = getInstance().getEmail()

        fun signOut(
            result: (Boolean) -> Unit
        ) = getInstance().signOut(result)
    }
}
