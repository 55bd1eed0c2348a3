package li.yapp.sdk.features.atom.presentation.view.composable.block.pointcard

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth

import li.yapp.sdk.features.atom.domain.entity.appearance.VerticalAlignment
import li.yapp.sdk.features.atom.presentation.entity.block.PointCardBlockViewBlueprint
import li.yapp.sdk.features.atom.presentation.view.composable.AtomContainer
import li.yapp.sdk.features.atom.presentation.view.composable.element.AtomText

@Composable
fun AccessoryText(item: PointCardBlockViewBlueprint.AccessoryText) {
    // All box styling comes from the item appearance, and text is pinned to the top of the
    // container. AtomContainer wraps its content only in the directions its modifier names, so
    // wrapContentSize() would leave it filling the height the card's column offers it.
    AtomContainer(
        modifier = Modifier.wrapContentWidth().wrapContentHeight(),
        background = item.appearance.background,
        verticalAlignment = VerticalAlignment.Top,
        border = item.appearance.border,
        margin = item.appearance.margin,
        padding = item.appearance.padding,
        cornerRadius = item.appearance.cornerRadius,
        elevation = item.appearance.elevation
    ) {
        // The text has its own appearance, separate from the container styling above.
        AtomText(appearance = item.appearance.text, text = item.text)
    }
}
