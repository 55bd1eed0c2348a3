/*
 * Parses date strings into one of four shapes and checks whether a moment falls inside a parsed
 * period. parse first rewrites a trailing colon offset, then picks a shape: a bare digit string
 * becomes remaining milliseconds, "P<n>H" becomes a relative span in seconds, "a/b" becomes a term
 * whose halves are parsed recursively, and anything else becomes an absolute Date. Only a term's
 * from and to are read by inRange, which may rewrite from's date when it had no date part. Every
 * formatter created here uses the shared locale.
 */
package li.yapp.sdk.core.util

import com.newrelic.agent.android.NewRelic

import java.text.DateFormat
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import java.util.regex.Pattern

class YLISO8601Date private constructor() {
    companion object {
        private val TAG = YLISO8601Date::class.java.getSimpleName()
        const val TIMEFORMAT_DATE = 1
        const val TIMEFORMAT_INPUT_FORMAT = 2

        var locale = Locale.JAPAN

        @JvmStatic
        fun parse(str: String): YLISO8601Date {
            var strDate = str
            // Only an offset at the very end is touched, so "2016-01-31T10:00:00+09:00" becomes
            // "...+0900", a form the z pattern below accepts.
            val re = Pattern.compile("([+-]\\d{2}):(\\d{2})$")
            val m = re.matcher(strDate)
            strDate = m.replaceFirst("$1$2")

            val parsedDate = YLISO8601Date()
            //残り秒数
            val patternForRemain = Pattern.compile("^([0-9]+)$")
            val matcherForReamin = patternForRemain.matcher(strDate)

            val patternForRelative = Pattern.compile("P([0-9]+)H")
            val matcherForRelative = patternForRelative.matcher(strDate)
            // Tested in this order, so a bare number such as "3600" always becomes remain =
            // 3600000 ms and never reaches the date parser.
            if (matcherForReamin.matches()) {
                parsedDate.remain = java.lang.Long.parseLong(matcherForReamin.group(1)) * 1000
                parsedDate.isRemain = true
            } else if (matcherForRelative.matches()) {
                parsedDate.isRelative = true
                try {
                    // matches() needs the whole string to be P<digits>H, so "P24H" gives 24 * 60 *
                    // 60 = 86400 seconds.
                    parsedDate.relativeSeconds =
                        Integer.parseInt(matcherForRelative.group(1)) * 60 * 60
                } catch (e: NumberFormatException) {
                    parsedDate.relativeSeconds = 0

                    val reportParam = mapOf<String, Any>(
                        "errorNo" to "202311-94",
                        "data" to matcherForRelative
                    )
                    NewRelic.recordHandledException(e, reportParam)
                }

            } else {
                val format = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssz", locale)
                // Exactly one "/" makes a term; no slash or several slashes fall through to
                // single-date parsing. Each half goes through parse again, so a half can itself be
                // relative, remaining or a term, and inRange later handles those cases.
                val spritedDate = strDate.split("/").toTypedArray()
                if (spritedDate.size == 2) {
                    //期間
                    parsedDate.isTerm = true
                    parsedDate.from = parse(spritedDate[0])
                    parsedDate.to = parse(spritedDate[1])
                } else {
                    //T で分割して時間情報のないもの( "2016-01-31"など)はhasNoTime をセット
                    val timeDate = strDate.split("T").toTypedArray()
                    // Input with no "T" splits into one piece; this flag is what lets inRange move
                    // the start onto the target's day.
                    if (timeDate.size == 1) {
                        parsedDate.hasNoTime = true
                    }
                    try {
                        //strDate からそのままパース
                        parsedDate.date = format.parse(strDate)
                    } catch (e: ParseException) {
                        //strDate から時間情報のみのものは本日の年月日とみなしパース
                        val currentDate = Date()
                        // Text the full pattern rejects is retried with the current date prefixed,
                        // so "10:00:00+0900" parses as 10:00 today. If this also fails, date stays
                        // null.
                        val substring = SimpleDateFormat("yyyy-MM-dd'T'", locale).format(currentDate)
                        try {
                            parsedDate.date = format.parse(substring + strDate)
                        } catch (e2: ParseException) {
                            e2.message
                        }

                    }

                }
            }

            return parsedDate
        }

        /**
         * Formats the current moment with the same pattern parse uses, in the device's default
         * time zone.
         */
        fun currentString(): String {
            val today = Date()
            val dateString =
                SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssz", locale).format(today)
            return dateString
        }

        /**
         * Wraps the Date in a fresh instance so it can use getDateString; a null timeZone leaves
         * the formatter on the default zone.
         */
        fun getDateStringSeparateSlash(date: Date, timeZone: TimeZone?): String? {
            val date8601 = YLISO8601Date()
            date8601.date = date
            return date8601.getDateString(TIMEFORMAT_INPUT_FORMAT, "yyyy/MM/dd HH:mm", timeZone)
        }
    }

