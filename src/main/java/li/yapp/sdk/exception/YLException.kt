package li.yapp.sdk.exception

import android.content.Context
import androidx.annotation.StringRes

/**
 * An error of the app that carries a message for the user as a string resource.
 */
abstract class YLException : Exception {
    @get:StringRes
    abstract val messageId: Int

    constructor() : super()
    constructor(cause: Throwable) : super(cause)
    constructor(cause: Throwable, enableSuppression: Boolean, writableStackTrace: Boolean) :
            super(null, cause, enableSuppression, writableStackTrace)

    fun getMessage(context: Context): String? = context.getString(messageId)
}
