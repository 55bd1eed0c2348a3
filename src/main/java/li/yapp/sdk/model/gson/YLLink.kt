package li.yapp.sdk.model.gson

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

/**
 * A link of a feed or entry: the target address, its relation, its MIME type and a label.
 */
@Keep
@Parcelize
class YLLink(
    @JvmField
    var href: String = "",
    var rel: String = "",
    var type: String = "",
    var title: String = ""
) : Parcelable {
    /**
     * A link can be opened only when it has an address.
     */
    fun canLoadUrl(): Boolean = href.isNotEmpty()
}
