/*
 * Backs a welcome web page. It records loaded links through the use case and picks the permissions
 * to show for the page at a given index, leaving out TANGERINE when the module reports it disabled
 * for the application.
 */
package li.yapp.sdk.features.introduction.presentation.viewmodel

import android.app.Application
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import li.yapp.sdk.core.presentation.PermissionManager
import li.yapp.sdk.features.introduction.domain.usecase.WelcomeUseCase
import li.yapp.sdk.features.introduction.presentation.model.WelcomeWebData
import li.yapp.sdk.support.YLTangerine

class WelcomeWebViewModel(
    private val welcomeUseCase: WelcomeUseCase,
    private val tangerineModule: YLTangerine,
    private val application: Application
) : ViewModel() {
    /**
     * リンクを読込済みとして記録する
     */
    fun addLoadedLink(link: String) {
        welcomeUseCase.addLoadedLink(link)
    }

    fun findPermissionsListFromUrl(data: WelcomeWebData, targetIndex: Int): List<PermissionManager.Permissions> {
        // Matches the entry whose href equals the target link's href; targetIndex must lie within
        // data.links.
        val permissionsListOrNull = data.permissionsList.find { it.getHref() == data.links[targetIndex].href }?.getPermissionList()
        // Returns an empty list when no entry matches.
        return permissionsListOrNull?.filterNot { it == PermissionManager.Permissions.TANGERINE && !tangerineModule.isTangerineEnabled(application) } ?: emptyList()
    }

    fun updateDisplayedPermission(data: WelcomeWebData, targetIndex: Int) {
        val targetPermissionList = findPermissionsListFromUrl(data, targetIndex)

        // Launches nothing when no permission remains after filtering.
        if (targetPermissionList.isEmpty()) return

        viewModelScope.launch {
            welcomeUseCase.addDisplayedPermission(targetPermissionList)
        }
    }
}
