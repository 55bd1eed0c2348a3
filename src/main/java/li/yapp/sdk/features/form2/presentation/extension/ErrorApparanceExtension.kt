/*
 * Turns form error messages into one styled text where each message reads "* message" and the
 * asterisk is covered by a centered icon span tinted with the receiver's colors.
 */
package li.yapp.sdk.features.form2.presentation.extension

import android.content.Context
import android.graphics.drawable.LayerDrawable
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.TextUtils

import androidx.core.content.res.ResourcesCompat

import li.yapp.sdk.R
import li.yapp.sdk.features.form2.domain.entity.appearance.ErrorAppearance
import li.yapp.sdk.features.form2.presentation.view.util.CenteredImageSpan

fun ErrorAppearance.decorateErrorMessages(
    context: Context,
    errorMessages: Collection<String>
): CharSequence {
    // Each message maps to a list of pieces, which are flattened and passed to concat in order, so
    // ["A","B"] becomes "* A", "\n", "* B".
    return TextUtils.concat(*errorMessages.mapIndexed { index, it ->
        // Every message after the first starts on a new line
        listOfNotNull<CharSequence>(
            if (index == 0) null else SpannableString("\n"),
            SpannableStringBuilder("* $it").apply {
                val fillSmallCircle =
                    ResourcesCompat.getDrawable(context.resources, R.drawable.ic_attention_fill_small_circle, null)?.apply { setTint(iconBackgroundColor) }
                val fillSmallAttention =
                    ResourcesCompat.getDrawable(context.resources, R.drawable.ic_attention_fill_small_attention, null)?.apply { setTint(iconColor) }
                // Bounds are set to the layered drawable's intrinsic size so the span has a size
                // to draw at, and the span covers only index 0, the asterisk.
                LayerDrawable(
                    arrayOf(fillSmallAttention, fillSmallCircle)
                ).apply { setBounds(0, 0, intrinsicWidth, intrinsicHeight) }
                    .let { CenteredImageSpan(it) }
                    .also { setSpan(it, 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE) }
            }
        )
    }.flatten().toTypedArray())
}
