/*
 * Lays out card text in a column aligned to the top, center or bottom of the parent box, backed by
 * a vertical two-colour gradient overlay. When the text is centered, the overlay covers the whole
 * box. Otherwise it covers only the text column, and the top and bottom padding spacers sit inside
 * or outside that shaded column depending on the alignment.
 */
package li.yapp.sdk.features.atom.presentation.view.composable.util

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import li.yapp.sdk.core.domain.util.RectDp
import li.yapp.sdk.features.atom.domain.entity.appearance.OverlayColor
import li.yapp.sdk.features.atom.domain.entity.appearance.VerticalAlignment
import li.yapp.sdk.features.atom.presentation.view.composable.extension.composeAlignment

/**
 *  A common text container for Card Items
 *
 *  If [textPosition] is [VerticalAlignment.Center], the overlay fills the whole parent box.
 *  If not, the overlay is drawn behind the text elements only.
 */
@Composable
internal fun BoxScope.CardItemTextContainer(
    textPosition: VerticalAlignment,
    overlayColor: OverlayColor,
    padding: RectDp,
    textElements: @Composable ColumnScope.() -> Unit
) {
    // This spacer is drawn first so it sits beneath the text column, and matchParentSize stretches
    // it over the whole box without changing the box's size.
    if (textPosition == VerticalAlignment.Center) {
        Spacer(Modifier.matchParentSize().withOverlayGradient(overlayColor))
    }
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .align(textPosition.composeAlignment)
    ) {
        // For Center and Bottom, the top padding lies outside the shaded column. For Top, it is
        // added inside instead, so the gradient reaches the box's top edge.
        if (textPosition != VerticalAlignment.Top) {
            Spacer(Modifier.height(padding.top.composeDp))
        }
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .let {
                    if (textPosition != VerticalAlignment.Center) {
                        it.withOverlayGradient(overlayColor)
                    } else {
                        it
                    }
                }
                .padding(
                    start = padding.left.composeDp,
                    end = padding.right.composeDp
                )
        ) {
            if (textPosition == VerticalAlignment.Top) {
                Spacer(Modifier.height(padding.top.composeDp))
            }
            textElements()
            // With Bottom alignment, the bottom padding goes inside the shade so the gradient
            // reaches the box's bottom edge; the other alignments add it outside, below the shaded
            // column.
            if (textPosition == VerticalAlignment.Bottom) {
                Spacer(Modifier.height(padding.bottom.composeDp))
            }
        }
        if (textPosition != VerticalAlignment.Bottom) {
            Spacer(Modifier.height(padding.bottom.composeDp))
        }
    }
}

fun Modifier.withOverlayGradient(color: OverlayColor): Modifier {
    // An endY of infinity stretches the gradient over the full height of the element it backs,
    // running from topColor at its top to bottomColor at its bottom.
    val gradient = Brush.verticalGradient(
        colors = listOf(Color(color.topColor), Color(color.bottomColor)),
        startY = 0f,
        endY = Float.POSITIVE_INFINITY
    )
    return this.background(gradient)
}
