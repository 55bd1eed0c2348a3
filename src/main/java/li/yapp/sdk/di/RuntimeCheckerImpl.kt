/*
 * Answers the push messaging use case's runtime check by calling isAllGranted on the PUSH
 * permission entry with the stored context.
 */
package li.yapp.sdk.di

import android.content.Context
import li.yapp.sdk.core.domain.usecase.FirebaseCloudMessagingUseCase
import li.yapp.sdk.core.presentation.PermissionManager

class RuntimeCheckerImpl(val context: Context) : FirebaseCloudMessagingUseCase.RuntimeChecker {
    override fun isPushPermissionGranted(): Boolean {
        return PermissionManager.Permissions.PUSH.isAllGranted(context)
    }
}
