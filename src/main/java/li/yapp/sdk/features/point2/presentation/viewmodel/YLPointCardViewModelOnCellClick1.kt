/*
 * Handles a tap on a point card cell. It tracks the event when the link has a URL, then acts on
 * what YLRouter reports for that URL: it logs the member out, shows an app-launch screen, or opens
 * a full-screen or bottom-sheet screen chosen by the link style.
 */
package li.yapp.sdk.features.point2.presentation.viewmodel

import android.net.Uri
import kotlinx.coroutines.delay
import li.yapp.sdk.config.YLDefaultManager
import li.yapp.sdk.config.YLRouter
import li.yapp.sdk.features.point2.domain.entity.PointCardLayout
import li.yapp.sdk.features.point2.domain.value.LinkStyle

internal suspend fun YLPointCardViewModel.handleCellClick(component: PointCardLayout.Component) {
    if (component.link.url.isNotEmpty()) {
        trackEvent(component.eventTracking)
    }

    when (YLRouter.getAction(application, component.link.url)) {
        YLRouter.Action.MEMBER_LOGOUT -> {
            // This reads the view model's own url, not the tapped link's, and a URL with no path
            // segment gives an empty string.
            val queryParams = Uri.parse(url).lastPathSegment ?: ""
            val apex = repository.logout(queryParams)
            if (apex) {
                deleteToken()
                YLDefaultManager.getInstance(application).externalMemberId = ""
                // Local logout state is cleared only when the repository reports success, and a
                // reload runs only if one is pending.
                pendingReloadValue?.let { reloadData(it) }
            }
        }

        YLRouter.Action.LAUNCH -> {
            screen.value = YLPointCardViewModel.Screen.AppLaunch(component.link)
        }

        else -> {
            when (component.link.style) {
                LinkStyle.FULL_SCREEN -> {
                    screen.value = YLPointCardViewModel.Screen.FullScreen(component.link)
                }

                LinkStyle.BOTTOM_SHEET -> {
                    screen.value = YLPointCardViewModel.Screen.BottomSheet(component.link)
                }

                else -> {}
            }
        }
    }

    // This runs on every path, including link styles that open nothing.
    delay(500)
    isProcessing = true
}
