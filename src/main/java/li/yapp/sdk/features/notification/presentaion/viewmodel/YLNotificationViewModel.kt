/*
 * Turns the stored notification history into list cells for the notification screen and passes
 * cell actions on to a Callback supplied by the screen. History items come from the use case and
 * are converted to cells on a background dispatcher. They are then exposed as LiveData, with this
 * view model set as each cell's callback. reloadData syncs the data and reports either an error or
 * the screen id for tracking. Opening a notification sends its event only when the use case
 * reports it as unread. The screen should set callback, and tabUrl when shown inside a tab, before
 * these run, because a null callback drops every call.
 */
package li.yapp.sdk.features.notification.presentaion.viewmodel

import android.app.Application
import android.content.Intent
import android.net.Uri
import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import li.yapp.sdk.BaseApplication
import li.yapp.sdk.core.domain.usecase.GetApplicationDesignSettingsUseCase
import li.yapp.sdk.core.util.YLNetworkUtil
import li.yapp.sdk.di.DefaultDispatcher
import li.yapp.sdk.di.MainDispatcher
import li.yapp.sdk.features.notification.domain.entity.NotificationItem
import li.yapp.sdk.features.notification.domain.entity.NotificationScreenId
import li.yapp.sdk.features.notification.domain.usecase.YLNotificationUseCase
import li.yapp.sdk.features.notification.presentaion.entity.YLNotificationCell
import li.yapp.sdk.model.gson.YLLink
import java.util.Date

class YLNotificationViewModel(
    private val useCase: YLNotificationUseCase,
    applicationDesignSettingsUseCase: GetApplicationDesignSettingsUseCase,
    private val application: Application,
    @MainDispatcher private val mainDispatcher: CoroutineDispatcher,
    @DefaultDispatcher private val defaultDispatcher: CoroutineDispatcher,
) : ViewModel(), YLNotificationCell.YLNotificationViewModelCallback {

    companion object {
        private val LOG_TAG = YLNotificationViewModel::class.java.simpleName
    }

    /**
     * Set by the screen; every call routed through it is skipped while it is null.
     */
    var callback: Callback? = null

    /**
     * Null means the screen was opened from outside a tab, so reloadData sends no tab name.
     */
    var tabUrl: String? = null

    /**
     * Conversion to cells runs on Dispatchers.Default, while the LiveData map runs when the
     * LiveData emits. On each emission it checks connectivity and, when offline, posts a network
     * warning but still publishes the list. Copying each cell with callback set routes cell taps
     * back into this view model.
     */
    val cells: LiveData<List<YLNotificationCell>> = useCase.observeNotificationHistory().map { list ->
        list.map { item -> convertToNotificationCell(item) }
    }.asLiveData(Dispatchers.Default).map { list ->
        if (!YLNetworkUtil.isOnline(application)) {
            viewModelScope.launch {
                callback?.showNetworkWarning()
            }
        }
        list.map { item -> item.copy(callback = this@YLNotificationViewModel) }
    }

    val emptyMessageColor: Flow<Int> =
        applicationDesignSettingsUseCase.observe().map {
            // The empty-list message reuses the list title color from the design settings.
            it.list.titleColor
        }

    private fun convertToNotificationCell(
        item: NotificationItem,
    ): YLNotificationCell {
        // An empty string hides its view; for example, a body of "" gives bodyVisibility GONE.
        val titleVisibility = if (item.title.isEmpty()) View.GONE else View.VISIBLE
        val bodyVisibility = if (item.body.isEmpty()) View.GONE else View.VISIBLE
        val imageVisibility = if (item.imageUrl.isEmpty()) View.GONE else View.VISIBLE
        return YLNotificationCell(
            item.id,
            item.iconUrl,
            item.date,
            item.title,
            titleVisibility,
            item.body,
            bodyVisibility,
            item.imageUrl,
            imageVisibility,
            item.link
        )
    }

    override fun redirect(link: YLLink) {
        callback?.redirect(link)
    }

    fun reloadData() {
        viewModelScope.launch {
            withContext(defaultDispatcher) {
                // The sync runs on defaultDispatcher, and both outcomes switch to mainDispatcher
                // before calling the callback.
                val syncNotificationData = useCase.syncNotificationData()
                syncNotificationData.onFailure {
                    withContext(mainDispatcher) {
                        callback?.showErrorSnackbar()
                    }
                    // Ends the withContext block, so nothing more runs after a failed sync.
                    return@withContext
                }.onSuccess {
                    // A local copy lets the null check smart-cast, since tabUrl is a mutable
                    // property.
                    val tabUrl = tabUrl
                    if (tabUrl == null) {
                        // タブ外からの遷移の場合
                        withContext(mainDispatcher) {
                            callback?.sendScreen(
                                it.screenId,
                                null
                            )
                        }
                        return@withContext
                    }
                    // The tab name is sent alongside the screen id.
                    val tabName = useCase.findTabName(tabUrl)
                    withContext(mainDispatcher) {
                        callback?.sendScreen(
                            it.screenId,
                            tabName
                        )
                    }
                }
            }
        }
    }

    override fun sendEventForNotificationDetail(summary: String?, date: Date) {
        callback?.sendEventForNotificationDetail(summary, date)
    }

    override fun sendEventForNotificationOpen(
        id: String,
        summary: String?,
        date: Date
    ) {
        viewModelScope.launch(Dispatchers.Default) {
            val isReadNotification = useCase.isReadNotification(id)
            // An already-read notification or a failed lookup ends the coroutine, so only unread
            // notifications reach the event and the read marking below.
            isReadNotification.onSuccess { isRead ->
                if (isRead) return@launch
            }.onFailure {
                return@launch
            }

            withContext(Dispatchers.Main) {
                callback?.sendEventForNotificationOpen(
                    summary,
                    date
                )
            }
            // Marked read after the event is sent, so a later open of the same id sends nothing.
            useCase.setReadNotification(id)
        }
    }

    override fun startActivityWithActionView(uri: Uri) {
        val intent = Intent(Intent.ACTION_VIEW, uri)
        // The view intent starts from the app's current activity; when there is none, nothing
        // happens.
        val activity = BaseApplication.application?.currentActivity()
        activity?.startActivity(intent)
    }

    interface Callback {
        fun showErrorSnackbar()
        fun redirect(link: YLLink)
        fun sendScreen(campaignScreenId: NotificationScreenId, tabName: String?)
        fun showNetworkWarning()
        fun sendEventForNotificationDetail(summary: String?, date: Date)
        fun sendEventForNotificationOpen(summary: String?, date: Date)
    }
}
