/*
 * Turns the domain horizontal alignment into Compose alignments and arrangements. composeAlignment
 * pairs it with a vertical alignment to pick one of nine two-dimensional Alignment values. The
 * property form fixes the vertical part at center.
 */
package li.yapp.sdk.features.atom.presentation.view.composable.extension

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.Alignment
import li.yapp.sdk.features.atom.domain.entity.appearance.HorizontalAlignment

/**
 * Only Alignment.Top, CenterVertically and Bottom are handled, and any other vertical value throws
 * IllegalArgumentException. For example, Right with Bottom gives BottomEnd.
 */
internal fun HorizontalAlignment.composeAlignment(
    verticalAlignment: Alignment.Vertical,
): Alignment = when (verticalAlignment) {
    Alignment.Top -> {
        when (this) {
            HorizontalAlignment.Left -> Alignment.TopStart
            HorizontalAlignment.Center -> Alignment.TopCenter
            HorizontalAlignment.Right -> Alignment.TopEnd
        }
    }
    Alignment.CenterVertically -> {
        when (this) {
            HorizontalAlignment.Left -> Alignment.CenterStart
            HorizontalAlignment.Center -> Alignment.Center
            HorizontalAlignment.Right -> Alignment.CenterEnd
        }
    }
    Alignment.Bottom -> {
        when (this) {
            HorizontalAlignment.Left -> Alignment.BottomStart
            HorizontalAlignment.Center -> Alignment.BottomCenter
            HorizontalAlignment.Right -> Alignment.BottomEnd
        }
    }
    else -> throw IllegalArgumentException()
}

internal val HorizontalAlignment.composeAlignment
    get() = composeAlignment(Alignment.CenterVertically)

/**
 * Start and End follow layout direction, so Left and Right swap in right-to-left layouts, as the
 * Start and End alignments above also do.
 */
internal val HorizontalAlignment.composeArrangementHorizontal
    get() = when (this) {
        HorizontalAlignment.Left -> Arrangement.Start
        HorizontalAlignment.Center -> Arrangement.Center
        HorizontalAlignment.Right -> Arrangement.End
    }
