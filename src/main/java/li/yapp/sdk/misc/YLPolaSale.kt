package li.yapp.sdk.misc

import android.app.Activity
import android.content.Context

/**
 * Behaviour of the POLA sales app, which is shared on the sales floor: each time it goes to the
 * background it closes every screen, so the next customer starts from the beginning.
 */
object YLPolaSale {
    private const val PACKAGE_KEYWORD = "pola"

    fun isPolaSale(context: Context): Boolean =
        context.packageName.split('.').contains(PACKAGE_KEYWORD)

    fun onAppBackground(activity: Activity) {
        activity.finishAffinity()
    }
}
