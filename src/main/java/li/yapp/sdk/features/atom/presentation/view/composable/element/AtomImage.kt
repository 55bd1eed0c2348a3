package li.yapp.sdk.features.atom.presentation.view.composable.element

import android.net.Uri
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import coil.compose.AsyncImage
import li.yapp.sdk.core.domain.util.RectDp
import li.yapp.sdk.features.atom.domain.entity.appearance.Image
import li.yapp.sdk.features.atom.domain.entity.appearance.VerticalAlignment
import li.yapp.sdk.features.atom.presentation.view.composable.extension.padding

/**
 * Draws an image in an area of the appearance's width fraction and aspect ratio, inside [margin].
 *
 * When there is no image or it fails to load, [errorContent] is drawn in the area instead; without
 * it the appearance's error content is shown.
 */
@Composable
fun AtomImage(
    modifier: Modifier,
    imageUri: Uri,
    appearance: Image,
    margin: RectDp = RectDp.EMPTY,
    errorContent: (@Composable BoxScope.() -> Unit)? = null,
) {
    // Keyed on the uri, so a new image gets a fresh attempt after an earlier one failed.
    var hasError by remember(imageUri) { mutableStateOf(imageUri == Uri.EMPTY) }

    Box(
        modifier = modifier.padding(margin),
        contentAlignment = Alignment.Center
    ) {
        Box(
            modifier = Modifier
                .fillMaxWidth(appearance.widthFraction)
                .aspectRatio(appearance.aspectRatio.widthRatio)
                .clip(RoundedCornerShape(appearance.cornerRadius.composeDp))
        ) {
            if (hasError) {
                if (errorContent != null) {
                    errorContent()
                } else {
                    when (appearance.errorContent) {
                        Image.ErrorContent.NoImage -> AtomNoImage(
                            Modifier.matchParentSize(),
                            appearance.noImageBackgroundColor
                        )
                        Image.ErrorContent.Empty -> Box(
                            Modifier
                                .matchParentSize()
                                .background(Color(appearance.noImageBackgroundColor))
                        )
                    }
                }
            } else {
                AsyncImage(
                    model = imageUri,
                    contentDescription = null,
                    modifier = Modifier.matchParentSize(),
                    onError = { hasError = true },
                    // Only the vertical anchor follows the appearance; the image stays centred
                    // horizontally.
                    alignment = when (appearance.verticalAlignment) {
                        VerticalAlignment.Top -> Alignment.TopCenter
                        VerticalAlignment.Center -> Alignment.Center
                        VerticalAlignment.Bottom -> Alignment.BottomCenter
                    },
                    contentScale = when (appearance.trimType) {
                        Image.TrimType.Inscribed -> ContentScale.Fit
                        Image.TrimType.Circumscribed -> ContentScale.Crop
                    }
                )
            }
        }
    }
}
