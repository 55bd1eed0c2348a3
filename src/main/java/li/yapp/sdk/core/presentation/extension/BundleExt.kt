/*
 * Reads Parcelable, Parcelable list and Serializable values from a Bundle. On API 33 and above it
 * uses the class-checked getters, and below that the deprecated untyped ones. Each returns null
 * when the key is absent.
 */
package li.yapp.sdk.core.presentation.extension

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import java.io.Serializable

inline fun <reified T : Parcelable> Bundle.getParcelableApi33(key: String): T? = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
    getParcelable(key, T::class.java)
} else {
    @Suppress("DEPRECATION")
    getParcelable(key)
}

inline fun <reified T : Parcelable> Bundle.getParcelableArrayListApi33(key: String): ArrayList<T>? = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
    getParcelableArrayList(key, T::class.java)
} else {
    @Suppress("DEPRECATION")
    getParcelableArrayList<T>(key)
}

inline fun <reified T : Serializable> Bundle.getSerializableApi33(key: String): T? = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
    getSerializable(key, T::class.java)
} else {
    @Suppress("DEPRECATION")
    get(key) as? T
}
