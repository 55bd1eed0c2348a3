/*
 * Reads the welcome links and permissions from the tab bar settings, taking only the first value
 * of the observed settings flow on each call.
 */
package li.yapp.sdk.features.introduction.data

import kotlinx.coroutines.flow.first
import li.yapp.sdk.core.data.TabBarSettingsRepository
import li.yapp.sdk.model.gson.YLLink
import li.yapp.sdk.model.gson.fragmented.YLTabbarJSON

class WelcomeSettingsRepository constructor(
    private val tabBarSettingsRepository: TabBarSettingsRepository
) {
    suspend fun getLinks() : List<YLLink> {
        // Each getter collects its own first value, so getLinks and getPermissions may read
        // different snapshots if the settings change between calls.
        return tabBarSettingsRepository.observe().first().link
    }

    suspend fun getPermissions() : List<YLTabbarJSON.Feed.Permission> {
        return tabBarSettingsRepository.observe().first().permission
    }
}
