/*
 * Supplies the main screen's design settings, tab bar items, navigation bar buttons and a flag for
 * the tab-bar-failure snackbar, all as flows from repositories and use cases. Each navigation bar
 * button, when tapped, looks up the current activity of BaseApplication and routes to the item's
 * entry; with no such activity the tap does nothing. onActivityCreate starts the tab bar fetch in
 * viewModelScope. Deep links are checked against AllowDeeplinkUseCase before YLRedirectConfig
 * routes them.
 */
package li.yapp.sdk.core.presentation.viewmodel

import android.app.Activity
import android.app.Application
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import li.yapp.sdk.BaseApplication
import li.yapp.sdk.R
import li.yapp.sdk.config.YLRouter
import li.yapp.sdk.config.YLRouterRedirectResult
import li.yapp.sdk.core.data.NavigationSettingsRepository
import li.yapp.sdk.core.data.TabBarSettingsRepository
import li.yapp.sdk.core.domain.entity.ApplicationDesignSettings
import li.yapp.sdk.core.domain.entity.NavigationItem
import li.yapp.sdk.core.domain.usecase.AllowDeeplinkUseCase
import li.yapp.sdk.core.domain.usecase.GetApplicationDesignSettingsUseCase
import li.yapp.sdk.core.domain.usecase.YLMainUseCase
import li.yapp.sdk.core.presentation.PermissionManager
import li.yapp.sdk.core.presentation.util.YLNavigationBar.NavigationBarButtonData
import li.yapp.sdk.core.presentation.view.YLMainActivity
import li.yapp.sdk.model.YLRedirectConfig

/**
 * メイン画面(タブバーとナビゲーションバー)の表示内容を提供する
 */
class YLMainViewModel internal constructor(
    val application: Application,
    private val mainUseCase: YLMainUseCase,
    private val tabBarSettingsRepository: TabBarSettingsRepository,
    navigationSettingsRepository: NavigationSettingsRepository,
    applicationDesignSettingsUseCase: GetApplicationDesignSettingsUseCase,
    private val allowDeeplinkUseCase: AllowDeeplinkUseCase,
) : ViewModel() {

    /**
     * The settings are observed for as long as a collector is subscribed.
     */
    val applicationDesignSettings: Flow<ApplicationDesignSettings> =
        applicationDesignSettingsUseCase.observe()

    /**
     * Null values from the repository are skipped, so collectors receive nothing until a list is
     * available.
     */
    val tabBarItems: Flow<List<NavigationItem>> =
        navigationSettingsRepository.tabBarItems.filterNotNull()

    /**
     * ナビゲーションバーの右側のボタン. 押すとボタンのエントリーを開く.
     */
    val navigationBarButtons: Flow<List<NavigationBarButtonData>> =
        navigationSettingsRepository.navigationBarButtonItems.filterNotNull().map { items ->
            items.map { item ->
                NavigationBarButtonData(
                    {
                        (application as? BaseApplication)?.currentActivity()?.let { activity ->
                            YLRouter.redirectToActivity(activity, item.entry)
                        }
                    },
                    item.title.orEmpty(),
                    item.iconUrl,
                    0,
                )
            }
        }

    /**
     * タブバー情報の取得に失敗し、ローカルのキャッシュを使っている間はtrue
     */
    val shouldShowTabBarInfoFailureSnackBar: Flow<Boolean> =
        tabBarSettingsRepository.getLatestDataState().map { state ->
            state == TabBarSettingsRepository.DataState.LocalCacheData
        }

    /**
     * タブバー情報を取得する
     */
    fun onActivityCreate() {
        // Running in viewModelScope cancels the fetch if the ViewModel is cleared before it
        // finishes.
        viewModelScope.launch {
            tabBarSettingsRepository.fetch()
        }
    }

    /**
     * Passes the call straight to the main use case; the caller needs a coroutine.
     */
    suspend fun fetchDisplayedPermissions(): List<PermissionManager.Permissions> =
        mainUseCase.fetchDisplayedPermissions()

    /**
     * ディープリンクで受け取ったURLを開く. 許可リストにないURLは開かない.
     */
    fun executeDeepLink(activity: Activity, uri: Uri, referrer: String): YLRouterRedirectResult {
        // A URL that is not allowed opens nothing and returns an Error carrying the no_data_found
        // message, for the caller to show.
        if (!allowDeeplinkUseCase.isDeeplinkAllowed(uri.toString())) {
            return YLRouterRedirectResult.Error(YLRouterRedirectResult.ErrorMessage(R.string.no_data_found))
        }
        // The URL is wrapped as an entry, and the referrer travels in the bundle under
        // INTENT_REFERER so the opened screen can read where the link came from.
        return YLRedirectConfig.from(activity)
            .fakeEntry(uri.toString())
            .bundle(Bundle().apply { putString(YLMainActivity.INTENT_REFERER, referrer) })
            .redirect()
    }
}
