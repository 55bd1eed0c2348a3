/*
 * Reads a typed Parcelable extra, using the class-checked getter on Android 13 and later and the
 * deprecated untyped one before that.
 */
package li.yapp.sdk.core.presentation.extension

import android.content.Intent
import android.os.Build
import android.os.Parcelable

inline fun <reified T : Parcelable> Intent.getParcelableExtraApi33(key: String) : T? {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        return getParcelableExtra(key, T::class.java)
    }
    @Suppress("DEPRECATION")
    return getParcelableExtra(key)
}
