/*
 * Serves as the callback for a permission request from YLCustomDetailFragment. It shows a
 * notification dialog through the fragment's child fragment manager, using the
 * prompt_to_restart_upload message when allGranted is true and the not_found_storage_permission
 * message otherwise.
 */
package li.yapp.sdk.features.webview.presentation.view

import androidx.fragment.app.FragmentActivity

import li.yapp.sdk.R
import li.yapp.sdk.core.presentation.PermissionManager
import li.yapp.sdk.core.presentation.view.dialog.PermissionDialogManager

//Permission Result.
internal class PermissionResultHandler(private val activity: FragmentActivity,
                                      private val fragment:YLCustomDetailFragment): (PermissionManager.PermissionRequestResult) -> Unit {
    /**
     * Both branches share the title and the null last argument; any result with allGranted false,
     * including a partial grant, takes the else branch.
     */
    override fun invoke(result: PermissionManager.PermissionRequestResult) {
        if (result.allGranted) {
            PermissionDialogManager.showMessageDialog(
                activity,
                fragment.childFragmentManager,
                fragment.getString(R.string.notification),
                fragment.getString(R.string.prompt_to_restart_upload),
                null
            )
        } else {
            PermissionDialogManager.showMessageDialog(
                activity,
                fragment.childFragmentManager,
                fragment.getString(R.string.notification),
                fragment.getString(R.string.not_found_storage_permission),
                null
            )
        }
    }
}
