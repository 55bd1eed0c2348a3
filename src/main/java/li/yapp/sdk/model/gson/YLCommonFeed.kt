package li.yapp.sdk.model.gson

import androidx.annotation.Keep
import java.util.Date

/**
 * The fields every feed has; entry holds the feed's entries.
 */
@Keep
open class YLCommonFeed<T : YLCommonEntry> {
    var id: String = ""
    var title: String = ""
    var updated: Date? = null
    var link: List<YLLink> = ArrayList()
    var category: YLCategoryList = YLCategoryList()
    var entry: List<T> = ArrayList()
}
