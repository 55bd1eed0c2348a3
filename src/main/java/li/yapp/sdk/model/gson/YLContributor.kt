/*
 * Gson model of a contributor name, which stays empty when the JSON omits it.
 */
package li.yapp.sdk.model.gson

import androidx.annotation.Keep

@Keep
class YLContributor {
    var name: String = ""
}
