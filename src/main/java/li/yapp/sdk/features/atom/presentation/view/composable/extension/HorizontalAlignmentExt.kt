package li.yapp.sdk.features.atom.presentation.view.composable.extension

import j1.a_2
import li.yapp.sdk.features.atom.domain.entity.appearance.HorizontalAlignment
import m0.b_2

/**
 * Combines this horizontal alignment with a vertical one into a single two-axis alignment.
 */
internal fun HorizontalAlignment.composeAlignment(
    verticalAlignment: a_2.c_2,
): a_2 = when (verticalAlignment) {
    // Each branch picks the row of the grid matching the vertical alignment.
    a_2.a_3.j -> {
        when (this) {
            HorizontalAlignment.Left -> a_2.a_3.a
            HorizontalAlignment.Center -> a_2.a_3.b
            HorizontalAlignment.Right -> a_2.a_3.c
        }
    }
    a_2.a_3.k -> {
        when (this) {
            HorizontalAlignment.Left -> a_2.a_3.d
            HorizontalAlignment.Center -> a_2.a_3.e
            HorizontalAlignment.Right -> a_2.a_3.f
        }
    }
    a_2.a_3.l -> {
        when (this) {
            HorizontalAlignment.Left -> a_2.a_3.g
            HorizontalAlignment.Center -> a_2.a_3.h
            HorizontalAlignment.Right -> a_2.a_3.i
        }
    }
    else -> throw IllegalArgumentException()
}

/**
 * Uses the middle vertical row, so the result is vertically centered.
 */
internal val HorizontalAlignment.composeAlignment
    get() = composeAlignment(a_2.a_3.k)

internal val HorizontalAlignment.composeArrangementHorizontal
    get() = when (this) {
        HorizontalAlignment.Left -> b_2.a
        HorizontalAlignment.Center -> b_2.e
        HorizontalAlignment.Right -> b_2.b
    }
