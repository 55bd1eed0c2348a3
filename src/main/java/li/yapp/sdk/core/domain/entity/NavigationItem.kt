package li.yapp.sdk.core.domain.entity

import li.yapp.sdk.model.gson.YLContent
import li.yapp.sdk.model.gson.fragmented.YLTabbarJSON

/**
 * One tab, More-menu row or navigation bar button built from a tab bar entry.
 */
data class NavigationItem(
    val type: Type,
    val title: String?,
    val iconUrl: String?,
    val filterType: YLContent.Filter,
    val entry: YLTabbarJSON.Entry
) {
    enum class Type {
        Normal,
        More
    }

    /**
     * A destination of the item: a web page or a screen inside the app.
     */
    data class Path(
        val type: NavigationItemPathType,
        val url: String
    )

    /**
     * The entry's links in their given order; http and https links are web pages.
     */
    val path: List<Path>?
        get() = entry.link.map { link ->
            val url = link.href
            val type = if (url.startsWith("http://") || url.startsWith("https://")) {
                NavigationItemPathType.WEB_URL
            } else {
                NavigationItemPathType.NATIVE
            }
            Path(type, url)
        }
}
