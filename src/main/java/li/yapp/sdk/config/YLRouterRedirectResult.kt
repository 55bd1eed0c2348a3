package li.yapp.sdk.config

import android.content.Context
import androidx.annotation.StringRes

/**
 * The outcome of a redirect: the destination was shown, or it could not be, with a message for
 * the user.
 */
sealed class YLRouterRedirectResult {
    object Success : YLRouterRedirectResult()

    class Error(val errorMessage: ErrorMessage) : YLRouterRedirectResult()

    /**
     * A message resolved against a context when it is shown.
     */
    class ErrorMessage(@StringRes private val resId: Int) {
        fun get(context: Context): String = context.getString(resId)
    }
}
