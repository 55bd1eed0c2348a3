/*
 * Records which permissions the intro has already shown, storing each enum constant's name through
 * the datastore source and parsing those names back into constants on read.
 */
package li.yapp.sdk.core.data

import li.yapp.sdk.core.data.datastore.PermissionDataStoreDataSource
import li.yapp.sdk.core.presentation.PermissionManager

class PermissionRepository(
    private val dataSource: PermissionDataStoreDataSource
) {
    suspend fun displayedAtIntroPermissions(): List<PermissionManager.Permissions> {
        return dataSource.displayedAtIntroPermissions().mapNotNull {
            try {
                // valueOf throws for a name that matches no current constant; returning null lets
                // mapNotNull drop that entry instead of failing the whole read.
                PermissionManager.Permissions.valueOf(it)
            } catch (e: IllegalArgumentException)  {
                null
            }
        }
    }

    suspend fun addDisplayedAtIntroPermissions(permissions: List<PermissionManager.Permissions>) {
        dataSource.addDisplayedAtIntroPermissions(
            permissions.map { it.name }
        )
    }

    suspend fun deleteDisplayedAtIntroPermissions() {
        dataSource.deleteDisplayedAtIntroPermissions()
    }
}
