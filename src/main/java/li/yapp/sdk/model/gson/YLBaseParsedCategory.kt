package li.yapp.sdk.model.gson

import android.content.Context

/**
 * Base of the typed views over a category list; subclasses read the settings they know.
 */
open class YLBaseParsedCategory {
    open fun parse(context: Context, categories: YLCategoryList) {
    }
}
