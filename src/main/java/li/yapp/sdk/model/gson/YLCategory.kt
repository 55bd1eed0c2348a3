package li.yapp.sdk.model.gson

import androidx.annotation.Keep

/**
 * One setting of a feed or entry: scheme names the setting, term holds its value.
 */
@Keep
class YLCategory {
    var term: String = ""
    var label: String = ""
    var scheme: String = ""
}
