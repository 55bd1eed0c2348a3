package li.yapp.sdk.model.gson

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * The content of an entry: usually an image or icon address and its MIME type.
 */
@Keep
class YLContent {
    var src: String = ""
    var type: String = ""

    /**
     * How an icon is tinted: COLOR applies the theme colour, NONE shows the image as is.
     */
    @SerializedName("filter-type")
    var filterType: Filter = Filter.COLOR

    enum class Filter {
        @SerializedName("color")
        COLOR,

        @SerializedName("none")
        NONE
    }
}
