package li.yapp.sdk.features.atom.presentation.view.composable.element

import android.net.Uri
import androidx.compose.foundation.layout.e_2
import androidx.compose.foundation.layout.g
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.key
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import g2.d_2
import l8.c_2
import l8.p_2
import li.yapp.sdk.R
import li.yapp.sdk.core.domain.util.dp
import li.yapp.sdk.features.atom.domain.entity.appearance.element.DisclosureIndicatorAppearance
import o1.t_2
import rc.d0_2
import v0.y_2

/**
 * Shows the configured icon image, or the bundled right arrow when no image is set or the image
 * fails to load.
 */
@Composable
internal fun DisclosureIndicator(
    modifier: Modifier,
    appearance: DisclosureIndicatorAppearance
) {
    // Keyed on the appearance uri, so a new uri starts a fresh attempt even after a previous image
    // failed.
    var hasError by remember(appearance.iconImageUri) { d0_2.q(appearance.iconImageUri) }

    // Keyed on the current uri so the painter is rebuilt when a failure swaps it to Uri.EMPTY.
    val disclosureIndicator = key(hasError) {
        // Uri.EMPTY means either no image was configured or the load failed.
        if (hasError != Uri.EMPTY) {
            p_2.a(
                model = appearance.iconImageUri,
                // A failed load clears the uri so the bundled arrow is shown instead.
                onState = { state -> if (state is c_2.b_2.b_3) hasError = Uri.EMPTY },
            )
        } else {
            d_2.a(resId = R.drawable.ic_arrow_right_atom)
        }
    }

    // Original keeps the image's own colors; Tint recolors it with the given color value.
    y_2.a(
        color = when (appearance.iconColor) {
            is DisclosureIndicatorAppearance.IconColor.Original -> t_2.l
            is DisclosureIndicatorAppearance.IconColor.Tint -> af.g.f((appearance.iconColor as DisclosureIndicatorAppearance.IconColor.Tint).value)
        },
        painter = disclosureIndicator,
        modifier = e_2.e(
            g.e(
                g.o(modifier, appearance.iconSize.plus(appearance.contentMargin).composeDp),
                appearance.iconSize.composeDp,
            ),
            appearance.contentMargin.composeDp,
        ),
        contentDescription = "Disclosure Indicator",
    )
}

/**
 * With Uri.EMPTY the preview always draws the bundled arrow, tinted with -65536.
 */
@Composable
fun PreviewDisclosureIndicator() {
    DisclosureIndicator(
        modifier = Modifier,
        appearance = DisclosureIndicatorAppearance(
            DisclosureIndicatorAppearance.Position.CONTENTS,
            Uri.EMPTY,
            DisclosureIndicatorAppearance.IconColor.Tint(-65536),
            200.dp,
            20.dp,
        ),
    )
}
