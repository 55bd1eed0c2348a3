/*
 * Decides whether a welcome screen should appear and which links it shows, using links and
 * permissions read through the settings repository. Links first pass a web filter: http or https
 * scheme, an html or JSON type, and a related, alternate or via rel. Outside preview mode, links
 * whose href is already recorded as loaded are also dropped, except via links. addLoadedLink
 * records an href so later filtering skips it, and addDisplayedPermission passes the shown
 * permissions to the permission repository.
 */
package li.yapp.sdk.features.introduction.domain.usecase

import android.net.Uri
import li.yapp.sdk.BaseApplication
import li.yapp.sdk.config.YLDefaultManager
import li.yapp.sdk.core.data.PermissionRepository
import li.yapp.sdk.core.presentation.PermissionManager
import li.yapp.sdk.features.introduction.data.WelcomeSettingsRepository
import li.yapp.sdk.model.gson.YLLink
import li.yapp.sdk.model.gson.fragmented.YLTabbarJSON

class WelcomeUseCase constructor(
    private val application: BaseApplication,
    private val defaultManager : YLDefaultManager,
    private val permissionRepository: PermissionRepository,
    private val welcomeSettingsRepository: WelcomeSettingsRepository,
) {
    suspend fun getLinks(): List<YLLink> {
        return welcomeSettingsRepository.getLinks()
    }

    suspend fun getPermissions() : List<YLTabbarJSON.Feed.Permission>{
        return welcomeSettingsRepository.getPermissions()
    }

    suspend fun hasWelcome(): Boolean {
        val links = this.getLinks()
        val filteredLinks = this.filterUnloadedLinks(links, this.doSkipLoadedLinksOnStartup())
        return filteredLinks.isNotEmpty()
    }

    fun doSkipLoadedLinksOnStartup() : Boolean {
        // Preview mode keeps already-loaded links, so a preview lists every web link again.
        return !application.isPreview()
    }

    fun filterUnloadedLinks(links: List<YLLink>, skipLoadedLinks : Boolean) : List<YLLink> {
        if (skipLoadedLinks) {
            val loadedWelcomeLinks = defaultManager.getLoadedWelcomeUrl()
            val filteredLinks = this.filterWebLinks(links)

            val unLoadedLinks = ArrayList<YLLink>()
            for (link in filteredLinks) {
                when {
                    // A via link stays in the result even when its href is recorded as loaded.
                    link.rel == "via" -> {
                        unLoadedLinks.add(link)
                    }
                    !loadedWelcomeLinks.contains(link.href) -> {
                        unLoadedLinks.add(link)
                    }
                    else -> {

                    }
                }
            }
            return unLoadedLinks
        } else {
            return this.filterWebLinks(links)
        }
    }

    // Keeps only http(s) links of a web content type with a welcome-related rel
    private fun filterWebLinks(links : List<YLLink>) : ArrayList<YLLink>{
        val filteredUrls = ArrayList<YLLink>()
        for(link in links) {
            // A href with no scheme parses with a null scheme and fails the check below.
            val uri = Uri.parse(link.href)
            when {
                (uri.scheme == "http" || uri.scheme == "https") && (link.type == "text/html" || link.type == "application/json") -> {
                    when {
                        link.rel == "related" || link.rel == "alternate" || link.rel == "via" -> {
                            filteredUrls.add(link)
                        }
                        else -> {

                        }
                    }
                }
                else -> {

                }
            }
        }
        return filteredUrls
    }

    fun addLoadedLink(value : String) {
        defaultManager.addLoadedWelcomeUrl(value)
    }

    suspend fun addDisplayedPermission(permissionList : List<PermissionManager.Permissions>) {
        permissionRepository.addDisplayedAtIntroPermissions(permissionList)
    }
}
