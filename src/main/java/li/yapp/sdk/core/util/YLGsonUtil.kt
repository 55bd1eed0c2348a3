package li.yapp.sdk.core.util

import com.google.gson.Gson
import com.google.gson.GsonBuilder

import java.util.Date

object YLGsonUtil {
    var DEFAULT_DATE_FORMAT = "yyyy-MM-dd'T'HH:mm:ssZZZ"

    var dateTypeAdapter = YLDateTypeAdapter()

    @JvmStatic
    fun gson(): Gson {
        // The builder registers dateTypeAdapter for Date, then builds the Gson.
        val builder = GsonBuilder()
        builder.registerTypeAdapter(Date::class.java, dateTypeAdapter)
        return builder.create()
    }
}
