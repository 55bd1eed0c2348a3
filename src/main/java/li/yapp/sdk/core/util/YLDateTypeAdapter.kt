package li.yapp.sdk.core.util

import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Reads and writes dates as ISO 8601 text such as "2020-01-02T03:04:05+0900". Offsets written
 * with a colon ("+09:00") are read as well; text that is no date is read as null.
 */
class YLDateTypeAdapter : TypeAdapter<Date>() {

    override fun write(out: JsonWriter, value: Date?) {
        if (value == null) {
            out.nullValue()
        } else {
            out.value(SimpleDateFormat(YLGsonUtil.DEFAULT_DATE_FORMAT, Locale.ENGLISH).format(value))
        }
    }

    override fun read(reader: JsonReader): Date? {
        if (reader.peek() == JsonToken.NULL) {
            reader.nextNull()
            return null
        }
        val text = reader.nextString()
        for (pattern in listOf(YLGsonUtil.DEFAULT_DATE_FORMAT, ISO_8601_COLON_OFFSET)) {
            try {
                return SimpleDateFormat(pattern, Locale.ENGLISH).parse(text)
            } catch (e: ParseException) {
                // tries the next pattern
            }
        }
        return null
    }

    companion object {
        private const val ISO_8601_COLON_OFFSET = "yyyy-MM-dd'T'HH:mm:ssXXX"
    }
}
