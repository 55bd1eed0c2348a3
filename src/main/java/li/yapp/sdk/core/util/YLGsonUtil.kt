package li.yapp.sdk.core.util

import com.google.gson.Gson
import com.google.gson.YLDateTypeAdapter
import com.google.gson.d_2

import java.util.Date

object YLGsonUtil {
    var DEFAULT_DATE_FORMAT = "yyyy-MM-dd'T'HH:mm:ssZZZ"

    var dateTypeAdapter = YLDateTypeAdapter()

    @JvmStatic
    fun gson(): Gson {
        // d_2 builder methods are used only as shown: b registers dateTypeAdapter for Date, a
        // builds the Gson.
        val builder = d_2()
        builder.b(dateTypeAdapter, Date::class.java)
        return builder.a()
    }
}
