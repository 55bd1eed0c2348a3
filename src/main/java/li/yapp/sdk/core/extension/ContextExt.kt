package li.yapp.sdk.core.extension

import android.content.Context
import android.content.pm.PackageInfo

/**
 * The package info of this app.
 */
val Context.packageInfo: PackageInfo
    get() = packageManager.getPackageInfo(packageName, 0)
