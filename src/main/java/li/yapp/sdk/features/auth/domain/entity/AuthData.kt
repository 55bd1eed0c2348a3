package li.yapp.sdk.features.auth.domain.entity

import androidx.annotation.ColorInt

/**
 * Sign-in screen settings: its look, the analytics names and how login ids are completed.
 */
data class AuthData(
    val design: Design,
    val analytics: Analytics,
    val auth: IdAuth,
) {
    data class Design(
        val logoImageUrl: String,
        val logoText: String,
        val backgroundVideoUrl: String,
        val backgroundImageUrl: String,
        @ColorInt val buttonColor: Int,
        val forgetPasswordText: String,
    )

    data class Analytics(
        val id: String,
        val screenName: String,
        val category: String,
    )

    /**
     * idSuffix is appended to a login id that is not an email address.
     */
    data class IdAuth(
        val idSuffix: String,
    )
}
