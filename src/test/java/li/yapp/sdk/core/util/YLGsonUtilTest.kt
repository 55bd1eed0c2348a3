/*
 * Parses JSON holding a Date into Holder with YLGsonUtil.gson(), covering offsets with and without
 * a colon, null and text that is not a date, and a written value read back. The write test sets
 * the default zone to Asia/Tokyo, and the @After step restores the zone saved when the test object
 * was built, so other tests keep theirs.
 */
package li.yapp.sdk.core.util

import java.util.Date
import java.util.TimeZone
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

/** The app's Gson reads and writes dates as "yyyy-MM-dd'T'HH:mm:ssZ", also accepting "+09:00". */
class YLGsonUtilTest {
    class Holder {
        var updated: Date? = null
    }

    private val defaultZone = TimeZone.getDefault()
    /**
     * Both offset forms below name this instant: 10:00 at +0900 and 01:00 at +00:00 are the same
     * moment.
     */
    private val june20At10Jst = Date(1718845200000L)

    private fun read(value: String): Date? =
        YLGsonUtil.gson().fromJson("""{"updated": $value}""", Holder::class.java).updated

    @After
    fun restore() = TimeZone.setDefault(defaultZone)

    @Test
    fun numericOffsetsAreReadWithOrWithoutColon() {
        assertEquals(june20At10Jst, read("\"2024-06-20T10:00:00+0900\""))
        assertEquals(june20At10Jst, read("\"2024-06-20T01:00:00+00:00\""))
    }

    @Test
    fun nullAndTextThatIsNoDateReadAsNull() {
        assertNull(read("null"))
        // Text that does not parse gives null rather than an exception.
        assertNull(read("\"yesterday\""))
    }

    @Test
    fun datesAreWrittenWithANumericOffsetAndReadBack() {
        TimeZone.setDefault(TimeZone.getTimeZone("Asia/Tokyo"))
        val json = YLGsonUtil.gson().toJson(Holder().apply { updated = june20At10Jst })
        // The written offset follows the default zone, hence setting the zone above before
        // writing.
        assertEquals("""{"updated":"2024-06-20T10:00:00+0900"}""", json)
        assertEquals(june20At10Jst, YLGsonUtil.gson().fromJson(json, Holder::class.java).updated)
    }
}
