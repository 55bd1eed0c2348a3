/*
 * Builds and steps through the sequence of screens for the welcome flow. setup launches a
 * coroutine that takes the given links, or the use case's links when none are given, along with
 * the use case's permissions. It turns them into Screen values stored in screens and publishes the
 * first one through screen. moveNextScreen then advances currentIndex and publishes each following
 * screen, ending with EndOfScreen. A separate flow reports whether the tab bar settings came from
 * local cache.
 */
package li.yapp.sdk.features.introduction.presentation.viewmodel

import android.content.Context
import android.net.Uri
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import li.yapp.sdk.core.data.TabBarSettingsRepository
import li.yapp.sdk.core.util.YLUri
import li.yapp.sdk.features.introduction.domain.usecase.WelcomeUseCase
import li.yapp.sdk.model.gson.YLLink
import li.yapp.sdk.model.gson.fragmented.YLTabbarJSON

/**
 * Welcome画面のViewModel
 */
class WelcomeActivityViewModel(
    private val useCase: WelcomeUseCase,
    tabBarSettingsRepository: TabBarSettingsRepository,
    private val context: Context
) : ViewModel() {
    /**
     * 現在表示する画面。全画面を表示し終えたらEndOfScreenになる
     */
    val screen: LiveData<Screen?>
        get() = screenState
    /**
     * Starts as null and stays null when setup builds no screens; becomes EndOfScreen once the
     * index passes the last screen.
     */
    private val screenState: MutableLiveData<Screen?> = MutableLiveData(null)
    /**
     * タブバー情報の取得に失敗しローカルキャッシュを使っている時にSnackBarを表示するかどうか
     */
    val shouldShowTabBarInfoFailureSnackBar: Flow<Boolean>
        get() = tabBarInfoFailureSnackBarFlow
    private val tabBarInfoFailureSnackBarFlow: Flow<Boolean> = tabBarSettingsRepository
        .getLatestDataState()
        .toTabBarInfoFailureFlow()
    /**
     * Filled by setup and read by index in moveNextScreen; setup appends to it rather than
     * replacing it.
     */
    private val screens = arrayListOf<Screen>()

    /**
     * Stays at -1 until setup finishes, then 0 for the first screen shown; calling moveNextScreen
     * before that moves to 0 against an empty list and publishes EndOfScreen.
     */
    private var currentIndex = -1

    /**
     * 次画面へ遷移する
     */
    fun moveNextScreen() {
        val current = screen.value
        // Only a native screen's URL is recorded as loaded here, at the moment the user leaves it.
        if (current is Screen.Native) {
            useCase.addLoadedLink(current.linkUrl)
        }

        // With three screens, successive calls move the index to 1, then 2, then 3, which is past
        // the end and yields EndOfScreen.
        currentIndex++
        if (currentIndex < screens.size) {
            screenState.value = screens[currentIndex]
        } else {
            screenState.value = Screen.EndOfScreen
        }
    }

    /**
     * 表示する画面を組み立て、最初の画面を決定する
     *
     * @param screenLinks 表示するリンク。nullまたは空の場合はuseCaseから取得する
     * @param skipLoadedLinks 読込済みのリンクを飛ばすかどうか
     */
    fun setup(screenLinks: List<YLLink>? = null, skipLoadedLinks: Boolean = true) {
        viewModelScope.launch {
            val links =
                if (screenLinks.isNullOrEmpty()) useCase.getLinks()
                else screenLinks

            val permissions = useCase.getPermissions()
            parseScreens(links, permissions, skipLoadedLinks).apply {
                screens.addAll(this)
                // Null when parsing produced no screens.
                screenState.value = this.firstOrNull()
                currentIndex = 0
            }
        }
    }

    /**
     * Groups consecutive HTML links into Web screens and turns each JSON link into its own Native
     * screen; links of any other type are dropped. For example, yappli pages /a/b/x/1 and
     * /a/b/x/2, then a JSON link, then an external page give Web([1, 2]), Native and
     * Web([external]).
     */
    private fun parseScreens(
        screenLinks: List<YLLink>,
        permissions: List<YLTabbarJSON.Feed.Permission>,
        skipLoadedLinks: Boolean
    ): List<Screen> {
        val filteredLinks = useCase.filterUnloadedLinks(screenLinks, skipLoadedLinks)
        val result = mutableListOf<Screen>()
        var webLinks = mutableListOf<YLLink>()
        // yappliのURLはパスの3番目のセグメントが同じ間、同じWeb画面にまとめる
        var currentLinkUrl: String? = null
        filteredLinks.forEach { link ->
            when (link.type) {
                "text/html" -> {
                    val linkUrl = YLUri(context, link.href)
                    if (linkUrl.isYappli()) {
                        val uri = Uri.parse(link.href)
                        // Null when the path has fewer than three segments.
                        val url = uri.pathSegments.getOrNull(2)
                        // A change in that segment closes the current group before this link
                        // starts a new one.
                        if (currentLinkUrl != url) {
                            if (webLinks.isNotEmpty()) {
                                // Stores a copy so that starting a fresh webLinks list leaves this
                                // screen's pages unchanged.
                                result.add(Screen.Web(webLinks.toList(), permissions))
                                webLinks = mutableListOf()
                            }
                        }
                        currentLinkUrl = url
                    } else {
                        // A non-yappli page always closes the current group and starts a group of
                        // its own; the null key lets a following yappli page with no third segment
                        // join it.
                        if (webLinks.isNotEmpty()) {
                            result.add(Screen.Web(webLinks.toList(), permissions))
                            webLinks = mutableListOf()
                        }
                        currentLinkUrl = null
                    }
                    webLinks.add(link)
                }

                "application/json" -> {
                    // A JSON link ends any open web group, so the screen order follows the link
                    // order.
                    if (webLinks.isNotEmpty()) {
                        result.add(Screen.Web(webLinks.toList(), permissions))
                        webLinks = mutableListOf()
                    }
                    result.add(Screen.Native(link.href))
                }
            }
        }
        // Adds the last group, which no later link closed.
        if (webLinks.isNotEmpty()) {
            result.add(Screen.Web(webLinks.toList(), permissions))
        }
        return result
    }

    /**
     * Emits true only for LocalCacheData and false for every other state.
     */
    private fun Flow<TabBarSettingsRepository.DataState>.toTabBarInfoFailureFlow() =
        this.map { state ->
            state == TabBarSettingsRepository.DataState.LocalCacheData
        }

    /**
     * Welcome画面で表示する画面の種類
     */
    sealed class Screen {
        data class Native(val linkUrl: String) : Screen()
        data class Web(
            val pageLinks: List<YLLink>,
            val permissions: List<YLTabbarJSON.Feed.Permission>
        ) : Screen()

        object EndOfScreen : Screen()
    }
}
