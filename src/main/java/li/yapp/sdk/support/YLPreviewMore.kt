/*
 * Supplies hooks for the "more" menu. The companion resolves once to the Kotlin object
 * YLPreviewMoreUtil when it loads and subclasses this class; otherwise it uses this class, whose
 * hooks do nothing. settingItems lets that object edit the root item list in place, and
 * onItemClick receives the tapped title. createRootItem builds YLRouteitem entries with icon
 * visibility already decided.
 */
package li.yapp.sdk.support

import android.view.View
import li.yapp.sdk.BaseApplication
import li.yapp.sdk.model.YLRouteitem
import li.yapp.sdk.model.gson.YLEntry

open class YLPreviewMore {

    open fun settingItems(application: BaseApplication, rootItems: ArrayList<YLRouteitem>) {}

    open fun onItemClick(application: BaseApplication, title: String?) {}

    companion object {
        @Suppress("UNCHECKED_CAST")
        private var instance: YLPreviewMore? = null
            get() {
                if (field == null) {
                    field = try {
                        Class.forName("li.yapp.preview.util.YLPreviewMoreUtil").kotlin.objectInstance as? YLPreviewMore
                    } catch (e: Throwable) { null } ?: YLPreviewMore()
                }
                return field
            }

        /**
         * Never null, because the getter always fills the field before returning.
         */
        fun getYLPreviewMore(): YLPreviewMore = instance!!

        /**
         * The icon resource is always set to 0, so visibility depends only on iconUrl. A null or
         * "" iconUrl gives View.GONE; any non-empty URL gives View.VISIBLE.
         */
        fun createRootItem(
            title: String,
            iconUrl: String? = null,
            clss: Class<out Any>? = null,
            entry: YLEntry? = null
        ): YLRouteitem {
            val routeitem = YLRouteitem()
            routeitem.title = title
            routeitem.icon = 0
            routeitem.iconUrl = iconUrl
            routeitem.clss = clss
            routeitem.entry = entry
            // アイコンが無い場合はアイコン領域を隠す
            routeitem.iconVisibility =
                if (routeitem.icon == 0 && routeitem.iconUrl.isNullOrEmpty()) View.GONE else View.VISIBLE
            return routeitem
        }


        /**
         * Goes through getYLPreviewMore, which is the same cached instance that onItemClick uses.
         */
        fun settingItems(application: BaseApplication, rootItems: ArrayList<YLRouteitem>) {
            getYLPreviewMore().settingItems(application, rootItems)
        }

        fun onItemClick(application: BaseApplication, title: String?) = instance!!.onItemClick(application, title)
    }
}
