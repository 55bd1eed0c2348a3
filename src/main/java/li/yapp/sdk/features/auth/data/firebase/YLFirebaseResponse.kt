/*
 * Outcome of sign-in or password reset: success, or failure carrying the exception.
 */
package li.yapp.sdk.features.auth.data.firebase

sealed class YLFirebaseResponse {
    object Success : YLFirebaseResponse()
    class Failed(val e: Exception) : YLFirebaseResponse()
}
