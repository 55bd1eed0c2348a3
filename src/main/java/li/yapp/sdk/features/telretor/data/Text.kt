/*
 * Holds styled text ready for a view: the string, a pixel size, a typeface style, a color and a
 * gravity, plus a visibility derived from the string. The companion builds title and body variants
 * from a YLBioJSON entry. Each field comes from the entry's categoryAppearance and falls back to a
 * default when the appearance or that field is null.
 */
package li.yapp.sdk.features.telretor.data

import android.graphics.Color
import android.graphics.Typeface
import android.util.DisplayMetrics
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import li.yapp.sdk.model.gson.fragmented.YLBioJSON

data class Text(
    val string: String = "",
    val size: Float,
    val style: Int = Typeface.NORMAL,
    val color: Int = Color.BLACK,
    val gravity: Int = Gravity.START or Gravity.CENTER_VERTICAL
) {
    /**
     * Computed once, when the object is built. An empty string gives GONE, so a null title or
     * summary, which becomes "", hides its view entirely.
     */
    val visibility: Int = if (string.isNotEmpty()) View.VISIBLE else View.GONE

    companion object {
        fun createAsBody(metrics: DisplayMetrics, entry: YLBioJSON.Entry): Text {
            // The size is converted from sp to pixels with the given metrics. For example, a
            // missing detailTextFontSize uses 13 sp, which becomes 26f at a scaled density of 2.
            return Text(
                string = entry.summary ?: "",
                size = TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_SP,
                    entry.categoryAppearance?.detailTextFontSize ?: 13f,
                    metrics
                ),
                style = entry.categoryAppearance?.detailTextFontStyle ?: Typeface.NORMAL,
                color = entry.categoryAppearance?.detailTextColor ?: Color.BLACK,
                gravity = entry.categoryAppearance?.detailTextGravity ?: (Gravity.START or Gravity.CENTER_VERTICAL)
            )
        }

        fun createAsTitle(metrics: DisplayMetrics, entry: YLBioJSON.Entry): Text {
            // Mirrors createAsBody but reads title and the text* appearance fields, with a default
            // of 15 sp.
            return Text(
                string = entry.title ?: "",
                size = TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_SP,
                    entry.categoryAppearance?.textFontSize ?: 15f,
                    metrics
                ),
                style = entry.categoryAppearance?.textFontStyle ?: Typeface.NORMAL,
                color = entry.categoryAppearance?.textColor ?: Color.BLACK,
                gravity = entry.categoryAppearance?.textGravity ?: (Gravity.START or Gravity.CENTER_VERTICAL)
            )
        }
    }
}
