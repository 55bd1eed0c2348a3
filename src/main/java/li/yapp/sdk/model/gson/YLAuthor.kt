/*
 * Gson model of an author name, which stays empty when the JSON omits it.
 */
package li.yapp.sdk.model.gson

import androidx.annotation.Keep

@Keep
class YLAuthor {
    var name: String = ""
}
