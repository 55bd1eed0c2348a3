package li.yapp.sdk.model.gson

import androidx.annotation.Keep

/**
 * A link of a feed or entry: the target address, its relation, its MIME type and a label.
 */
@Keep
class YLLink(
    @JvmField
    var href: String = "",
    var rel: String = "",
    var type: String = "",
    var title: String = ""
) {
    /**
     * A link can be opened only when it has an address.
     */
    fun canLoadUrl(): Boolean = href.isNotEmpty()
}
