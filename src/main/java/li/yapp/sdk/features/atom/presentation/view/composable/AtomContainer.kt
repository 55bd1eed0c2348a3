/*
 * Draws a rounded, shadowed box with an optional border ring, background colour, background image
 * and click handler, and places caller content inside it. The outer Box applies the margin. The
 * inner Box applies the shadow, the rounded clip and the click handling. Its children are stacked
 * in order: the border canvas, the colour layer, the image, then the content box, so each later
 * layer draws over the earlier ones. The background layers and the content are all inset by the
 * border widths and clipped to inner corners derived from the corner radius and those widths.
 */
package li.yapp.sdk.features.atom.presentation.view.composable

import android.net.Uri
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.key
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.tooling.preview.Preview
import coil.compose.AsyncImage
import coil.request.ImageRequest
import li.yapp.sdk.core.domain.util.Dp
import li.yapp.sdk.core.domain.util.RectDp
import li.yapp.sdk.core.domain.util.dp
import li.yapp.sdk.core.presentation.view.composable.extension.drawDoubleRoundRect
import li.yapp.sdk.features.atom.domain.entity.appearance.Background
import li.yapp.sdk.features.atom.domain.entity.appearance.Border
import li.yapp.sdk.features.atom.domain.entity.appearance.VerticalAlignment
import li.yapp.sdk.features.atom.presentation.view.composable.extension.padding

/**
 * A border colour of 0, a background colour of 0 or an image URI of Uri.EMPTY turns that layer
 * off. The alignment argument positions the content only within the padded content box.
 */
@Composable
public fun AtomContainer(
    modifier: Modifier = Modifier,
    alignment: Alignment = Alignment.TopStart,
    background: Background,
    verticalAlignment: VerticalAlignment,
    border: Border,
    margin: RectDp,
    padding: RectDp,
    cornerRadius: Dp,
    elevation: Dp,
    onClick: (() -> Unit)? = null,
    content: @Composable BoxScope.() -> Unit
) {
    // The margin is applied outside the shadowed box, so the shadow is cast inside the margin
    // rather than around it.
    Box(
        modifier = modifier.padding(margin).graphicsLayer(clip = false)
    ) {
        // With clip set to true on the shadow, every child layer is also cut to the rounded
        // outline, so the square-cornered canvas and image cannot show past the corners.
        Box(
            modifier = Modifier
                .shadow(
                    elevation = elevation.composeDp,
                    shape = RoundedCornerShape(cornerRadius.composeDp),
                    clip = true
                )
                .let {
                    // Because clickable comes after the clipping shadow, its press indication
                    // stays inside the rounded shape. A null onClick adds no click handling at
                    // all.
                    if (onClick != null) it.clickable { onClick() } else it
                }
        ) {
            // ARGB 0 is fully transparent, so a ring drawn in that colour would be invisible, and
            // it is skipped instead.
            if (border.width.isSet() && border.color != 0) {
                // Tying the canvas to border and cornerRadius replaces it whenever either value
                // changes.
                key(border, cornerRadius) {
                    // matchParentSize makes the canvas cover the container without changing how
                    // the container is measured.
                    Canvas(modifier = Modifier.matchParentSize()) {
                        // Outer rounded rect is the full size, inner one is inset by the border widths
                        drawDoubleRoundRect(
                            Color(border.color),
                            Offset.Zero,
                            size,
                            CornerRadius(cornerRadius.composeDp.toPx(), cornerRadius.composeDp.toPx()),
                            Offset(border.width.left.composeDp.toPx(), border.width.top.composeDp.toPx()),
                            Size(
                                size.width - (border.width.left + border.width.right).composeDp.toPx(),
                                size.height - (border.width.top + border.width.bottom).composeDp.toPx()
                            )
                        )
                    }
                }
            }
            // Inner corner radii shrink by the average of the adjoining border widths, never below zero
            val imageInsideElevation = (cornerRadius - (border.width.top + border.width.left) / 2).coerceAtLeast(0.dp).composeDp
            // With a 20dp radius and 10dp top and right borders, the topEnd corner is 20 - (10 +
            // 10) / 2 = 10dp. With 30dp borders it would be -10dp, which is clamped to 0.
            val imageTopElevation = (cornerRadius - (border.width.top + border.width.right) / 2).coerceAtLeast(0.dp).composeDp
            val imageBottomElevation = (cornerRadius - (border.width.bottom + border.width.left) / 2).coerceAtLeast(0.dp).composeDp
            val imageOutsideElevation = (cornerRadius - (border.width.bottom + border.width.right) / 2).coerceAtLeast(0.dp).composeDp
            // Each corner is built from the two border sides that meet at it: topStart from top
            // and left, topEnd from top and right, bottomEnd from bottom and right, and
            // bottomStart from bottom and left.
            val shape = RoundedCornerShape(
                topStart = imageInsideElevation,
                topEnd = imageTopElevation,
                bottomEnd = imageOutsideElevation,
                bottomStart = imageBottomElevation,
            )

            // The colour layer is padded by the border widths and clipped to the inner shape, so
            // it fills only the area inside the ring.
            if (background.color != 0) {
                Box(
                    modifier = Modifier
                        .matchParentSize()
                        .padding(border.width)
                        .clip(shape)
                        .background(Color(background.color))
                )
            }
            // The image loads asynchronously with a crossfade and is drawn over the colour layer,
            // so the colour stays visible until the image arrives.
            if (background.imageUri != Uri.EMPTY) {
                AsyncImage(
                    model = ImageRequest.Builder(LocalContext.current)
                        .data(background.imageUri)
                        .crossfade(true)
                        .build(),
                    contentDescription = null,
                    modifier = Modifier
                        .matchParentSize()
                        .padding(border.width)
                        .clip(shape),
                    alignment = when (verticalAlignment) {
                        // Only the vertical position follows verticalAlignment. Horizontally the
                        // image is always centred.
                        VerticalAlignment.Top -> Alignment.TopCenter
                        VerticalAlignment.Center -> Alignment.Center
                        VerticalAlignment.Bottom -> Alignment.BottomCenter
                    }
                )
            }
            // The content fills the container unless the caller's modifier asks to wrap its content
            Box(
                modifier = (if (modifier.any { it == Modifier.wrapContentWidth() }) Modifier.wrapContentWidth() else Modifier.fillMaxWidth())
                    .then(if (modifier.any { it == Modifier.wrapContentHeight() }) Modifier.wrapContentHeight() else Modifier.fillMaxHeight())
                    .padding(border.width)
                    .clip(shape)
                    .padding(padding),
                contentAlignment = alignment
            ) {
                // The content is offset by the border width plus padding, and it is clipped to the
                // inner shape before the padding is applied.
                content()
            }
        }
    }
}

@Preview
@Composable
fun Preview() {
    // A 20dp corner radius with 10dp borders on every side gives 10dp inner corners for the
    // colour, image and content layers.
    AtomContainer(
        background = Background(
            color = 0xFF0000FF.toInt(),
            imageUri = Uri.parse("https://assets.example/img/company/img-about.jpg")
        ),
        verticalAlignment = VerticalAlignment.Top,
        border = Border(
            color = 0xFFFF0000.toInt(),
            width = RectDp(10.dp, 10.dp, 10.dp, 10.dp)
        ),
        margin = RectDp(10.dp, 10.dp, 10.dp, 10.dp),
        padding = RectDp(10.dp, 40.dp, 10.dp, 40.dp),
        cornerRadius = 20.dp,
        elevation = 10.dp,
        content = {
            Text("Preview", modifier = Modifier.fillMaxWidth())
        }
    )
}
