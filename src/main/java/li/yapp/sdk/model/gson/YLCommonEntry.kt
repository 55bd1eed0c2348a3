package li.yapp.sdk.model.gson

import androidx.annotation.Keep
import java.util.Date

/**
 * The fields every entry of a feed has.
 */
@Keep
open class YLCommonEntry {
    @JvmField
    var id: String = ""
    @JvmField
    var title: String? = null
    @JvmField
    var summary: String? = null
    var updated: Date? = null
    var link: List<YLLink> = ArrayList()
    var category: YLCategoryList = YLCategoryList()

    /**
     * The link the entry points to: its first link, or an empty link when it has none.
     */
    fun getUrlYLLink(): YLLink = link.firstOrNull() ?: YLLink()

    fun getUrlLink(): String? = link.firstOrNull()?.href

    companion object {
        /**
         * Wraps a bare link in an entry so it can be routed like a feed entry.
         */
        fun makeFakeEntry(link: YLLink): YLEntry = YLEntry().also { entry ->
            entry.id = link.href
            entry.title = link.title
            entry.link = listOf(link)
        }

        fun makeFakeEntry(href: String): YLEntry = makeFakeEntry(YLLink(href = href))
    }
}
