/*
 * Holds one shared Moshi, built in init with a date adapter, a category-list adapter and Kotlin
 * reflection, and wraps it in fromJson/toJson overloads taking a Class or a Type. Each call to the
 * two get...JsonAdapter helpers instead builds a new Moshi with only Kotlin reflection, so their
 * adapters skip the date and category conversions.
 */
package li.yapp.sdk.core.util

import com.squareup.moshi.FromJson
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.ToJson
import com.squareup.moshi.Types
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory

import java.lang.reflect.Type
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

import li.yapp.sdk.model.gson.YLCategory
import li.yapp.sdk.model.gson.YLCategoryList

object YLMoshiUtil {
    private val TAG = YLMoshiUtil::class.java.simpleName
    var moshi: Moshi

    // category の配列と YLCategoryList を相互変換するアダプター
    internal class YLCategoryListAdapter {

        /**
         * Lets YLCategoryList appear in JSON as a plain array of YLCategory, in both directions.
         */
        @FromJson
        fun listFromJson(category: List<YLCategory>): YLCategoryList {
            val list = YLCategoryList()
            list.addAll(category)
            return list
        }

        @ToJson
        fun listToJson(list: YLCategoryList): List<YLCategory> {
            val _category = ArrayList<YLCategory>()
            _category.addAll(list)
            return _category
        }
    }

    internal class DateTimeAdapter {
        var sdf: SimpleDateFormat

        init {
            sdf = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZZZZZ", Locale.ENGLISH)
        }

        @FromJson
        fun fromJson(dateString: String): Date? {
            try {
                // One SimpleDateFormat is shared by every use of the singleton Moshi and is not
                // thread-safe, so each parse and format locks on the adapter. Text that doesn't
                // parse gives null instead of an error.
                return synchronized(this) { sdf.parse(dateString) }
            } catch (e: ParseException) {
                e.message
            }

            return null
        }

        @ToJson
        fun toJson(date: Date): String {
            return synchronized(this) { sdf.format(date) }
        }
    }

    init {
        val moshiBuilder = Moshi.Builder()
        // Moshi consults adapters in the order they are added, so these two take precedence over
        // the reflection factory added last.
        moshiBuilder.add(DateTimeAdapter())
        moshiBuilder.add(YLCategoryListAdapter())
        moshiBuilder.add(KotlinJsonAdapterFactory())
        moshi = moshiBuilder.build()
    }

    @JvmStatic
    fun <T> fromJson(value: String, type: Class<T>): T? {
        val adapter = moshi.adapter(type)
        // Returns null for a JSON null literal; malformed JSON or mismatched fields make Moshi
        // throw.
        return adapter.fromJson(value)
    }

    @JvmStatic
    fun <T> toJson(value: T, type: Class<T>): String? {
        val adapter = moshi.adapter(type)
        return adapter.toJson(value)
    }

    @JvmStatic
    fun <T> fromJson(value: String, type: Type): T? {
        val adapter = moshi.adapter<T>(type)
        return adapter.fromJson(value)
    }

    @JvmStatic
    fun <T> toJson(value: T, type: Type): String? {
        val adapter = moshi.adapter<T>(type)
        return adapter.toJson(value)
    }

    fun <T> getJsonAdapter(type: Class<T>): JsonAdapter<T> {
        val moshiBuilder = Moshi.Builder()
        moshiBuilder.add(KotlinJsonAdapterFactory())

        val moshi = moshiBuilder.build()
        return moshi.adapter(type)
    }

    fun <T> getListJsonAdapter(type: Class<T>): JsonAdapter<List<T>> {
        // Builds the List<T> type at runtime, which a Class alone cannot express.
        val listType = Types.newParameterizedType(List::class.java, type)

        val moshiBuilder = Moshi.Builder()
        moshiBuilder.add(KotlinJsonAdapterFactory())

        val moshi = moshiBuilder.build()

        return moshi.adapter(listType)
    }
}