    /**
     * Null for remaining, relative and term results, and when neither parse attempt succeeded.
     */
    var date: Date? = null
        private set
    var isRemain: Boolean = false
        private set
    var remain: Long = 0 //残りミリ秒
        private set
    var from: YLISO8601Date? = null
        private set
    var to: YLISO8601Date? = null
        private set
    private var hasNoTime: Boolean = false  //指定日時のフォーマットに時間指定がなかったかどうか
    var isRelative: Boolean = false
        private set
    var relativeSeconds: Int = 0
        private set
    var isTerm: Boolean = false
        private set

    /**
     * Runs ensure only when both values are non-null. Because the function is inline, a return
     * inside the lambda returns from the caller, which is how inRange answers from inside its
     * block.
     */
    inline fun <T1 : Any, T2 : Any> ensureNotNull(arg1: T1?, arg2: T2?, ensure: (T1, T2) -> Unit) =
        if (arg1 != null && arg2 != null) ensure(arg1, arg2) else Unit

    /**
     * formatType picks the pattern; formatString is used only with TIMEFORMAT_INPUT_FORMAT, and
     * any other type returns null.
     */
    fun getDateString(formatType: Int, formatString: String?, timeZone: TimeZone?): String? {
        val formatter: DateFormat
        when (formatType) {
            TIMEFORMAT_DATE -> formatter = SimpleDateFormat("yyyy-MM-dd HH:mm", locale)
            TIMEFORMAT_INPUT_FORMAT -> formatter = SimpleDateFormat(formatString, locale)
            else -> return null
        }
        timeZone?.let { formatter.timeZone = it }
        return formatter.format(date)
    }

    /**
     * Only a term has from and to set, so any other shape returns false. Start and end are
     * compared with strict after/before, so a target exactly on either bound counts as inside.
     */
    fun inRange(target: Date): Boolean {
        val f = from
        val t = to
        ensureNotNull(f, t) { f1, t1 ->
            if (f1.isTerm || t1.isTerm) {
                //期間設定で From/To がさらに期間指定になっていた場合は false
                return false
            } else if (f1.isRelative) {
                //期間開始が相対表記はエラー
                return false
            } else if (f1.hasNoTime && f1.date != null) {
                //開始時間が時間指定のないものは本日に設定
                val today = Calendar.getInstance()
                val fromCal = Calendar.getInstance()

                today.time = target
                fromCal.time = f1.date
                fromCal.set(Calendar.YEAR, today.get(Calendar.YEAR))
                fromCal.set(Calendar.MONTH, today.get(Calendar.MONTH))
                fromCal.set(Calendar.DAY_OF_MONTH, today.get(Calendar.DAY_OF_MONTH))
                // Example: from "22:00:00+0900" with target 01:00 gives 22:00 today, which is
                // after the target, so the start moves back to 22:00 yesterday; with to "P8H" the
                // end is 06:00 and the target is inside.
                if (fromCal.after(today)) {
                    // 指定時刻が開始時刻以前の場合は前日が開始日となる
                    fromCal.add(Calendar.DAY_OF_MONTH, -1)
                }
                // Writes the moved start back into from, but hasNoTime stays true, so each call
                // rebuilds the start from its own target.
                f1.date = fromCal.time
            }
            val startDate = f1.date
            // A null start date, as with a remaining-milliseconds from, skips the start check.
            if (startDate != null && startDate.after(target)) {
                return false
            }
            if (!t1.isRelative) {
                //期間終了が絶対指定
                t1.date?.let {
                    //終了日を過ぎていたら期間外
                    if (it.before(target)) {
                        return false
                    }
                }
            } else {
                //期間終了が相対指定の時、開始時刻+相対時刻を過ぎていたら期間外
                val fromDate = Calendar.getInstance()
                // With a relative end but no start date there is nothing to add the span to, so
                // the target counts as inside.
                fromDate.time = f1.date ?: return true
                fromDate.add(Calendar.SECOND, t1.relativeSeconds)
                if (fromDate.time.before(target)) {
                    return false
                }
            }
            return true
        }
        //FromTo がnullの場合は期間なし
        return false
    }

    /**
     * remain and isTerm are not printed; a term shows up through its from and to entries.
     */
    override fun toString(): String {
        val infos = ArrayList<String>()
        if (from != null) {
            infos.add("from = " + from!!)
        }
        if (to != null) {
            infos.add("to = " + to!!)
        }
        if (date != null) {
            infos.add("date = " + date!!)
        }
        if (isRelative) {
            infos.add("relativeSecond = $relativeSeconds")
        }
        return "<YLISO8601Date " + YLStringUtil.join(infos.toTypedArray(), ",") + " >"
    }

}
