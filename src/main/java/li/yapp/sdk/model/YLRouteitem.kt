package li.yapp.sdk.model

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import li.yapp.sdk.core.util.YLGsonUtil
import li.yapp.sdk.model.gson.YLContent
import li.yapp.sdk.model.gson.YLEntry

/**
 * One item of the tab bar or the More menu: what is shown for it and which fragment it opens.
 */
class YLRouteitem(
    var id: Int = 0,
    var groupId: String = "",
    var tag: String = "",
    var key: String = "",
    var sortOrder: Int = 0,
    var title: String? = null,
    var placement: String? = null,
    var backgroundColor: String = "",
    var iconUrl: String? = null,
    var icon: Int = 0,
    var iconVisibility: Int = View.VISIBLE,
    var pageId: Int = 0,
) {
    var clss: Class<out Any>? = null
    var entry: YLEntry? = null
    var filterType: YLContent.Filter = YLContent.Filter.COLOR

    /**
     * Creates the fragment of clss with the given bundle as arguments; the entry, when set, is
     * added to the bundle as JSON under "entry". Null when no class is set or it is not a
     * fragment.
     */
    fun getFragment(bundle: Bundle): Fragment? {
        val fragment = clss?.getDeclaredConstructor()?.newInstance() as? Fragment ?: return null
        entry?.let { bundle.putString("entry", YLGsonUtil.gson().toJson(it)) }
        fragment.arguments = bundle
        return fragment
    }
}
