/*
 * Builds a two-dimensional Alignment from a vertical and a horizontal one, starting from either of
 * the two. Both extension functions pass the pair to combineAlignment in vertical-then-horizontal
 * order. combineAlignment maps the nine pairs of Top, CenterVertically or Bottom with Start,
 * CenterHorizontally or End to the matching corner, edge or centre constant.
 */
package li.yapp.sdk.core.presentation.view.composable.extension

import androidx.compose.ui.Alignment
import androidx.compose.ui.Alignment.Companion.Bottom
import androidx.compose.ui.Alignment.Companion.BottomCenter
import androidx.compose.ui.Alignment.Companion.BottomEnd
import androidx.compose.ui.Alignment.Companion.BottomStart
import androidx.compose.ui.Alignment.Companion.Center
import androidx.compose.ui.Alignment.Companion.CenterEnd
import androidx.compose.ui.Alignment.Companion.CenterHorizontally
import androidx.compose.ui.Alignment.Companion.CenterStart
import androidx.compose.ui.Alignment.Companion.CenterVertically
import androidx.compose.ui.Alignment.Companion.End
import androidx.compose.ui.Alignment.Companion.Start
import androidx.compose.ui.Alignment.Companion.Top
import androidx.compose.ui.Alignment.Companion.TopCenter
import androidx.compose.ui.Alignment.Companion.TopEnd
import androidx.compose.ui.Alignment.Companion.TopStart
import androidx.compose.ui.Alignment.Horizontal
import androidx.compose.ui.Alignment.Vertical

/**
 * [Vertical]と[Horizontal]を掛け合わせる
 */
fun Vertical.combineWith(horizontalAlignment: Horizontal): Alignment {
    return combineAlignment(this, horizontalAlignment)
}

/**
 * Gives the same result as the Vertical form; only the receiver and argument swap roles.
 */
fun Horizontal.combineWith(verticalAlignment: Vertical): Alignment {
    return combineAlignment(verticalAlignment, this)
}

/**
 * Matching compares by equality against the library constants. Any Vertical or Horizontal other
 * than those three each throws IllegalArgumentException with no message. For example, Top with End
 * gives TopEnd, and Bottom with CenterHorizontally gives BottomCenter.
 */
private fun combineAlignment(verticalAlignment: Vertical, horizontalAlignment: Horizontal): Alignment {
    return when(verticalAlignment) {
        CenterVertically -> {
            when(horizontalAlignment) {
                Start -> CenterStart
                CenterHorizontally -> Center
                End -> CenterEnd
                else -> throw IllegalArgumentException()
            }
        }
        Top -> {
            when(horizontalAlignment) {
                Start -> TopStart
                CenterHorizontally -> TopCenter
                End -> TopEnd
                else -> throw IllegalArgumentException()
            }
        }
        Bottom -> {
            when(horizontalAlignment) {
                Start -> BottomStart
                CenterHorizontally -> BottomCenter
                End -> BottomEnd
                else -> throw IllegalArgumentException()
            }
        }
        else -> throw IllegalArgumentException()
    }
}
