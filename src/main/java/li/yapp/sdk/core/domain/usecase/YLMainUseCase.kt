/*
 * Reads or clears, through PermissionRepository, the record of permissions shown during the intro;
 * each call suspends and only delegates.
 */
package li.yapp.sdk.core.domain.usecase

import li.yapp.sdk.core.data.PermissionRepository
import li.yapp.sdk.core.presentation.PermissionManager

internal class YLMainUseCase(
    private val permissionRepository: PermissionRepository,
) {
    suspend fun deleteDisplayedPermissions() {
        permissionRepository.deleteDisplayedAtIntroPermissions()
    }

    suspend fun fetchDisplayedPermissions(): List<PermissionManager.Permissions> {
        return permissionRepository.displayedAtIntroPermissions()
    }

    companion object
}
