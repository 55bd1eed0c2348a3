/*
 * Turns the domain vertical alignment into three Compose forms: a vertical-only Alignment for
 * rows, a horizontally centered Alignment for boxes, and a vertical Arrangement for spacing column
 * children.
 */
package li.yapp.sdk.features.atom.presentation.view.composable.extension

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.Alignment
import li.yapp.sdk.features.atom.domain.entity.appearance.VerticalAlignment

internal val VerticalAlignment.composeAlignmentVertical
    get() = when (this) {
        VerticalAlignment.Top -> Alignment.Top
        VerticalAlignment.Center -> Alignment.CenterVertically
        VerticalAlignment.Bottom -> Alignment.Bottom
    }

/**
 * The horizontal part is always centered here. To set both axes, pass composeAlignmentVertical to
 * HorizontalAlignment.composeAlignment instead.
 */
internal val VerticalAlignment.composeAlignment
    get() = when (this) {
        VerticalAlignment.Top -> Alignment.TopCenter
        VerticalAlignment.Center -> Alignment.Center
        VerticalAlignment.Bottom -> Alignment.BottomCenter
    }

internal val VerticalAlignment.composeArrangementVertical
    get() = when (this) {
        VerticalAlignment.Top -> Arrangement.Top
        VerticalAlignment.Center -> Arrangement.Center
        VerticalAlignment.Bottom -> Arrangement.Bottom
    }
