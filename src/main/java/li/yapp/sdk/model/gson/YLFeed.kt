package li.yapp.sdk.model.gson

import androidx.annotation.Keep

/**
 * A feed whose entries can carry content.
 */
@Keep
open class YLFeed<T : YLEntry> : YLCommonFeed<T>()
