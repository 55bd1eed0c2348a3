package li.yapp.sdk.model.gson

import androidx.annotation.Keep

/**
 * An entry that can carry content, such as an image or an icon.
 */
@Keep
open class YLEntry : YLCommonEntry() {
    var content: YLContent? = null
}
