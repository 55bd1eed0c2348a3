/*
 * Stateless string helpers for layout spacing, URL rewriting and checks, hashing, clipboard copy
 * and line endings. Each helper works only on its arguments, so they can be called in any order.
 * URL rewriting uses the API endpoint and the app scheme from resources, which matches how YLUri
 * treats the same schemes.
 */
package li.yapp.sdk.core.util

import android.content.ClipData
import android.content.ClipDescription
import android.content.ClipboardManager
import android.content.Context
import android.net.Uri
import android.os.Build
import android.widget.Toast
import com.newrelic.agent.android.NewRelic
import java.io.UnsupportedEncodingException
import java.nio.charset.Charset
import java.nio.charset.StandardCharsets
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import li.yapp.sdk.R
import okio.ByteString

object YLStringUtil {
    // CSSの簡略記法(1〜4値)をAndroidの(左, 上, 右, 下)の順の値に変換する
    @JvmStatic
    @JvmOverloads
    fun cssPositionToAndroidPosition(cssString: String?, density: Float = 1f): IntArray {
        var topStr = 0.0f
        var rightStr = 0.0f
        var bottomStr = 0.0f
        var leftStr = 0.0f
        if(null != cssString && cssString.isNotEmpty()) {
            val notCalcArray = cssString.split(" ")
            val array = arrayListOf<Float>()
            notCalcArray.forEach { rawStr ->
                try {
                    // A token that isn't a number becomes 0, so "10 x" reads as [10, 0]. A double
                    // space yields an empty token, which counts as an extra 0 value.
                    array.add(rawStr.toFloat())
                } catch(e: NumberFormatException) {
                    array.add(0.0f)
                }
            }
            when(array.size) {
                1 -> {
                    leftStr = array[0]
                    topStr = array[0]
                    rightStr = array[0]
                    bottomStr = array[0]
                }
                2 -> {
                    topStr = array[0]
                    leftStr = array[1]
                    rightStr = array[0]
                    bottomStr = array[1]
                }
                3 -> {
                    topStr = array[0]
                    leftStr = array[1]
                    rightStr = array[2]
                    bottomStr = array[1]
                }
                4 -> {
                    topStr = array[0]
                    leftStr = array[1]
                    rightStr = array[2]
                    bottomStr = array[3]
                }
                else -> {
                    leftStr = 0f
                    topStr = 0f
                    rightStr = 0f
                    bottomStr = 0f
                }
            }
        }

        // Sides are returned as bottom, top, left, right after scaling and truncating. For
        // example, "10 20" with density 2 sets top 10, left 20, right 10 and bottom 20, and
        // returns [40, 20, 40, 20]. "1.5" with density 1 gives 1 on every side.
        return intArrayOf(
            (bottomStr * density).toInt(),
            (topStr * density).toInt(),
            (leftStr * density).toInt(),
            (rightStr * density).toInt(),
        )
    }

    @JvmStatic
    fun join(arry: Array<String>, with:String?): String {
        val buf = StringBuffer()
        for(a in arry) {
            // The separator is added only once the buffer holds text, so leading empty strings add
            // none: ["", "a", "b"] joined with "," gives "a,b".
            if(buf.length > 0) {
                buf.append(with)
            }
            buf.append(a)
        }
        return buf.toString()
    }

    fun copyToClipboard(context: Context, text: String?) {
        val clip = ClipData("text_data", arrayOf(ClipDescription.MIMETYPE_TEXT_PLAIN), ClipData.Item(text))
        val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        clipboard.setPrimaryClip(clip)

        // From Android 13 the system shows its own copy confirmation, so the toast is shown only
        // on older versions.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
            Toast.makeText(context, R.string.copy_message, Toast.LENGTH_SHORT).show()
        }
    }

    fun fixInnterPathToGlobalPath(context: Context, url: String?): String {
        if( null == url || 0 == url.length )
        {
            return ""
        }

        // schemeがアプリのスキームまたはnativeの場合はEndpointに置き換える
        var schemeHeader = ""
        val hitUrl = Uri.parse(url)
        val hitScheme = hitUrl.scheme;
        // Only the first destructured component of the endpoint result is used, as the base URL
        // string.
        val (endpoint_url) = YLAPIUtil.endpoint(context)
        if( null != hitScheme && ( hitScheme.equals( context.getString( R.string.app_scheme ) ) || hitScheme.equals( "native" ) ) ) {
            // スキーマの切り替え(appscheme: → scheme://host/api)
            schemeHeader = endpoint_url
            schemeHeader += "/api"
            return url.replace( hitScheme + ":", schemeHeader );
        } else {
            return url
        }
    }

    fun hasQuery( url:String, query_name:String):Boolean {
        val regex = "^http.*[?&]" + query_name + "=.*$"
        return Regex(regex).containsMatchIn(url);
    }

    fun isHalfWidthAlphanumeric(str: String?): Boolean {
        // True for null or empty input, or when each char encodes to a single UTF-8 byte, which
        // means all ASCII. "ab1" gives 3 == 3 and passes, while "aé" gives 2 against 3 and fails.
        return str.isNullOrEmpty() || str.length == str.toByteArray(charset = StandardCharsets.UTF_8).size
    }

    fun md5Hex(s: String): String {
        try {
            MessageDigest.getInstance("MD5").let { md ->
                val digest = md.digest(s.toByteArray(charset = Charset.forName("UTF-8")))
                // okio's hex() returns lowercase digits, 32 characters for the 16-byte digest.
                return ByteString.of(*digest).hex()
            }
        } catch (e: NoSuchAlgorithmException) {
            // Both failures are reported with the input string attached and then rethrown as
            // AssertionError, so a caller never receives a partial or empty hash.
            NewRelic.recordHandledException(e, mapOf(
                "errorNo" to "202311-98",
                "data" to s,
            ))
            throw AssertionError(e)
        } catch (e: UnsupportedEncodingException) {
            NewRelic.recordHandledException(e, mapOf(
                "errorNo" to "202311-99",
                "data" to s,
            ))
            throw AssertionError(e)
        }
    }

    // \r\nと\rを\nに変換する
    fun stripCR(text: String): String {
        // CRLF is reduced to CR first, so each CRLF pair yields one newline instead of two.
        return text.replace("\r\n", "\r").replace("\r", "\n")
    }
}
