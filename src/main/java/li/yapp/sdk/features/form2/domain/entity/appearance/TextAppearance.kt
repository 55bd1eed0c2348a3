/*
 * Holds the look of a piece of form text. Its Weight and Align enums carry the Android constants
 * that views apply directly.
 */
package li.yapp.sdk.features.form2.domain.entity.appearance

import android.graphics.Typeface
import android.os.Parcelable
import android.view.View
import androidx.annotation.ColorInt
import kotlinx.parcelize.Parcelize

/**
 * Text look of a form part: color, size in sp, weight and alignment.
 */
@Parcelize
data class TextAppearance(
    @ColorInt val color: Int,
    val size: Float,
    val weight: Weight,
    val align: Align,
) : Parcelable {
    /**
     * viewStyle is a Typeface style constant, such as the one setTypeface takes.
     */
    enum class Weight(val viewStyle: Int) {
        Normal(Typeface.NORMAL),
        Bold(Typeface.BOLD),
    }

    /**
     * Left and Right map to text start and end, so under right-to-left text Left aligns to the
     * right.
     */
    enum class Align(val viewTextAlign: Int) {
        Left(View.TEXT_ALIGNMENT_TEXT_START),
        Center(View.TEXT_ALIGNMENT_CENTER),
        Right(View.TEXT_ALIGNMENT_TEXT_END),
    }
}
