/*
 * Draws a video placeholder by handing the URI and image appearance to AtomImage. The trailing
 * block given to AtomImage paints a box in the appearance's no-image background colour and centres
 * a video no-image icon in it.
 */
package li.yapp.sdk.features.atom.presentation.view.composable.element

import android.net.Uri
import androidx.compose.foundation.Image as ComposeImage
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import li.yapp.sdk.R
import li.yapp.sdk.features.atom.domain.entity.appearance.Image

@Composable
internal fun AtomVideoPlaceHolder(modifier: Modifier, placeHolderAppearance: Image, placeHolderUri: Uri, hideNoImageIcon: Boolean = false) {
    AtomImage(modifier, placeHolderUri, placeHolderAppearance) {
        // matchParentSize sizes the box to the enclosing box that AtomImage provides. The caller's
        // modifier is applied here as well as to AtomImage.
        Box(
            modifier = modifier.matchParentSize().background(color = Color(placeHolderAppearance.noImageBackgroundColor)),
            contentAlignment = Alignment.Center
        ) {
            // The icon shows by default. It has a null content description, so accessibility
            // services skip it as decorative.
            if (!hideNoImageIcon) {
                ComposeImage(painterResource(id = R.drawable.ic_atom_video_no_image), contentDescription = null, contentScale = ContentScale.Fit)
            }
        }
    }
}
