package li.yapp.sdk.model.gson

import androidx.annotation.Keep

/**
 * Base of layout responses that are cached; two responses with the same signature count as the
 * same layout.
 */
@Keep
abstract class YLCommonJSON {
    abstract fun signature(): String
}
