/*
 * Draws the placeholder used when an image is missing: a filled box of the given ARGB colour with
 * the no-image drawable centred, plus a preview.
 */
package li.yapp.sdk.features.atom.presentation.view.composable.element

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import li.yapp.sdk.R

/**
 * A box of [backgroundColor] with the no-image icon in its centre.
 */
@Composable
fun AtomNoImage(modifier: Modifier, backgroundColor: Int) {
    Box(
        modifier = modifier.background(Color(backgroundColor)),
        contentAlignment = Alignment.Center
    ) {
        // Fit keeps the icon's proportions when the box is smaller than the drawable.
        Image(
            painter = painterResource(id = R.drawable.ic_atom_video_no_image),
            contentDescription = null,
            contentScale = ContentScale.Fit
        )
    }
}

@Preview
@Composable
fun Preview() {
    // 0xFF888888 exceeds Int.MAX_VALUE, so the literal is a Long; toInt keeps the same 32 bits,
    // the ARGB form Color(Int) expects.
    AtomNoImage(Modifier.size(200.dp, 150.dp), 0xFF888888.toInt())
}
