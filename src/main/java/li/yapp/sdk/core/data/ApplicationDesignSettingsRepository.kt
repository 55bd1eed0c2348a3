/*
 * Derives app-wide design settings from the tab bar feed. Each feed category whose scheme fragment
 * is an appearance entry becomes a key/value pair, and the resulting map is converted into an
 * ApplicationDesignSettings, falling back field by field to ApplicationDesignSettings.default. The
 * conversion runs inside a StateFlow that is built on the first call to get, getOrNull or observe
 * and shared in the application scope. Each conversion also stores the raw map for
 * applicationDesignConfigForCompatibility, so that map is only as current as the last emission
 * produced while the flow had subscribers.
 */
package li.yapp.sdk.core.data

import android.graphics.Color
import android.net.Uri
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import li.yapp.sdk.core.domain.entity.ApplicationDesignSettings
import li.yapp.sdk.core.domain.entity.StatusBarStyleType
import li.yapp.sdk.core.domain.entity.TabBarAnimationType
import li.yapp.sdk.core.domain.util.getDp
import li.yapp.sdk.di.ApplicationCoroutineScope

class ApplicationDesignSettingsRepository(
    tabBarSettingsRepository: TabBarSettingsRepository,
    @ApplicationCoroutineScope private val coroutineScope: CoroutineScope
) {
    /**
     * The StateFlow starts as null and stops collecting the feed 5 seconds after its last
     * subscriber leaves; it keeps its last value while stopped.
     */
    private val settingsState = lazy {
        tabBarSettingsRepository.observe().map { feed ->
            val config = HashMap<String, String>()
            feed.category.forEach { category ->
                // Appearance entries carry their key after the "!/appearance?" prefix of the fragment
                val key = Uri.parse(category.scheme).fragment?.let {
                    if (it.startsWith("!/appearance?")) {
                        // The prefix is 13 characters, so the fragment
                        // "!/appearance?tabbar-title-color" yields the key "tabbar-title-color";
                        // categories without the prefix or fragment are skipped.
                        it.substring(13)
                    } else {
                        null
                    }
                } ?: return@forEach

                // If several categories produce the same key, the later one overwrites the earlier
                // value.
                config[key] = category.term
            }
            // This is a side effect of the mapping, so the compatibility map changes only when the
            // flow emits.
            applicationDesignConfig = config

            convertDesignSettings(config)
        }.stateIn(
            scope = coroutineScope,
            started = SharingStarted.WhileSubscribed(stopTimeoutMillis = 5000),
            initialValue = null,
        )
    }
    /**
     * Stays empty until the first feed emission has been converted.
     */
    private var applicationDesignConfig: Map<String, String> = HashMap()

    val applicationDesignConfigForCompatibility: Map<String, String>
        get() = applicationDesignConfig

    private fun HashMap<String, String>.getColor(key: String, defaultColor: Int): Int {
        // A missing key or a string Color.parseColor rejects both fall back to defaultColor.
        return this[key]?.let { runCatching { Color.parseColor(it) }.getOrNull() } ?: defaultColor
    }

    private fun convertDesignSettings(config: HashMap<String, String>): ApplicationDesignSettings {
        val navigationBar = ApplicationDesignSettings.NavigationBar(
            backgroundImagePath = config.parseUri("navigationbar-background"),
            titleImagePath = config.parseUri("navigationbar-title"),
            backgroundColor = config.getColor("navigationbar-background-color", ApplicationDesignSettings.default.navigationBar.backgroundColor),
            titleColor = config.getColor("navigationbar-title-color", ApplicationDesignSettings.default.navigationBar.titleColor),
            backButtonColor = config.getColor("navigationbar-back-item-title-color", ApplicationDesignSettings.default.navigationBar.backButtonColor),
        )
        val background = ApplicationDesignSettings.Background(
            backgroundImageUri = config.parseUri("tableview-background"),
            backgroundColor = config.getColor("tableview-background-color", ApplicationDesignSettings.default.background.backgroundColor)
        )
        // A missing or non-numeric margin becomes 0f before the conversion to dp.
        val list = ApplicationDesignSettings.List(
            titleColor = config.getColor("tableviewcell-text-color", ApplicationDesignSettings.default.list.titleColor),
            accessoryColor = config.getColor("tableviewcell-accessorytext-color", ApplicationDesignSettings.default.list.accessoryColor),
            bodyTextColor = config.getColor("tableviewcell-detailtext-color", ApplicationDesignSettings.default.list.bodyTextColor),
            backgroundColor = config.getColor("tableviewcell-background-color", ApplicationDesignSettings.default.list.backgroundColor),
            dividerColor = config.getColor("tableviewcell-border-color", ApplicationDesignSettings.default.list.dividerColor),
            contentPadding = (config["tableviewcell-margin"]?.toFloatOrNull() ?: 0f).getDp()
        )
        val tabBar = ApplicationDesignSettings.TabBar(
            backgroundColor = config.getColor("tabbar-tint-color", ApplicationDesignSettings.default.tabBar.backgroundColor),
            iconColor = config.getColor("tabbar-title-color", ApplicationDesignSettings.default.tabBar.iconColor),
            selectedIconColor = config.getColor("tabbar-selected-item-title-color", ApplicationDesignSettings.default.tabBar.selectedIconColor),
            animationType = when (config["tabbar-animation-style-on-tapped"]?.toIntOrNull()) {
                // Only the integer 1 selects SCALE; an absent, non-numeric or other value such as
                // "2" gives NONE. The two text flags below are true only for the exact string
                // "true".
                1 -> TabBarAnimationType.SCALE
                else -> TabBarAnimationType.NONE
            },
            textHidden = when (config["tabbar-not-show-tabbar-text"]) {
                "true" -> true
                "false" -> false
                else -> false
            },
            textBold =when (config["tabbar-title-bold"]) {
                "true" -> true
                "false" -> false
                else -> false
            },
        )
        // The background reuses the navigation bar colour key but falls back to the status bar's
        // own default. Only statusbar-style 1 gives DARK.
        val statusBar = ApplicationDesignSettings.StatusBar(
            style = when (config["statusbar-style"]?.toIntOrNull()) {
                1 -> StatusBarStyleType.DARK
                else -> StatusBarStyleType.LIGHT
            },
            backgroundColor = config.getColor("navigationbar-background-color", ApplicationDesignSettings.default.statusBar.backgroundColor)
        )
        val popupWindow = ApplicationDesignSettings.PopupWindow(
            closeButton = ApplicationDesignSettings.CloseButton(
                backgroundColor = config.getColor("popup-display-button-background", ApplicationDesignSettings.default.popupWindow.closeButton.backgroundColor),
                iconColor = config.getColor("popup-display-icon-color", ApplicationDesignSettings.default.popupWindow.closeButton.iconColor)
            )
        )
        val fullScreenWindow = ApplicationDesignSettings.FullScreenWindow(
            closeButton = ApplicationDesignSettings.CloseButton(
                backgroundColor = config.getColor("full-screen-display-button-background", ApplicationDesignSettings.default.fullScreenWindow.closeButton.backgroundColor),
                iconColor = config.getColor("full-screen-display-icon-color", ApplicationDesignSettings.default.fullScreenWindow.closeButton.iconColor)
            )
        )

        return ApplicationDesignSettings(
            navigationBar,
            background,
            list,
            tabBar,
            statusBar,
            popupWindow,
            fullScreenWindow
        )
    }

    private fun HashMap<String,String>.parseUri(key: String): Uri {
        // A missing key or a parse exception both yield Uri.EMPTY, never null.
        return this[key]?.let {
            try {
                Uri.parse(it)
            } catch (e: Exception) {
                null
            }
        } ?: Uri.EMPTY
    }

    /**
     * Collecting starts the shared upstream, then suspends until the first converted, non-null
     * settings arrive.
     */
    suspend fun get(): ApplicationDesignSettings = settingsState.value.filterNotNull().first()

    /**
     * Reads the cached value without subscribing, so it stays null until some collector has caused
     * a conversion.
     */
    fun getOrNull(): ApplicationDesignSettings? = settingsState.value.value

    /**
     * Drops the initial null, so collectors see only converted settings.
     */
    fun observe(): Flow<ApplicationDesignSettings> = settingsState.value.filterNotNull()
}
