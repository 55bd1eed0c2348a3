/*
 * Draws the disclosure icon from the appearance's icon URI and falls back to the bundled arrow
 * drawable when the URI is empty or the image fails to load. The URI to load is held as state and
 * cleared to Uri.EMPTY by Coil's error callback. A key on that state swaps the remembered painter
 * for the drawable. The icon is then tinted or left in its own colors, and sized with a horizontal
 * offset.
 */
package li.yapp.sdk.features.atom.presentation.view.composable.element

import android.net.Uri
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import coil.compose.AsyncImagePainter
import coil.compose.rememberAsyncImagePainter
import li.yapp.sdk.R
import li.yapp.sdk.core.domain.util.dp
import li.yapp.sdk.features.atom.domain.entity.appearance.element.DisclosureIndicatorAppearance

@Composable
internal fun DisclosureIndicator(
    modifier: Modifier,
    appearance: DisclosureIndicatorAppearance
) {
    // Holds the URI still worth loading rather than a boolean. It is remembered per iconUri, so a
    // new URI gets a fresh attempt even after an earlier one failed.
    var hasError by remember(appearance.iconUri) { mutableStateOf(appearance.iconUri) }

    // Keying on the state drops the remembered Coil painter once an error clears the URI, so the
    // next composition uses the drawable branch instead.
    val disclosureIndicator = key(hasError) {
        // An appearance whose URI is already empty goes straight to the bundled drawable without
        // starting a load.
        if (hasError != Uri.EMPTY) {
            rememberAsyncImagePainter(
                model = appearance.iconUri,
                // A failed load clears the uri so the bundled arrow is shown instead.
                onState = { state -> if (state is AsyncImagePainter.State.Error) hasError = Uri.EMPTY },
            )
        } else {
            painterResource(id = R.drawable.ic_arrow_right_atom)
        }
    }

    // The width adds iconOffsetX and the start padding takes it back, so the icon stays iconWidth
    // square and shifts right. For example, width 20 with offset 4 gives a 24 by 20 box with the
    // icon in its last 20. Color.Unspecified keeps the image's own colors.
    Icon(
        tint = when (appearance.iconColor) {
            is DisclosureIndicatorAppearance.IconColor.Original -> Color.Unspecified
            is DisclosureIndicatorAppearance.IconColor.Tint -> Color((appearance.iconColor as DisclosureIndicatorAppearance.IconColor.Tint).value)
        },
        painter = disclosureIndicator,
        modifier = modifier
            .width(appearance.iconWidth.plus(appearance.iconOffsetX).composeDp)
            .height(appearance.iconWidth.composeDp)
            .padding(start = appearance.iconOffsetX.composeDp),
        contentDescription = "Disclosure Indicator",
    )
}

@Composable
fun PreviewDisclosureIndicator() {
    // With Uri.EMPTY this preview always shows the bundled arrow, colored through the Tint branch.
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
