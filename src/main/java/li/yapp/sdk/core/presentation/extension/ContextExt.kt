/*
 * Helpers on Context that locate or wipe a "tmp" folder under the app cache directory, and find
 * the hosting Activity by unwrapping ContextWrapper layers.
 */
package li.yapp.sdk.core.presentation.extension

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import java.io.File

fun Context.clearTmpCacheDir() {
    val dir = File(cacheDir, "tmp")
    dir.deleteRecursively()
}
val Context.tmpCacheDir: File
    get() = File(cacheDir, "tmp")

/**
 * ContextからActivityを取得してくれる
 */
fun Context.getActivity(): Activity? =
    when (this) {
        is Activity -> this
        is ContextWrapper -> baseContext?.getActivity()
        else -> null
    }


/**
 * Fileを再帰的にすべて削除する
 */
private fun File.deleteRecursively() {
    // Children are deleted first because File.delete fails on a non-empty directory; a null
    // listing skips straight to deleting this file.
    if (isDirectory) {
        listFiles()?.forEach {
            it.deleteRecursively()
        }
    }
    delete()
}
