/*
 * Supplies a base for the beacon integration whose members do nothing, and which a class loaded by
 * name may override; callers reach it through the single instance in the companion.
 */
package li.yapp.sdk.support

import android.app.Application
import android.content.Context
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import li.yapp.sdk.core.presentation.PermissionManager

/**
 * Tangerine beacon integration. li.yapp.tangerine.YLTangerineModule is used when it is bundled;
 * without it beacons are off and every call does nothing.
 */
open class YLTangerine {

    open suspend fun setup(context: FragmentActivity, permissionManager: PermissionManager, shouldRequest: Boolean) {}

    open fun isTangerineEnabled(context: Context): Boolean = false

    open fun onActivityResult(requestCode: Int, resultCode: Int) {}

    open fun addCustomButton(content: ViewGroup) {}

    open fun release(application: Application) {}

    companion object {
        /**
         * Resolved once, by reflection. A missing class, a constructor that needs arguments or a
         * class that is not a YLTangerine each fall back to the plain base.
         */
        val instance: YLTangerine by lazy {
            try {
                Class.forName("li.yapp.tangerine.YLTangerineModule")
                    .getDeclaredConstructor()
                    .newInstance() as? YLTangerine
            } catch (e: Exception) {
                null
            } ?: YLTangerine()
        }
    }
}
