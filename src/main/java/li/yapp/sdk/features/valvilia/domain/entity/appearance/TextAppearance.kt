/*
 * Holds one text style and applies it to a TextView in one call.
 */
package li.yapp.sdk.features.valvilia.domain.entity.appearance

import android.os.Parcelable
import android.util.TypedValue
import android.widget.TextView
import androidx.annotation.ColorInt
import kotlinx.parcelize.Parcelize

/**
 * Text look: color, Typeface style constant and size in sp.
 */
@Parcelize
data class TextAppearance(
    @ColorInt val fontColor: Int,
    val fontStyle: Int,
    val fontSize: Int
) : Parcelable {
    /**
     * Sets color, style and size in sp: fontSize 14 gives 14sp, so the system font scale still
     * applies.
     */
    fun attachAppearance(textView: TextView) {
        textView.setTextColor(fontColor)
        textView.setTypeface(null, fontStyle)
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, fontSize.toFloat())
    }
}
