/*
 * Syncs notification data and hands the history entry matching the given number to the notifier; a
 * failed sync or an unknown number does nothing.
 */
package li.yapp.sdk.core.presentation.view

import li.yapp.sdk.features.notification.YLNotifier
import li.yapp.sdk.features.notification.domain.entity.findByNumber

internal suspend fun YLFragmentActivity.showNotificationDialogCoroutine(notificationNumber: String, notifier: YLNotifier) {
    notificationUseCase.syncNotificationData().getOrNull()?.let {
        it.notificationHistory.findByNumber(notificationNumber)?.also {
            notifier.notifyMessageWithEntry(it.entry, 7, false)
        }
    }
}
