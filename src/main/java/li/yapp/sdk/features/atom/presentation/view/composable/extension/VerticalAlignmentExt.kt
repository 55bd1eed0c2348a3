package li.yapp.sdk.features.atom.presentation.view.composable.extension

import j1.a_2
import li.yapp.sdk.features.atom.domain.entity.appearance.VerticalAlignment
import m0.b_2

/**
 * Single-axis vertical alignment, for use where only the vertical axis applies.
 */
internal val VerticalAlignment.composeAlignmentVertical
    get() = when (this) {
        VerticalAlignment.Top -> a_2.a_3.j
        VerticalAlignment.Center -> a_2.a_3.k
        VerticalAlignment.Bottom -> a_2.a_3.l
    }

/**
 * Two-axis alignment that keeps the horizontal center and varies only the vertical position.
 */
internal val VerticalAlignment.composeAlignment
    get() = when (this) {
        VerticalAlignment.Top -> a_2.a_3.b
        VerticalAlignment.Center -> a_2.a_3.e
        VerticalAlignment.Bottom -> a_2.a_3.h
    }

/**
 * Arrangement for spacing children along a vertical axis.
 */
internal val VerticalAlignment.composeArrangementVertical
    get() = when (this) {
        VerticalAlignment.Top -> b_2.c
        VerticalAlignment.Center -> b_2.e
        VerticalAlignment.Bottom -> b_2.d
    }
