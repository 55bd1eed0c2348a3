package li.yapp.sdk.model.gson.fragmented

import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize
import li.yapp.sdk.core.presentation.PermissionManager
import li.yapp.sdk.model.gson.YLContent
import li.yapp.sdk.model.gson.YLEntry
import li.yapp.sdk.model.gson.YLFeed

/**
 * Tab bar settings: the tabs, the More tab, the welcome links and the application settings.
 */
@Keep
class YLTabbarJSON {
    var feed: Feed = Feed()

    @Keep
    class Entry : YLEntry()

    @Keep
    class Feed : YLFeed<Entry>() {
        var more: More = More()
        var permission: List<Permission> = ArrayList()
        var setting: Setting = Setting()

        /**
         * The first entry flagged for the right side of the navigation bar, or null.
         */
        val firstRightButtonEntry: Entry?
            get() = entry.firstOrNull { entry ->
                entry.category.any { it.scheme.startsWith("navigationbar?right") && it.term == "1" }
            }

        @Keep
        class More {
            var title: String = ""
            var content: YLContent = YLContent()
        }

        /**
         * The permissions to ask for on the welcome page with the given address.
         */
        @Keep
        @Parcelize
        class Permission(
            private var href: String = "",
            private var permission: List<String> = ArrayList(),
        ) : Parcelable {

            fun getHref(): String = href

            /**
             * Names that match no known permission are left out.
             */
            fun getPermissionList(): List<PermissionManager.Permissions> =
                permission.mapNotNull { name ->
                    PermissionManager.Permissions.values().firstOrNull { it.name.equals(name, ignoreCase = true) }
                }
        }

        @Keep
        class Setting {
            @SerializedName("deep-link-allow-list")
            var deepLinkAllowList: DeepLinkAllowList = DeepLinkAllowList()

            @Keep
            data class DeepLinkAllowList(
                val enabled: String = "0",
                val list: List<String> = emptyList()
            )
        }
    }
}
