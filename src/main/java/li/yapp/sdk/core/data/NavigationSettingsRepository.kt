/*
 * Turns each tab bar settings emission from TabBarSettingsRepository into three lists of
 * NavigationItem: tab bar items, More menu items and navigation bar buttons. Each list comes from
 * the same upstream sorted by the category flags on each entry, so one entry can be routed to a
 * different list by its flags. Each flow is built on first access and shared in the application
 * scope. Null means no settings have been received yet.
 */
package li.yapp.sdk.core.data

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import li.yapp.sdk.BaseApplication
import li.yapp.sdk.core.domain.entity.NavigationItem
import li.yapp.sdk.di.ApplicationCoroutineScope
import li.yapp.sdk.model.gson.YLContent
import li.yapp.sdk.model.gson.fragmented.YLTabbarJSON

class NavigationSettingsRepository(
    tabBarSettingsRepository: TabBarSettingsRepository,
    @ApplicationCoroutineScope private val coroutineScope: CoroutineScope,
) {

    /**
     * hasMore is a local inside map, so it is reset on every emission and only reflects the
     * current entry list.
     */
    val tabBarItems: Flow<List<NavigationItem>?> by lazy {
        tabBarSettingsRepository.observe()
            .map { value ->
                var hasMore = false

                // Entries shown in the More menu or on the navigation bar are left out of the tab bar.
                value.entry.filter { entry ->
                    var include = true
                    // Every category is checked rather than stopping at the first match, so an
                    // entry flagged for both the More menu and the navigation bar is still
                    // excluded, and still sets hasMore.
                    entry.category.forEach { category ->
                        if (category.scheme.startsWith("tabbar?more") && category.term == "1") {
                            hasMore = true
                            include = false
                        }
                        if (category.scheme.startsWith("navigationbar?right") && category.term == "1") {
                            include = false
                        }
                    }
                    include
                }.map { entry ->
                    NavigationItem(
                        type = NavigationItem.Type.Normal,
                        title = entry.title,
                        iconUrl = entry.content?.src?.let(BaseApplication.Companion::getIconPath) ?: "",
                        filterType = entry.content?.filterType ?: YLContent.Filter.COLOR,
                        entry = entry
                    )
                }.let { items ->
                    if (hasMore) {
                        // When any entry is routed to the More menu, a synthetic More tab is put
                        // first. Its icon falls back to the bundled more image when the configured
                        // src is empty.
                        listOf(
                            NavigationItem(
                                type = NavigationItem.Type.More,
                                title = value.more.title,
                                iconUrl = (value.more.content.src)
                                    .ifEmpty { "00-more.png" }
                                    .let(BaseApplication.Companion::getIconPath),
                                filterType = value.more.content.filterType,
                                entry = YLTabbarJSON.Entry().apply { content = value.more.content }
                            )
                        ) + items
                    } else {
                        items
                    }
                }
            }
            .stateIn(coroutineScope, SharingStarted.WhileSubscribed(5000), null)
    }

    /**
     * Uses the same More flag test as tabBarItems, so an entry excluded there for the More menu
     * appears here. An entry flagged only for the navigation bar appears in neither list.
     */
    val moreItems: Flow<List<NavigationItem>?> by lazy {
        tabBarSettingsRepository.observe()
            .map { value ->
                value.entry.filter { entry ->
                    var include = false
                    // An empty src stays empty instead of going through getIconPath, and a missing
                    // content or src gives a null icon URL. The filter type here is always COLOR.
                    entry.category.forEach { category ->
                        if (category.scheme.startsWith("tabbar?more") && category.term == "1") {
                            include = true
                        }
                    }
                    include
                }.map { entry ->
                    NavigationItem(
                        type = NavigationItem.Type.Normal,
                        title = entry.title,
                        iconUrl = entry.content?.src?.let { src ->
                            if (src.isNotEmpty()) BaseApplication.getIconPath(src) else src
                        },
                        filterType = YLContent.Filter.COLOR,
                        entry = entry
                    )
                }
            }
            .stateIn(coroutineScope, SharingStarted.WhileSubscribed(5000), null)
    }

    /**
     * Yields a list of at most one button. When firstRightButtonEntry is null the list is empty,
     * while null from the flow still means not yet loaded.
     */
    val navigationBarButtonItems: Flow<List<NavigationItem>?> by lazy {
        tabBarSettingsRepository.observe()
            .map { value ->
                value.firstRightButtonEntry?.let { entry ->
                    NavigationItem(
                        type = NavigationItem.Type.Normal,
                        title = entry.title,
                        iconUrl = entry.content?.src?.let(BaseApplication.Companion::getIconPath),
                        filterType = entry.content?.filterType ?: YLContent.Filter.COLOR,
                        entry = entry
                    )
                }.let(::listOfNotNull)
            }
            .stateIn(coroutineScope, SharingStarted.WhileSubscribed(5000), null)
    }
}
