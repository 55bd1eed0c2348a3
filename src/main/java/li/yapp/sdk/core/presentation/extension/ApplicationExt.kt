package li.yapp.sdk.core.presentation.extension

import android.app.Application
import android.content.pm.ApplicationInfo

/**
 * AndroidManifestのデバッグフラグからアプリがデバッグ可能かどうかを取得する。
 */
fun Application.isDebuggable(): Boolean
    = 0 != applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE
